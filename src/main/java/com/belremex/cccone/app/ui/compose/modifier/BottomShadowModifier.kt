/*
 * Paints a fading shadow band over the bottom edge of the modified content, inside its own bounds.
 */
package com.belremex.cccone.app.ui.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.bottomShadow(
    shadowColor: Color = Color.Black,
    shadowHeight: Dp = 8.dp,
    shadowAlpha: Float = 0.25f,
    yOffset: Dp = 0.dp
): Modifier {
    return this.then(
        Modifier.drawWithCache {
            val shadowHeightPx = shadowHeight.toPx()
            val yOffsetPx = yOffset.toPx()

            // The band ends yOffset above the bottom and starts shadowHeight higher; for example,
            // height 100px, shadow 8px and offset 0 give a band from 92 to 100.
            val startY = size.height - shadowHeightPx - yOffsetPx
            val endY = size.height - yOffsetPx

            // The colour is darkest, at shadowAlpha, at the top of the band and fades to
            // transparent at its lower edge; the cache rebuilds it when the size changes.
            val gradientBrush = Brush.verticalGradient(
                colors = listOf(
                    shadowColor.copy(alpha = shadowAlpha),
                    Color.Transparent
                ),
                startY = startY,
                endY = endY
            )

            // The content is drawn first so that the band paints over it.
            onDrawWithContent {
                drawContent()
                // 下部に影を描画
                drawRect(
                    brush = gradientBrush,
                    topLeft = Offset(0f, startY),
                    size = Size(size.width, shadowHeightPx)
                )
            }
        }
    )
}
