/*
 * Draws a vertical scroll wheel and a number picker built on it. VerticalWheelPicker gives a
 * LazyColumn the height of visibleItemCount rows and pads it so that the first visible item rests
 * in the middle row. When a scroll comes to rest, it reports that item's index. NumberPicker turns
 * an IntRange into a list and starts the wheel at the current number. It passes the number under
 * the centre row back through onCurrentNumberChange, and a tap on a number scrolls that number to
 * the centre.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.grey68
import com.belremex.cccone.app.ui.compose.theme.grey74
import com.belremex.cccone.app.ui.compose.theme.primaryText

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
internal fun VerticalWheelPicker(
    modifier: Modifier = Modifier,
    count: Int,
    state: LazyListState = rememberLazyListState(),
    itemHeight: Dp,
    visibleItemCount: Int,
    selectedIndex: Int? = null,
    onScrollFinish: (selectedIndex: Int) -> Unit,
    content: @Composable BoxScope.(index: Int) -> Unit
) {
    // The collector below lives as long as state does, so it reads the latest callback through
    // this holder instead of restarting whenever the caller passes a new lambda.
    val currentOnScrollFinish by rememberUpdatedState(onScrollFinish)

    // A null selectedIndex skips the programmatic scroll; otherwise the effect runs again only
    // when the index value changes.
    selectedIndex?.let { index ->
        LaunchedEffect(index) {
            state.scrollToItem(index)
        }
    }

    // snapshotFlow emits the current value when collection starts and then each change, so a stop
    // is reported once per scroll.
    LaunchedEffect(state) {
        snapshotFlow { state.isScrollInProgress }
            // only pass through once scrolling has stopped
            .filter { isScrolling -> !isScrolling && !state.isScrollInProgress }
            .drop(1) // initial scroll is always finished
            .collect { currentOnScrollFinish(state.firstVisibleItemIndex) }
    }

    // Top padding is itemHeight times (visibleItemCount / 2); with 5 rows of 40dp the column is
    // 200dp with 80dp of padding, so the item whose index is firstVisibleItemIndex sits at
    // 80–120dp, the middle row.
    LazyColumn(
        modifier = modifier.height(itemHeight * visibleItemCount),
        state = state,
        contentPadding = PaddingValues(vertical = itemHeight * (visibleItemCount / 2)),
        flingBehavior = rememberSnapFlingBehavior(state)
    ) {
        // Keys are the item indices themselves, so each index keeps its own remembered state
        // across recompositions.
        items(
            count = count,
            key = { it }
        ) { index ->
            Box(
                modifier = Modifier.height(itemHeight),
                contentAlignment = Alignment.Center
            ) {
                content(index)
            }
        }
    }
}

@Composable
fun NumberPicker(
    modifier: Modifier = Modifier,
    range: IntRange,
    currentNumber: Int,
    itemHeight: Dp,
    pickerContentAlignment: Alignment,
    state: LazyListState = rememberLazyListState(),
    onCurrentNumberChange: (Int) -> Unit
) {
    // Throws IllegalArgumentException when currentNumber lies outside range.
    require(currentNumber in range)

    val numberList = range.toList()
    // For range 5..10 and currentNumber 7, listIndex is 2 and count is 6.
    val listIndex = numberList.indexOf(currentNumber)
    val count = numberList.size
    val scope = rememberCoroutineScope()
    var selectedIndex by remember { mutableIntStateOf(listIndex) }
    // Five visible rows leave two numbers above and two below the centred one, and passing
    // listIndex scrolls the wheel again whenever the caller's currentNumber changes.
    VerticalWheelPicker(
        modifier = modifier,
        count = count,
        state = state,
        itemHeight = itemHeight,
        visibleItemCount = 5,
        selectedIndex = listIndex,
        onScrollFinish = { index ->
            selectedIndex = index
            onCurrentNumberChange(numberList[index % count])
        }
    ) { index ->
        val number = numberList[index % count]
        // Remembered per item; with indication set to null a tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        scope.launch {
                            // Scrolling the tapped item to first-visible puts it in the centre
                            // row; when the animation stops, the scroll-finish flow reports it
                            // through onCurrentNumberChange.
                            state.animateScrollToItem(index)
                        }
                    }
                ),
            contentAlignment = pickerContentAlignment
        ) {
            // "%2d" pads to width two, so 7 becomes " 7" and 12 stays "12".
            Text(
                text = String.format("%2d", number),
                style = getNumberPickerTextStyle(
                    currentIndex = state.firstVisibleItemIndex,
                    itemIndex = index
                )
            )
        }
    }
}

/**
 * NumberPicker calls this with state.firstVisibleItemIndex, the centred item, and the index of the
 * item being drawn, so each row's style is worked out again whenever that first visible index
 * changes.
 */
fun getNumberPickerTextStyle(currentIndex: Int, itemIndex: Int): TextStyle {
    val fontSize = hashMapOf(
        currentIndex - 2 to 16,
        currentIndex - 1 to 20,
        currentIndex to 25,
        currentIndex + 1 to 20,
        currentIndex + 2 to 16
    )
    val fontWeightValues = hashMapOf(
        currentIndex - 2 to 375,
        currentIndex - 1 to 400,
        currentIndex to 500,
        currentIndex + 1 to 400,
        currentIndex + 2 to 375
    )
    val colors = hashMapOf(
        currentIndex - 2 to grey74,
        currentIndex - 1 to grey68,
        currentIndex to primaryText,
        currentIndex + 1 to grey68,
        currentIndex + 2 to grey74,
    )
    return when(itemIndex) {
        in (currentIndex - 2)..(currentIndex + 2) -> {
            TextStyle(
                color = primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight(400)
            )
        } else -> {
            TextStyle(
                color = primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight(400)
            )
        }
    }
}
