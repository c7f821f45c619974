/*
 * Draws a toggle with up to two options: a bordered pill as wide as its options, a window that
 * slides behind the chosen option, and tappable labels on top. The chosen slot is worked out from
 * selectedItem on every recomposition and its offset is animated. Taps only report the option
 * through onItemSelected, so the caller must hold the selection and pass the new value back for
 * the window to move. Items after the second are ignored.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SwitchView(
    items: List<String>,
    selectedItem: String,
    onItemSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    itemWidth: Dp = 80.dp,
    itemHeight: Dp = 32.dp,
    cornerRadius: Dp = 16.dp,
    backgroundColor: Color = Color.Transparent,
    selectedTextColor: Color = Color(0xFFFFEB3B),
    unselectedTextColor: Color = Color.White,
    borderColor: Color = Color.White,
    borderWidth: Dp = 1.dp,
    slidingWindowBackgroundColor: Color = Color.Transparent // Highlight color for the window
) {
    // Only the first 2 items are shown
    val visibleItems = items.take(2)
    // If selectedItem is not among the visible items, for example a third item, indexOf gives -1
    // and the window falls back to the first slot.
    val selectedIndex = visibleItems.indexOf(selectedItem).takeIf { it >= 0 } ?: 0

    // Row width based on the visible items
    val dynamicRowWidth = itemWidth * (visibleItems.size.coerceAtLeast(1))

    // Animate the offset based on the index relative to the centered item block
    val targetOffset = if (visibleItems.isEmpty()) {
        // An empty list draws no window, and the width above is coerced to one itemWidth so the
        // pill still keeps a size.
        0.dp
    } else {
        // The outer Box centres its children, so the offset is measured from the middle. With two
        // 80dp items, centerIndex is 0.5, so index 0 gives -40dp and index 1 gives +40dp, which is
        // each slot's centre. A single item gives 0dp.
        val centerIndex = (visibleItems.size - 1) / 2f // 0.5 for 2 items
        ((selectedIndex - centerIndex) * itemWidth.value).dp
    }

    // When targetOffset changes, the offset moves from its current value over 350 ms. On first
    // composition it starts at the target with no animation.
    val animatedOffset by animateDpAsState(
        targetValue = targetOffset,
        animationSpec = tween(durationMillis = 350),
        label = "switch-window-offset"
    )

    Box(
        modifier = modifier
            .width(dynamicRowWidth)
            .height(itemHeight)
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .border(borderWidth, borderColor, RoundedCornerShape(cornerRadius)),
        contentAlignment = Alignment.Center
    ) {
        // The sliding window behind the selected item
        if (visibleItems.isNotEmpty()) {
            // It is drawn before the Row so it sits behind the labels, and it is exactly one slot
            // wide.
            Box(
                modifier = Modifier
                    .offset(x = animatedOffset)
                    .width(itemWidth) // Fits one option
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(slidingWindowBackgroundColor)
                    .border(borderWidth, borderColor, RoundedCornerShape(cornerRadius))
            )
        }

        // Foreground content, starting from the top-left
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every slot uses the same itemWidth as the window, so the offsets above line up with
            // these slots.
            visibleItems.forEach { item ->
                Box(
                    modifier = Modifier
                        .width(itemWidth)
                        .fillMaxHeight()
                        .clickable { onItemSelected(item) },
                    contentAlignment = Alignment.Center
                ) {
                    // The colour compares the label with selectedItem rather than selectedIndex,
                    // so in the fallback case no label is highlighted.
                    Text(
                        text = item,
                        color = if (item == selectedItem) selectedTextColor else unselectedTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
