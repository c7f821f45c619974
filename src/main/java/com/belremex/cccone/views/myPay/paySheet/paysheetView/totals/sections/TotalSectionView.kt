/*
 * Draws one pay sheet totals section: a header row with title, hours and total, and, when
 * expanded, a shaded list of item rows. TotalSectionView reads the model and picks either the
 * plain header or the chevron header, which wraps the plain one and adds a tap target. Tapping
 * writes the inverse of model.isExpanded back into the model, and the item list is shown or hidden
 * from that same field.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.pagerIndicator
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.framework.ui.R

/**
 * Lays out one header line so that the title and hours are grouped on the left and the total sits
 * at the right edge.
 */
@Composable
fun TotalSectionHeaderView(title: String, hours: String, total: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the title is limited to one line with an ellipsis, so a long title is cut off first
        // while the hours and total stay whole.
        // The weighted inner row takes all the leftover width, which pushes the total to the right
        // edge however short the title and hours are.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With fill set to false, the title takes only the width its text needs, so the hours
            // follow directly after a short title instead of being pushed right.
            Text(
                text = title,
                color = secondaryText,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f, fill = false)
            )
            Text(
                text = hours,
                color = secondaryText,
                fontSize = 14.sp
            )
        }
        Text(
            text = total,
            color = secondaryText,
            fontSize = 14.sp,
            modifier = Modifier.align(alignment = Alignment.CenterVertically)
        )
    }
}

/**
 * Puts a chevron in front of the plain header and makes the whole row, including the icon and
 * spacing, a single click target.
 */
@Composable
fun ExpandableTotalSectionHeaderView(
    title: String,
    hours: String,
    total: String,
    isExpanded: Boolean,
    onExpandToggle: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onExpandToggle() },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is turned 180 degrees when collapsed and 270 when expanded, a quarter turn
        // between the two states.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_left),
            contentDescription = null,
            tint = secondaryText,
            modifier = Modifier
                .size(6.dp, 10.dp)
                .rotate(degrees = if (isExpanded == true) 270F else 180F)
        )

        TotalSectionHeaderView(title, hours, total)
    }
}

/**
 * Shows the items whenever model.isExpanded is true, even when model.isExpandable is false and
 * there is no chevron to toggle it.
 */
@Composable
fun TotalSectionView(model: TotalsSectionViewModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (model.isExpandable) {
            ExpandableTotalSectionHeaderView(
                title = model.title,
                hours = model.hours,
                total = model.total,
                isExpanded = model.isExpanded,
                onExpandToggle = {
                    model.isExpanded = !model.isExpanded
                },
                modifier = Modifier.padding(start = 15.dp, end = 16.dp)
            )
        } else {
            // A start padding of 30 matches the expandable header's 15 + 6 icon width + 10 spacing
            // = 31, so titles line up with or without a chevron and with the items at 31.
            TotalSectionHeaderView(
                title = model.title,
                hours = model.hours,
                total = model.total,
                modifier = Modifier.padding(start = 30.dp, end = 16.dp)
            )
        }

        if (model.isExpanded) {
            Column(
                modifier = Modifier.background(pagerIndicator),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Leaves a gap at the top of the shaded area. With an empty item list, the
                // expanded section is just this 10 dp shaded strip.
                Spacer(modifier = Modifier.height(10.dp))

                model.items.forEach { item ->
                    TotalItemView(
                        title = item.title,
                        hours = item.hours,
                        total = item.total,
                        modifier = Modifier.padding(start = 31.dp, end = 16.dp)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun TotalSectionViewPreview() {
    val items = listOf(
        TotalsSectionItemViewModel(title = "Item 1", hours = 2.00, total = 100.00),
        TotalsSectionItemViewModel(title = "Item 2", hours = 3.50, total = 150.50)
    )

    val model = TotalsSectionViewModel(
        title = "Preview Section",
        hours = 5.50,
        total = 250.50,
        items = items
    )

    TotalSectionView(model = model)
}
