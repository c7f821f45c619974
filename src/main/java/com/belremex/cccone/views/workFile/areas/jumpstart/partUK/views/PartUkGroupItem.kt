/*
 * Draws one group of a lazy list as an expandable card. The header arrow reports the group id to
 * the list view model, and the expanded state is read from the group's own flow and shared with
 * both the card and its body.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkGroupViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkListViewModel

import kotlinx.coroutines.CoroutineScope

@Composable
fun PartUkGroupItem(
    lazyItemScope: LazyItemScope,
    index: Int,
    items: List<PartUkGroupViewModel>,
    vm: PartUkListViewModel,
    scope: CoroutineScope,
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
    hourLazyState: LazyListState,
    minuteLazyState: LazyListState
) {

    val currentItem = items[index]
    // Collected as state, so each new value from the flow recomposes this item.
    val isExpanded by currentItem.groupExpandedFlow.collectAsState()
    // Remembered per view model and group, so recompositions reuse one callback instead of
    // building a new lambda each time.
    val arrowClicked: () -> Unit = remember(vm, currentItem) {
        {
            vm.onCardArrowClicked(currentItem.id)
        }
    }
    PartUkExpandableListCard(currentItem as IPartExpandableCardModel, arrowClicked, isExpanded) {
        PartUkCellContent(scope, scaffoldState, hourLazyState, minuteLazyState, vm, currentItem, isExpanded)
    }
}
