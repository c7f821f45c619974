/*
 * Draws a round 26 dp toggle. When checked, it is a filled circle with a white check icon;
 * otherwise it is an outlined empty circle. A tap calls onCheckUpdated with the opposite of
 * checked. The component keeps no state of its own, so the caller must pass the new value back in
 * before the look changes. When disabled, clicks are blocked and the whole circle is drawn at half
 * opacity.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.checkmarkGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

@Composable
fun CircleCheckbox(checked: Boolean, enabled: Boolean, borderTintColor: Color = checkmarkGrey, checkedTintColor: Color = primaryBlue, onCheckUpdated: (Boolean) -> Unit) {
    // Remembered so the same source survives recomposition; because indication is null, taps show
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on both inputs so the lambda is rebuilt when either changes; a stale copy that
    // captured checked = false would keep sending true after the box is already checked.
    val onClick = remember(onCheckUpdated, checked) { { onCheckUpdated.invoke(!checked) } }

    Box(modifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
    ), contentAlignment = Alignment.TopStart) {

        // Clip comes before background so the fill is round. The border shrinks to 0 dp when
        // checked, so the filled circle has no outline.
        Box(
            modifier = Modifier
                .alpha(if (enabled) 1f else 0.5f)
                .clip(CircleShape)
                .size(26.dp)
                .background(if (checked) checkedTintColor else Color.Transparent)
                .border(
                    border = BorderStroke(if (checked) 0.dp else 1.dp, borderTintColor),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The 7 dp padding on each side leaves a 12 dp icon area inside the 26 dp circle.
            if (checked) {
                Icon(
                    painter = painterResource(R.drawable.ic_option_check),
                    contentDescription = "",
                    modifier = Modifier.padding(7.dp),
                    tint = Color.White
                )
            }
        }
    }
}
