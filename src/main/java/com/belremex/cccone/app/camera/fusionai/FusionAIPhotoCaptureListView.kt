/*
 * Renders a scrollable, semi-transparent column of capture classifications and reports a tapped
 * row to the caller through onClassificationSelected. It keeps no state of its own, so the text
 * and bold weight come from each ClassifiedPhotoCaptureState on every recomposition.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.ClassifiedPhotoCaptureState

/**
 * The classification picker under the HUD indicator: one row per capture item, captured items in
 * bold. The top indicatorSpace is left free for the indicator drawn over the list.
 */
@Composable
internal fun FusionAIPhotoCaptureListView(
    items: List<ClassifiedPhotoCaptureState>,
    indicatorSpace: Dp,
    onClassificationSelected: (ClassifiedPhotoCaptureState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column is a fixed 220dp wide and has a black fill at 75% alpha, which is also drawn
    // behind the leading spacer.
    LazyColumn(modifier = modifier.width(220.dp).background(Color.Black.copy(alpha = 0.75f))) {
        // The spacer is the first lazy item, so it scrolls away with the rows instead of reserving
        // space permanently.
        item { Spacer(modifier = Modifier.height(indicatorSpace)) }
        // Rows are keyed by position. clickable comes before padding, so the padded area is part
        // of each touch target.
        items(items) { item ->
            Text(
                text = item.displayText,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = if (item.isCaptured) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClassificationSelected(item) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            )
        }
    }
}
