/*
 * Renders one tappable row for a bottom-sheet picker, either with a caller-supplied composable or
 * with a default single-line label whose colour shows selection. The caller passes the selection
 * flag and the click callback, so which item is selected and what a tap does are decided outside
 * this row. A preview shows an unselected row and a selected row.
 */
package com.belremex.cccone.app.ui.compose.component.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

/**
 * The isSelected parameter, not item.isSelected, drives the label colour, so the two can disagree
 * without any effect on the row; onClick defaults to a no-op, which leaves the row clickable but
 * inert.
 */
@Composable
fun <T> BottomSheetPickerItemView(
    modifier: Modifier = Modifier,
    item: PickerItem<T>,
    isSelected: Boolean,
    itemView: (@Composable (PickerItem<T>) -> Unit)? = null,
    onClick: () -> Unit = { },
) {
    // The height comes from a dimension resource and the background is always white, so the row
    // keeps the same size and colour in light and dark themes; the whole row, not just the text,
    // receives taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.bottomSheetItemHeight))
            .background(Color.White)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A custom itemView replaces the default label entirely and receives only the item, so
        // isSelected has no visual effect unless the item itself carries it.
        if (itemView != null) {
            itemView(item)
        } else {
            // Long labels stay on one line and are cut with an ellipsis rather than wrapping,
            // which keeps them inside the fixed row height.
            Text(
                text = item.display,
                modifier = Modifier.padding(start = 20.dp, end = 16.dp),
                color = if (isSelected) primaryBlue else secondaryText,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * The light and dark previews show an unselected row above a selected one, using payment types as
 * sample items.
 */
@PreviewLightDark
@Composable
fun BottomSheetPickerItemViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetPickerItemView(
            item = PickerItem(
                id = "0",
                display = InvoicePaymentType.OnAccount.displayName,
                value = InvoicePaymentType.OnAccount,
                isSelected = false
            ),
            isSelected = false,
        )

        // The item flag and the parameter are both true here, so the label draws in primaryBlue.
        BottomSheetPickerItemView(
            item = PickerItem(
                id = "0",
                display = InvoicePaymentType.CreditCard.displayName,
                value = InvoicePaymentType.CreditCard,
                isSelected = true
            ),
            isSelected = true,
        )
    }
}
