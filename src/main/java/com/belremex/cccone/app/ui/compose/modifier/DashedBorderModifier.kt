/*
 * Draws a dashed rounded-rectangle outline behind the content, across the node's full bounds,
 * after converting the dp inputs to pixels with the current density.
 */
package com.belremex.cccone.app.ui.compose.modifier

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * @param strokeWidth The stroke width of the dash lines.
 * @param color The color of the dash lines.
 * @param cornerRadius The corner radius of the shape (in Dp).
 */
fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    cornerRadius: Dp = 0.dp
): Modifier = composed {

    val density = LocalDensity.current
    // These locals shadow the parameters, so all the code below works in pixels.
    val strokeWidth = with(density) { strokeWidth.toPx() }
    val cornerRadius = with(density) { cornerRadius.toPx() }

    // The draw-cache lambda is remembered per pixel width, radius and colour, so a new one is
    // built only when one of these changes.
    val onBuildDrawCache: CacheDrawScope.() -> DrawResult = remember(strokeWidth, cornerRadius, color) {
        {
            onDrawBehind {
                // Dash and gap are both fixed at 10px and do not scale with density. The stroke is
                // centred on the bounds edge, so half its width lies outside the node.
                val stroke = Stroke(
                    width = strokeWidth,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f) // dash pattern
                )
                val radius = CornerRadius(cornerRadius, cornerRadius)
                drawRoundRect(
                    color = color,
                    cornerRadius = radius,
                    style = stroke
                )
            }
        }
    }

    this.then(
        Modifier.drawWithCache(onBuildDrawCache)
    )
}
