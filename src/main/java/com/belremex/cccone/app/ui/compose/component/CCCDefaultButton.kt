/*
 * Draws a Material 3 button labelled with semibold 14sp text, using the theme's blue palette by
 * default while letting callers override colors, shape and height. The enabled flag goes straight
 * to Button, which chooses between the normal and the disabled color pair. The preview shows the
 * default style and a white style, each enabled and disabled.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.disabledPrimaryBlue
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * The caller's modifier comes first and height is chained after it, so width modifiers such as
 * fillMaxWidth still apply alongside the fixed height.
 */
@Composable
fun CCCDefaultButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    containerColor: Color = primaryBlue,
    contentColor: Color = Color.White,
    disabledContainerColor: Color = disabledPrimaryBlue,
    disabledContentColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(4.dp),
    height: Dp = 40.dp,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        ),
    ) {
        // Size and weight are fixed here, and no color is set on Text, so the label takes
        // contentColor or disabledContentColor from the surrounding Button.
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Shows every combination of the two color styles with enabled and disabled.
 */
@Preview(showBackground = true)
@Composable
private fun CCCDefaultButtonPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        CCCDefaultButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Continue",
            enabled = true,
            onClick = {},
        )

        CCCDefaultButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Continue",
            enabled = false,
            onClick = {},
        )

        // All four colors are overridden. The text stays grey46 in both states, so a disabled
        // button differs only by its half-transparent white container.
        CCCDefaultButton(
            modifier = Modifier.fillMaxWidth(),
            text = "ADD TEAM",
            enabled = true,
            containerColor = Color.White,
            contentColor = grey46,
            disabledContainerColor = Color.White.copy(alpha = 0.5f),
            disabledContentColor = grey46,
            onClick = {},
        )

        CCCDefaultButton(
            modifier = Modifier.fillMaxWidth(),
            text = "ADD TEAM",
            enabled = false,
            containerColor = Color.White,
            contentColor = grey46,
            disabledContainerColor = Color.White.copy(alpha = 0.5f),
            disabledContentColor = grey46,
            onClick = {},
        )
    }
}
