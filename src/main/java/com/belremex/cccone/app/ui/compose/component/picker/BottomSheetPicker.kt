/*
 * Shows a picker inside a bottom sheet: a title header, a divider, then a fixed-height scrolling
 * list with one BottomSheetPickerItemView per item. The caller owns the selection. selectedItem
 * marks the matching row and scrolls the list to it, and onItemClick only reports taps, so the
 * caller must pass back a new selectedItem for the highlight to move. A preview fills the picker
 * from every InvoicePaymentType entry.
 */
package com.belremex.cccone.app.ui.compose.component.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

import sdk.pendo.io.pendoStateModifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> BottomSheetPickerView(
    sheetState: SheetState,
    title: String,
    items: List<PickerItem<T>>,
    itemView: @Composable ((valueItem: PickerItem<T>) -> Unit)? = null,
    selectedItem: PickerItem<T>? = null,
    uppercaseTitle: Boolean = true,
    onItemClick: (item: PickerItem<T>) -> Unit
) {
    val listState = rememberLazyListState()
    // The effect is keyed on selectedItem, so it runs again when the selection changes but not
    // when only items changes. Items are matched by value, not by identity: with values A, B, C
    // and B selected, the index is 1 and B is scrolled to the top of the list.
    selectedItem?.let {
        LaunchedEffect(it) {
            val selectedIndex = items.indexOfFirst { it.value == selectedItem.value }
            // indexOfFirst returns -1 when no item matches, and the list then stays where it is.
            if (selectedIndex >= 0) {
                listState.scrollToItem(selectedIndex)
            }
        }
    }

    Column(
        modifier = Modifier
            .pendoStateModifier(sheetState)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(47.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kotlin's uppercase() ignores the device locale, so the title converts the same way
            // on every device.
            val titleToShow = if (uppercaseTitle) title.uppercase() else title
            Text(
                text = titleToShow,
                modifier = Modifier.padding(start = 20.dp, end = 16.dp),
                color = colorResource(id = R.color.grey68),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        HorizontalDivider()
        // The list is always 250dp tall whatever the number of items. The padding comes after the
        // height, so rows get 250 - 8 - 20 = 222dp and scroll within that space.
        LazyColumn(
            Modifier
                .fillMaxWidth()
                .height(250.dp)
                .padding(top = 8.dp, bottom = 20.dp),
            state = listState
        ) {
            // Selection is matched by value. Every row sharing the selected value is highlighted,
            // and when selectedItem is null, any item whose value is null counts as selected.
            itemsIndexed(items) { _, item ->
                BottomSheetPickerItemView(
                    item = item,
                    isSelected = item.value == selectedItem?.value,
                    itemView = itemView,
                    onClick = {
                        onItemClick(item)
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun BottomSheetPickerViewPreview() {
    // One picker item per enum entry, and the preview selects the first.
    val list = InvoicePaymentType.entries.map {
        PickerItem(it.name, it.displayName, it)
    }
    MaterialTheme {
        BottomSheetPickerView(
            sheetState = rememberModalBottomSheetState(),
            title = "Payment Type",
            items = list,
            selectedItem = list.first(),
            onItemClick = { }
        )
    }
}
