/*
 * Supplies the content lambda of an inline ConstraintLayout for a part cell, placing the name
 * column to the left of the selected-operation column. Each invocation writes contentTracker,
 * which PartUkCellConstraintMeasurePolicy reads during measurement, and then rebuilds the scope's
 * references and constraints. After composition commits, the built constraint container is cloned.
 * The first snapshot seeds both start and end, and each later snapshot is sent on channel for its
 * receiver.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkViewModel
import kotlinx.coroutines.channels.Channel

// Content of the inline ConstraintLayout for a part cell: name and debug info on the left,
// the selected operation on the right.
internal class PartUkCellConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val partUkVm: PartUkViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Written here and read in the measure policy, which ties measurement to each composition
        // of this content.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already recorded elsewhere stays as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the references and constraints left from the previous composition, so that
            // createRefs and the constrainAs blocks below describe the layout afresh each time.
            reset()
            val (lName, oSel) = createRefs()

            Column(modifier = Modifier.constrainAs(lName) {
                PartUkCellTopLink(oSel)
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = partUkVm.name,
                    color = com.belremex.cccone.app.ui.compose.theme.primaryText,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The debug lines appear only when the view model provides them. When both are
                // null, the column holds just the one-line, ellipsized name.
                if (partUkVm.repairDebugInfo != null)
                    Text(
                        text = partUkVm.repairDebugInfo,
                        color = com.belremex.cccone.app.ui.compose.theme.secondaryText,
                        fontSize = 8.5.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = FontFamily(Font(DeviceFontFamilyName("sans-serif-condensed")))
                    )

                if (partUkVm.replaceDebugInfo != null)
                    Text(
                        text = partUkVm.replaceDebugInfo,
                        color = com.belremex.cccone.app.ui.compose.theme.secondaryText,
                        fontSize = 8.5.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = FontFamily(Font(DeviceFontFamilyName("sans-serif-condensed")))
                    )
            }

            Column(modifier = Modifier.padding(start = 10.dp).constrainAs(oSel) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // Anchoring the start to the name column's end puts the operation on its right,
                // with the 10dp padding as the gap. wrapContent sizes the column to its own
                // content.
                start.linkTo(lName.end)
                end.linkTo(parent.end)
                width = Dimension.wrapContent
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                SelectedOperationView(partUkVm = partUkVm)
            }

        }
        SideEffect {
            // Cloning detaches the snapshot from the container, which the next reset and rebuild
            // will change.
            val constraintSet = scope.containerObject.clone()
            // On the first commit neither set exists yet, so start and end share one snapshot.
            // Later snapshots go to the channel, and trySend returns without suspending, as code
            // in a SideEffect must.
            if (start.value == null || end.value == null) {
                start.value = RawConstraintSet(constraintSet)
                end.value = start.value
            } else {
                channel.trySend(RawConstraintSet(constraintSet))
            }
        }
    }
}
