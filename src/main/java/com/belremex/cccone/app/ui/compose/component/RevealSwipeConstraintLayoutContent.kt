/*
 * Supplies a fixed two-line row body to a constraint layout as a composable function value. Each
 * call writes the tracker, claims the composition source when it is unknown, resets the scope and
 * lays out a title above a repair-type line. A remembered side-effect object, built from the
 * scope, the start and end states and the channel, runs after every successful composition.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import kotlinx.coroutines.channels.Channel

internal class RevealSwipeConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
): @Composable () -> Unit {

    @Composable override fun invoke() {
        // Writing the tracker makes its readers recompose together with the content
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset comes before createRefs so that each recomposition builds its references afresh.
        scope.reset()
        val (textRef, repairTypeRef) = scope.createRefs()
        // Because the lambda is keyed on repairTypeRef, the same constraint lambda is reused until
        // that reference changes.
        val textConstraints = remember<ConstrainScope.() -> Unit>(repairTypeRef) {
            {
                top.linkTo(parent.top, margin = 10.dp)
                // Inside this lambda, start and end are the ConstrainScope anchors, not the
                // class's state fields.
                start.linkTo(parent.start, margin = 12.dp)
                end.linkTo(parent.end, margin = 12.dp)
                // The repair-type top is also linked to this title's bottom, so the two texts are
                // tied to each other vertically.
                bottom.linkTo(repairTypeRef.top)
                width = Dimension.fillToConstraints
            }
        }
        Text(
            "RT Door Front Bumper side support",
            modifier = with(scope) { Modifier.constrainAs(textRef, textConstraints) },
            color = primaryText,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        val repairTypeConstraints = remember<ConstrainScope.() -> Unit>(textRef) { {
            start.linkTo(parent.start, margin = 12.dp)
            top.linkTo(textRef.bottom, margin = 4.dp)
            width = Dimension.fillToConstraints
        } }
        Text(
            "Repair 1.0",
            modifier = with(scope) { Modifier.constrainAs(repairTypeRef, repairTypeConstraints) },
            color = midGrey,
            fontSize = 13.sp,
        )
        // Keyed on scope and channel only, so the effect is rebuilt when either of them changes
        // and is reused otherwise.
        val sideEffect = remember(scope, channel) {
            RevealSwipeSideEffect(scope, start, end, channel)
        }
        SideEffect(effect = sideEffect)
    }

}
