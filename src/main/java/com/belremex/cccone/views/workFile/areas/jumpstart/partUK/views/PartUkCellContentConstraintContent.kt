/*
 * Lays out one part row inside a caller-supplied ConstraintLayout scope: a text column on one side
 * and the operation selector on the other. Each composition writes contentTracker, which
 * invalidates any reader of that state. It then resets the scope and creates fresh refs, so
 * constraints never carry over from an earlier pass. After composition, onHelpersChanged runs only
 * when the helpers hash differs from the one read before the reset. The scope, tracker and
 * callback must come from the same ConstraintLayout setup.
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
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkViewModel

@Composable
fun PartUkCellContentConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    partUkVm: PartUkViewModel,
) {
    contentTracker.value = Unit // Signal that the content has been (re)composed

    scope.apply {
        // Remember the helpers hash before resetting the scope
        val helpersHashCode = scope.helpersHashCode
        // reset() clears the previous refs and helpers; reading the hash after it would compare
        // the new hash with itself and never fire the callback.
        reset()

        // Create references for the composable to constrain
        val (text, button) = createRefs()

        Column(
            Modifier
                .constrainAs(text) {
                    // Neither column is tied to the parent horizontally; each is placed only
                    // against the other, while both are centered vertically in the parent.
                    end.linkTo(button.start)
                    centerVerticallyTo(parent)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // maxLines = 1 with ellipsis truncates a long name instead of wrapping it to more
            // lines.
            Text(
                partUkVm.name,
                color = primaryText,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Each debug label is emitted only when non-null, in a smaller, light, condensed
            // device font so it reads as secondary to the name.
            partUkVm.repairDebugInfo?.let { label ->
                Text(
                    label,
                    color = secondaryText,
                    fontSize = 8.5.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = FontFamily(Font(
                        DeviceFontFamilyName("sans-serif-condensed")
                    )),
                )
            }
            // Same styling as the repair label, placed below it when both are present.
            partUkVm.replaceDebugInfo?.let { label ->
                Text(
                    label,
                    color = secondaryText,
                    fontSize = 8.5.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = FontFamily(Font(
                        DeviceFontFamilyName("sans-serif-condensed")
                    )),
                )
            }
        }

        // The padding gives a 10 dp gap on the selector's start side, next to the text column.
        Column(
            Modifier
                .padding(start = 10.dp)
                .constrainAs(button) {
                    start.linkTo(text.end)
                    centerVerticallyTo(parent)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SelectedOperationView(partUkVm)
        }

        // Add a side effect to call onHelpersChanged if the helpers changed
        if (this.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until composition has succeeded, so onHelpersChanged
            // never runs during composition itself.
            SideEffect(onHelpersChanged)
        }
    }
}
