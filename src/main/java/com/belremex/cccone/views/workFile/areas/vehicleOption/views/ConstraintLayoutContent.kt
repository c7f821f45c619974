/*
 * Composes the inline ConstraintLayout's body: a no-options view stretched to the layout's
 * constraints and, while the report flag is on, a report button. Each run writes the content
 * tracker that ConstraintLayoutMeasurePolicy reads, so every recomposition also forces a new
 * measure. After the composition is applied, a remembered LayoutSetCapture runs as a SideEffect
 * and records the resulting constraint set into the start and end states or the channel.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Content of the inline ConstraintLayout; captures its constraint set after each composition
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val coroutineScope: CoroutineScope,
    private val loadingDialog: LoadingViewController,
    private val vm: WorkfileVehicleOptionsViewModel,
    private val context: Context,
    private val onError: (Throwable?, String?) -> Unit,
    private val isReportAvailable: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only the first composition to find the source unset marks it as content; a value already
        // set is kept.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        // Clears the references and constraints from the previous pass, so createRefs below hands
        // back a fresh set each composition instead of adding to the old one.
        scope.reset()
        // Destructuring takes just the first reference from the returned set.
        val (noItem) = scope.createRefs()
        VehicleOptionsNoOptionsView(
            modifier = with(scope) {
                Modifier
                    .constrainAs(noItem) {
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            },
            isReportOn = false
        )

        val reportAvailable: Boolean by isReportAvailable
        if (reportAvailable) {
            // Keyed on all five inputs, so the same ReportAction object is reused across
            // recompositions until one of them changes.
            val reportAction: () -> Unit = remember(coroutineScope, loadingDialog, vm, context, onError) {
                ReportAction(coroutineScope, loadingDialog, vm, context, onError)
            }
            VehicleReportButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 20.dp, end = 12.dp),
                reportAction = reportAction
            )
        }

        // capture the constraint set once the composition has been applied
        val layoutSetCapture: () -> Unit = remember(scope, channel) {
            LayoutSetCapture(scope, start, end, channel)
        }
        SideEffect(layoutSetCapture)
    }
}
