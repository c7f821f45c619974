/*
 * Supplies the per-row content lambda for the punch history list, reading each row's model from
 * the list captured at construction.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailItemModel

/**
 * itemContent for the RO punch history LazyColumn: the item view followed by a divider.
 */
class ROPunchHistoryItemContent(
    private val items: List<ROPunchHistoryDetailItemModel>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws if index falls outside the captured list, so that list must hold the
        // same entries the row count came from.
        val item = items[index]
        ROPunchHistoryDetailItemView(item)
        HorizontalDivider(modifier = Modifier, thickness = 1.dp, color = dividerGrey)
    }
}
