/*
 * Holds the state of a drag-to-reorder lazy list: which item index is being dragged, where it
 * started and how far the pointer has moved. All of this is compose state, so anything reading
 * draggingItemOffset recomposes as it changes. Callers feed onDragStart, onDrag and onDragEnd, in
 * that order, from a single gesture. The list data itself is reordered only through the onMove
 * callback. On release, the remaining offset goes to previousItemOffset, which springs it back to
 * zero in the remembered coroutine scope.
 */
package com.belremex.cccone.app.ui.compose.component.dragDrop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    onMove: (fromIndex: Int, toIndex: Int) -> Unit
): DragDropState {
    val scope = rememberCoroutineScope()
    // The state lasts as long as the same lazyListState object is passed in. Its scope belongs to
    // this composition and is cancelled along with it.
    return remember(lazyListState) { DragDropState(lazyListState, scope, onMove) }
}

/**
 * Drag state of a reorderable lazy list. The dragged item follows the pointer; when its middle
 * passes over another visible item, onMove is called and the dragged item takes that index.
 */
class DragDropState internal constructor(
    private val lazyListState: LazyListState,
    private val scope: CoroutineScope,
    private val onMove: (Int, Int) -> Unit
) {
    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    /**
     * Animates the released item from where it was dropped back into its slot.
     */
    val previousItemOffset = Animatable(0f)

    private var draggingItemInitialOffset by mutableFloatStateOf(0f)
    private var draggingItemDraggedDelta by mutableFloatStateOf(0f)

    /**
     * Null when nothing is being dragged, or when the dragged index has scrolled out of the
     * visible items; in both cases draggingItemOffset is 0.
     */
    private val draggingItemLayoutInfo: LazyListItemInfo?
        get() = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == currentIndexOfDraggedItem }

    /**
     * How far the dragged item is drawn from its laid out position; 0 when nothing is dragged.
     */
    val draggingItemOffset: Float
        get() = draggingItemLayoutInfo?.let { item ->
            draggingItemInitialOffset + draggingItemDraggedDelta - item.offset
        } ?: 0f

    /**
     * Picks the visible item under the touch point, using the list's viewport coordinates. A touch
     * outside every visible item starts no drag.
     */
    fun onDragStart(offset: Offset) {
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> offset.y.toInt() in item.offset..(item.offset + item.size) }
            ?.also {
                currentIndexOfDraggedItem = it.index
                draggingItemInitialOffset = it.offset.toFloat()
            }
    }

    fun onDrag(offset: Offset) {
        // The delta builds up over the whole drag and is never reset on a move, because it is
        // measured from the starting position and not from the item's current slot.
        draggingItemDraggedDelta += offset.y

        val draggingItem = draggingItemLayoutInfo ?: return
        // Adding the drawn offset to the laid out position gives the starting offset plus the
        // delta. For example, an item started at 300 px, dragged 120 px and 100 px tall has its
        // middle at 470 px, and that point is matched against the other visible items.
        val startOffset = draggingItem.offset + draggingItemOffset
        val middleOffset = startOffset + draggingItem.size / 2f

        val targetItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            middleOffset.toInt() in item.offset..(item.offset + item.size) && item.index != draggingItem.index
        }
        if (targetItem != null) {
            onMove(draggingItem.index, targetItem.index)
            // Once the list lays the item out at its new index, the unchanged start offset and
            // delta keep it drawn under the pointer.
            currentIndexOfDraggedItem = targetItem.index
        }
    }

    fun onDragEnd() {
        if (currentIndexOfDraggedItem != null) {
            // Read before the fields are cleared below, because clearing them makes
            // draggingItemOffset 0.
            val startOffset = draggingItemOffset
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(
                    0f,
                    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = 1f)
                )
            }
        }
        // The reset runs whether or not a drag was active, so an onDragEnd without a started drag
        // still leaves the state idle.
        currentIndexOfDraggedItem = null
        draggingItemInitialOffset = 0f
        draggingItemDraggedDelta = 0f
    }
}
