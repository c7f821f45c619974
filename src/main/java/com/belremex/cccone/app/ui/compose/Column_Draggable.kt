/*
 * Makes a lazy list item draggable: the item at the dragged index is raised above the rest and
 * shifted by the animated drag offset, every other item is shifted by the animated previous-item
 * offset, and content is told whether it is the dragged one.
 */
package com.belremex.cccone.app.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import com.belremex.cccone.app.ui.compose.component.dragDrop.DragDropState

@Composable
fun LazyItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragged: Boolean) -> Unit
) {
    val dragOffset = animateFloatAsState(
        dragDropState.draggingItemOffset,
        label = ""
    )
    val otherOffset = animateFloatAsState(
        dragDropState.previousItemOffset.value,
        label = ""
    )

    val dragging = dragDropState.currentIndexOfDraggedItem == index


    Column(
        modifier = modifier
            .zIndex(if (dragging) 1f else 0f)
            .graphicsLayer {
                // This translation only moves the drawing, not the layout slot, so list positions
                // change only when the list itself reorders.
                translationY = if (dragging) {
                    dragOffset.value
                } else {
                    otherOffset.value
                }
            }
            .animateItem(
                placementSpec = tween(
                    if (dragging) {
                        // A zero duration snaps the dragged item into its new slot on reorder,
                        // while other items glide there over 600 ms.
                        0
                    } else {
                        600
                    },
                    easing = LinearOutSlowInEasing
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content(dragging)

    }
}
