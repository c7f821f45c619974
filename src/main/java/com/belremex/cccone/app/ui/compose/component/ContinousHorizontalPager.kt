/*
 * Shows a list of items in a horizontal pager that appears endless: the pager gets Int.MAX_VALUE
 * virtual pages, and each page maps to an item through a non-negative modulo. A selected key
 * coming from the caller is pushed into the pager by jumping to the closest virtual copy of that
 * item. Pages that settle after a swipe are reported back through onSelectionChanged. An optional
 * row of dots follows the current item, scrolls to keep the active dot in view, and jumps the
 * pager when a dot is tapped, while the helper functions at the end hold all the index arithmetic
 * these paths share.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

/**
 * Virtual page count for lists of two or more items; starting near its middle leaves about a
 * billion pages of swiping room in each direction.
 */
private const val CONTINOUS_HORIZONTAL_PAGER_VIRTUAL_PAGE_COUNT = Int.MAX_VALUE

/**
 * Horizontal pager that loops around the configured item list.
 *
 * @param items pages to render.
 * @param selectedItemKey item key to show, or null to show the first available item.
 * @param itemKey stable key for each item.
 * @param onSelectionChanged called with the item key that settled on a page.
 * @param modifier modifier for the pager.
 * @param userScrollEnabled whether users can swipe between pages.
 * @param showPageIndexIndicator whether dots are shown.
 * @param indicatorPlacement where dots are rendered.
 * @param indicatorModifier modifier for the indicator row.
 * @param indicatorDotSize dot size.
 * @param indicatorDotSpacing spacing between dots.
 * @param indicatorColor dot color.
 * @param selectedIndicatorAlpha selected dot alpha.
 * @param unselectedIndicatorAlpha unselected dot alpha.
 * @param indicatorAnimationDurationMillis dot alpha animation duration.
 * @param indicatorContentPadding horizontal padding around indicator dots.
 * @param pageContent pager page content.
 */
@Composable
fun <T> ContinousHorizontalPager(
    items: List<T>,
    selectedItemKey: String?,
    itemKey: (T) -> String,
    onSelectionChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
    showPageIndexIndicator: Boolean = true,
    indicatorPlacement: CCCHorizontalPagerIndicatorPlacement = CCCHorizontalPagerIndicatorPlacement.BelowPager,
    indicatorModifier: Modifier = Modifier,
    indicatorDotSize: Dp = 8.dp,
    indicatorDotSpacing: Dp = 8.dp,
    indicatorColor: Color = Color.White,
    selectedIndicatorAlpha: Float = 1f,
    unselectedIndicatorAlpha: Float = 0.4f,
    indicatorAnimationDurationMillis: Int = 300,
    indicatorContentPadding: PaddingValues = PaddingValues(0.dp),
    pageContent: @Composable (T) -> Unit,
) {
    // Nothing is rendered for an empty list, which also keeps the modulo helpers and item lookups
    // below from running with zero items.
    if (items.isEmpty()) return

    val itemKeys = items.map(itemKey)

    // Pager state is reset whenever the set of item keys changes.
    key(itemKeys) {
        // A single item gets exactly one page, so it cannot be swiped in a loop;
        // initialVirtualPage also returns 0 in that case.
        val pageCount = if (items.size > 1) CONTINOUS_HORIZONTAL_PAGER_VIRTUAL_PAGE_COUNT else items.size
        // The initial page lies in a cycle near the middle of the range so swiping works in both
        // directions; the page count lambda returns the value fixed for this key block.
        val pagerState = rememberPagerState(initialPage = initialVirtualPage(itemKeys = itemKeys, selectedItemKey = selectedItemKey), pageCount = {
            pageCount
        })
        var currentSelectedItemKey by remember { mutableStateOf(selectedItemKey) }

        // Reassigned on every recomposition so the long-running settled-page collector below reads
        // the caller's latest selection without being restarted; comparing against it keeps the
        // pager from reporting back a key the caller already chose.
        currentSelectedItemKey = selectedItemKey

        LaunchedEffect(selectedItemKey, itemKeys) {
            // With no selected key the first item is the target, and an unknown key falls back to
            // index 0 on the next line. The jump is instant and goes to the copy nearest the
            // current page: with 4 items, page 10 and target 1 it lands on page 9.
            val key = selectedItemKey ?: itemKeys.firstOrNull() ?: return@LaunchedEffect
            val targetActualIndex = itemKeys.indexOf(key).takeIf { it >= 0 } ?: 0
            val targetVirtualPage = nearestVirtualPage(
                currentPage = pagerState.currentPage,
                targetActualPage = targetActualIndex,
                itemCount = items.size,
            )

            if (targetVirtualPage != pagerState.currentPage) {
                pagerState.scrollToPage(targetVirtualPage)
            }
        }

        LaunchedEffect(pagerState, itemKeys) {
            // Uses settledPage rather than currentPage, so the callback fires once a swipe or jump
            // comes to rest and not for each page passed on the way; distinctUntilChanged drops
            // repeats of the same item index.
            snapshotFlow { actualPageIndex(pagerState.settledPage, items.size) }
                .distinctUntilChanged()
                .collect { actualPageIndex ->
                    val key = itemKeys.getOrNull(actualPageIndex) ?: return@collect

                    if (key != currentSelectedItemKey) {
                        onSelectionChanged(key)
                    }
                }
        }

        // Item index of the current page, which the indicator uses only as the starting highlight
        // of its dots.
        val currentPageIndex = actualPageIndex(pageIndex = pagerState.currentPage, itemCount = items.size)

        // The first branch stacks the dots under the pager, while the overlay branch draws them on
        // top of it, aligned to the bottom center.
        when (indicatorPlacement) {
            CCCHorizontalPagerIndicatorPlacement.BelowPager -> {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each virtual page draws the item at its modulo index, so with 4 items pages
                    // 1073741820 and 1073741824 both show item 0.
                    HorizontalPager(
                        state = pagerState,
                        modifier = modifier,
                        userScrollEnabled = userScrollEnabled,
                    ) { pageIndex ->
                        pageContent(
                            items[actualPageIndex(
                                pageIndex = pageIndex,
                                itemCount = items.size,
                            )],
                        )
                    }
                    PageIndexIndicator(
                        showPageIndexIndicator = showPageIndexIndicator,
                        items = items,
                        pagerState = pagerState,
                        dotSpacing = indicatorDotSpacing,
                        selectedAlpha = selectedIndicatorAlpha,
                        unselectedAlpha = unselectedIndicatorAlpha,
                        animationDurationMillis = indicatorAnimationDurationMillis,
                        dotSize = indicatorDotSize,
                        color = indicatorColor,
                        currentPageIndex = currentPageIndex,
                        contentPadding = indicatorContentPadding,
                        modifier = indicatorModifier,
                    )
                }
            }

            CCCHorizontalPagerIndicatorPlacement.OverlayBottomCenter -> {
                Box {
                    HorizontalPager(
                        state = pagerState,
                        modifier = modifier,
                        userScrollEnabled = userScrollEnabled,
                    ) { pageIndex ->
                        pageContent(
                            items[actualPageIndex(
                                pageIndex = pageIndex,
                                itemCount = items.size,
                            )],
                        )
                    }
                    PageIndexIndicator(
                        showPageIndexIndicator = showPageIndexIndicator,
                        items = items,
                        pagerState = pagerState,
                        dotSpacing = indicatorDotSpacing,
                        selectedAlpha = selectedIndicatorAlpha,
                        unselectedAlpha = unselectedIndicatorAlpha,
                        animationDurationMillis = indicatorAnimationDurationMillis,
                        dotSize = indicatorDotSize,
                        color = indicatorColor,
                        currentPageIndex = currentPageIndex,
                        contentPadding = indicatorContentPadding,
                        modifier = indicatorModifier.align(Alignment.BottomCenter),
                    )
                }
            }
        }
    }
}

/**
 * Draws one dot per item in a scrollable row and highlights the dot for the pager's current item
 * by animating its alpha. It scrolls the row to center that dot and jumps the pager when a dot is
 * tapped, and it renders nothing when hidden or when there is at most one item.
 */
@Composable
private fun <T> PageIndexIndicator(
    showPageIndexIndicator: Boolean,
    items: List<T>,
    pagerState: PagerState,
    dotSpacing: Dp,
    selectedAlpha: Float,
    unselectedAlpha: Float,
    animationDurationMillis: Int,
    dotSize: Dp,
    color: Color,
    currentPageIndex: Int,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    if (!showPageIndexIndicator || items.size <= 1) return

    BoxWithConstraints(
        modifier = modifier,
    ) {
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Holds the highlighted dot; the currentPageIndex argument only seeds it, and later
        // updates come from the collector below.
        val indicatorPageIndex = remember { mutableIntStateOf(currentPageIndex) }
        val density = LocalDensity.current
        // Padding is resolved left-to-right regardless of locale, and the larger of the two sides
        // is then used on both sides.
        val layoutDirection = LayoutDirection.Ltr
        val maxWidth = constraints.maxWidth
        val dotSizePx = with(density) {
            dotSize.roundToPx()
        }
        val dotSpacingPx = with(density) {
            dotSpacing.roundToPx()
        }

        // Follows currentPage instead of settledPage so the highlight moves during a swipe. The
        // offset aims to put the dot's center at the middle of the row: with a 400 px row and 16
        // px dots the item is scrolled to -(200 - 8) = -192.
        LaunchedEffect(pagerState, items.size) {
            snapshotFlow { actualPageIndex(pagerState.currentPage, items.size) }
                .distinctUntilChanged()
                .collect {
                    indicatorPageIndex.intValue = it
                    if (maxWidth > 0) {
                        listState.animateScrollToItem(it, -(maxWidth / 2 - dotSizePx / 2))
                    } else {
                        // Without a known width the dot is simply scrolled to the start of the
                        // row.
                        listState.animateScrollToItem(it)
                    }
                }
        }

        // Total width of the dots and the gaps between them: 5 dots of 16 px with 8 px spacing
        // give 80 + 32 = 112 px.
        val contentWidthPx = items.size * dotSizePx + (items.size - 1).coerceAtLeast(0) * dotSpacingPx
        val horizontalPaddingPx = max(
            with(density) {
                contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
            },
            with(density) {
                contentPadding.calculateRightPadding(layoutDirection).roundToPx()
            },
        )
        val viewportHorizontalPaddingPx = if (maxWidth > 0) {
            // When the dots fit, equal side padding centers them, for example (400 - 112) / 2 =
            // 144 px; when they overflow, the difference goes negative and the caller's padding
            // wins.
            max((maxWidth - contentWidthPx) / 2, horizontalPaddingPx)
        } else {
            horizontalPaddingPx
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = with(density) {
                viewportHorizontalPaddingPx.toDp()
            }),
            horizontalArrangement = Arrangement.spacedBy(dotSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Here it is the item index, used both for the highlight test and, in the click
            // handler, as the target item.
            items(items.size) {
                val alpha by animateFloatAsState(
                    targetValue = if (indicatorPageIndex.intValue == it) {
                        selectedAlpha
                    } else {
                        unselectedAlpha
                    },
                    animationSpec = tween(durationMillis = animationDurationMillis),
                    label = "ContinousHorizontalPagerDotAlpha",
                )

                Box(
                    modifier = Modifier
                        .size(dotSize)
                        .background(
                            color = color.copy(alpha = alpha),
                            shape = CircleShape,
                        )
                        .clickable {
                            // Tapping jumps without animation to the nearest virtual copy of that
                            // item, after which the settled-page collector reports the new key.
                            coroutineScope.launch {
                                val targetVirtualPage = nearestVirtualPage(
                                    currentPage = pagerState.currentPage,
                                    targetActualPage = it,
                                    itemCount = items.size,
                                )
                                pagerState.scrollToPage(targetVirtualPage)
                            }
                        },
                )
            }
        }
    }
}

/**
 * Returns the cycle boundary nearest the middle of the range plus the selected index, so that the
 * page modulo the item count equals the selection. With 4 items, the middle 1073741823 leaves
 * remainder 3, the cycle starts at 1073741820, and index 2 gives 1073741822. Lists of zero or one
 * item start at 0, and a null or unknown key selects index 0.
 */
private fun initialVirtualPage(
    itemKeys: List<String>,
    selectedItemKey: String?,
): Int {
    if (itemKeys.size <= 1) return 0

    val selectedIndex = itemKeys.indexOf(selectedItemKey).takeIf { it >= 0 } ?: 0
    val centerCycleStart = CONTINOUS_HORIZONTAL_PAGER_VIRTUAL_PAGE_COUNT / 2
    val centeredCycleStart = centerCycleStart - centerCycleStart % itemKeys.size

    return centeredCycleStart + selectedIndex
}

/**
 * Maps a virtual page to an item index with a modulo that never returns a negative value: -1 with
 * 3 items gives -1 % 3 = -1, then -1 + 3 = 2. A non-positive item count returns 0 instead of
 * dividing by zero.
 */
private fun actualPageIndex(pageIndex: Int, itemCount: Int): Int {
    if (itemCount <= 0) return 0

    val actualIndex = pageIndex % itemCount

    return if (actualIndex < 0) {
        actualIndex + itemCount
    } else {
        actualIndex
    }
}

/**
 * Takes the target item's copies in the previous, current and next cycles, drops any outside the
 * virtual range, and returns the one closest to currentPage. With 4 items, page 10 and target 0
 * the candidates are 12, 8 and 4... listed as 8, 4, 12; 8 and 12 tie at distance 2, and
 * minByOrNull keeps the first listed, 8. Counts of one or less return 0, and targetActualPage is
 * returned if no candidate remains.
 */
private fun nearestVirtualPage(
    currentPage: Int,
    targetActualPage: Int,
    itemCount: Int,
): Int {
    if (itemCount <= 1) return 0

    val cycleIndex = currentPage / itemCount
    val candidates = listOf(
        cycleIndex * itemCount + targetActualPage,
        (cycleIndex - 1) * itemCount + targetActualPage,
        (cycleIndex + 1) * itemCount + targetActualPage,
    ).filter { it in 0 until CONTINOUS_HORIZONTAL_PAGER_VIRTUAL_PAGE_COUNT }

    return candidates.minByOrNull { abs(it - currentPage) } ?: targetActualPage
}
