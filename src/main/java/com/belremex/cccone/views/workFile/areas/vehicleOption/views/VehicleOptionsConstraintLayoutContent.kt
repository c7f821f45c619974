/*
 * Lays out a constraint-layout content pass: it flags the tracker and composition source, rebuilds
 * one reference for a no-options view, shows a report button below, and then hands start, end and
 * the channel to a side effect. The state objects are shared with the caller, so writes here are
 * visible to it.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel

class VehicleOptionsConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Array<String>>,
    private val start: MutableState<String>,
    private val end: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs so that this pass creates its references anew.
        scope.reset()
        val (noOptions) = scope.createRefs()
        // remember with no keys keeps the first value across recompositions.
        val constrainBlock = remember { NoOptionsConstraintBlock }
        VehicleOptionsNoOptionsView(
            false,
            with(scope) { Modifier.constrainAs(noOptions, constrainBlock) },
        )
        val onReportButtonClick = remember { ReportButtonClickAction }
        VehicleReportButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, start = 12.dp, end = 12.dp, bottom = 0.dp),
            onReportButtonClick = onReportButtonClick
        )
        // Recreated only when the scope or channel instance changes
        val sideEffect = remember(scope, channel) {
            ConstraintLayoutSideEffect(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
        // SideEffect runs the remembered effect after every successful composition of this
        // content.
        SideEffect(sideEffect)
    }
}
