/*
 * Draws a short text as a pill-shaped label, with black 12sp medium-weight text centred in a box
 * filled with the shared yellow color. RoundedCornerShape(50) rounds each corner by half the box's
 * size, so the ends stay fully round for any text length.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.xrfmobile.yellow

@Composable
fun ClassificationLabelView(
    text: String,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the fill also covers the 10dp by 6dp border around the
    // text.
    Box(
        modifier = modifier
            .background(yellow, RoundedCornerShape(50))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
