package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.VoidedPunchHistoryItemModel

// Card listing a voided punch: optional title and body, then who voided it.
@Composable
fun VoidedPunchHistoryItemView(
    model: VoidedPunchHistoryItemModel,
    modifier: Modifier = Modifier,
) {
    // Square corners and gray content for every Text that sets no color of its own.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RectangleShape,
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 2.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = Color.Gray,
        ),
    ) {
        // Padding is applied inside the card, so it sits within the elevated surface rather than
        // around it.
        Column(modifier = Modifier.padding(8.dp)) {
            // A null title or body is skipped entirely, so no empty line takes up space; only
            // voidedByText is always shown.
            if (model.title != null) {
                Text(
                    text = model.title,
                    style = MaterialTheme.typography.titleMedium,
                )
            }

            if (model.body != null) {
                Text(
                    text = model.body,
                    style = MaterialTheme.typography.labelMedium,
                )
            }

            // Always rendered last, even when both title and body are null.
            Text(
                text = model.voidedByText,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
