/*
 * Picks which view draws one row of a punch history list, based on the runtime type of the item at
 * the given index. Break punches get their own view. For all other plain punch items, the
 * repair-order callback only fires when the tapped item has repair orders.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.ClockOutPunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.IPunchHistoryItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeGapPunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.VoidedPunchHistoryItemModel

/**
 * Renders punch history item in appropriate way depending on item's type.
 */
@Composable
internal fun LazyItemScope.PunchHistoryItemContent(
    index: Int,
    items: List<IPunchHistoryItem>,
    onOpenRepairOrders: (PunchHistoryItemModel) -> Unit
) {
    // An item that matches several branches takes the first one, so the specific models are tested
    // before PunchHistoryItemModel. The index must lie within items, or the lookup throws.
    when (val itemModel = items[index]) {
        is ClockOutPunchHistoryItemModel -> ClockOutPunchHistoryItemView(itemModel)
        is TimeGapPunchHistoryItemModel -> TimeGapPunchHistoryItemView(itemModel)
        is VoidedPunchHistoryItemModel -> VoidedPunchHistoryItemView(itemModel)
        is PunchHistoryItemModel -> if (itemModel.punchItem.type == PunchType.Break) {
            PunchHistoryBreakItemView(itemModel)
        } else {
            // Taps on items without repair orders are ignored, so onOpenRepairOrders only fires
            // when hasRepairOrders is true.
            PunchHistoryItemView(itemModel, { item ->
                if (item.hasRepairOrders) {
                    onOpenRepairOrders(item)
                }
            })
        }
    }
}
