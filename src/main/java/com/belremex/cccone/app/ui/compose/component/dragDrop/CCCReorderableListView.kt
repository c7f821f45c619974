/*
 * Shows items in a padded, spaced lazy column that the user can reorder by long-pressing and
 * dragging. Gestures on the whole list go to one drag-drop state built on the list's scroll state,
 * and that state reports moves back through onSwap as index pairs. The list always shows the order
 * of items, so a move only appears once the caller changes items. Each row is wrapped in
 * DraggableItem, which tells it whether it is being dragged, and that flag drives the row's fade,
 * grow and shadow animations.
 */
package com.belremex.cccone.app.ui.compose.component.dragDrop

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.componentModel.Keyable
import com.belremex.cccone.app.ui.compose.DraggableItem

@Composable
fun <T : Keyable> CCCReorderableListView(
    items: List<T>,
    onSwap: (index1: Int, index2: Int) -> Unit,
    itemContent: @Composable LazyItemScope.(item: T) -> Unit
) {
    // Passed both to the drag-drop state and to the LazyColumn, so both work from one scroll
    // position and one set of visible rows.
    val listState = rememberLazyListState()
    val dragDropListState =
        rememberDragDropState(
            lazyListState = listState,
            onMove = { fromIndex, toIndex -> onSwap(fromIndex, toIndex) })

    LazyColumn(
        modifier = Modifier.pointerInput(dragDropListState) {
            // Dragging starts only after a long press, so short swipes still scroll the list. Each
            // move is consumed so other pointer handlers see it as taken. Cancel ends the drag the
            // same way a normal release does.
            detectDragGesturesAfterLongPress(
                onDrag = { change, offset ->
                    change.consume()
                    dragDropListState.onDrag(
                        offset = offset
                    )
                },
                onDragStart = { offset -> dragDropListState.onDragStart(offset = offset) },
                onDragEnd = { dragDropListState.onDragEnd() },
                onDragCancel = { dragDropListState.onDragEnd() }
            )
        },
        state = listState,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Rows are keyed by item.key, so after a swap Compose keeps each row's state with its item
        // rather than its old index. Keys must be unique, or the list throws.
        itemsIndexed(
            items = items,
            key = { _, item -> item.key }
        ) { index, item ->
            DraggableItem(dragDropState = dragDropListState, index = index) { isDragging ->

                val animatedAlpha by animateFloatAsState(
                    targetValue = if (isDragging) 0.85f else 1f,
                    label = "scale"
                )

                // While dragging, the row grows to 1.05 times its size, fades to 0.85 alpha and
                // gains an 8 dp shadow. Each value animates back to its resting value on release.
                val animatedScale by animateFloatAsState(
                    targetValue = if (isDragging) 1.05f else 1f,
                    label = "scale"
                )

                val animatedElevation by animateDpAsState(
                    targetValue = if (isDragging) 8.dp else 0.dp,
                    label = "elevation"
                )

                Box(
                    modifier = Modifier
                        .scale(animatedScale)
                        .graphicsLayer {
                            shadowElevation = animatedElevation.value
                            alpha = animatedAlpha
                        }
                ) {
                    itemContent(item)
                }
            }
        }
    }
}
