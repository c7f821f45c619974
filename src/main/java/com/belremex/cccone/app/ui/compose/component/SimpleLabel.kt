package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A simple single-line label text.
 *
 * @param text The text to display.
 * @param fontSize Font size.
 * @param color Text color.
 * @param weight Font weight.
 */
@Composable
fun SimpleLabel(
    text: String,
    fontSize: Int,
    color: Color,
    weight: FontWeight = FontWeight.Normal
) {
    // The Int size is read as dp and reused as the same number of sp, so 14 gives 14.sp; maxLines
    // keeps long text to one line.
    Text(
        text = text,
        color = color,
        fontSize = fontSize.dp.value.sp,
        fontWeight = weight,
        maxLines = 1
    )
}
