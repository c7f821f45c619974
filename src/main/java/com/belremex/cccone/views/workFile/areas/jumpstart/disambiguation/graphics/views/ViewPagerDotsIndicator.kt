/*
 * Draws a centred row of 8dp circles, each with 4dp padding on every side. Each dot takes 16dp of
 * width, so five pages need an 80dp wide row.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One dot per page, the dot of [currentPage] drawn darker. */
@Composable
fun ViewPagerDotsIndicator(modifier: Modifier, pageCount: Int, currentPage: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // repeat draws nothing when pageCount is zero or negative. If currentPage is outside 0
        // until pageCount, every dot is drawn light grey.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (page == currentPage) Color.DarkGray else Color.LightGray)
            )
        }
    }
}
