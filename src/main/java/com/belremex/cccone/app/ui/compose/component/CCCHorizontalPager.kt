/*
 * Wraps the Compose HorizontalPager with a row of dots that follows the pager's current page.
 * CCCHorizontalPager picks a layout from the placement value: a Column stacks the dots under the
 * pager, or a Box draws them over its bottom-center. Both layouts hand the same PagerState to the
 * pager and to PageIndexIndicator, and that state is the only link between them. The indicator
 * reads the current page to highlight and center a dot, and tapping a dot scrolls the pager. The
 * caller's modifier goes only to the pager, and indicatorModifier goes only to the dots.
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
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

/**
 * A reusable horizontal pager with an optional page-index indicator.
 *
 * The indicator can be rendered either below the pager or as an overlay near the bottom-center.
 */
@Composable
fun CCCHorizontalPager(
    pagerState: PagerState,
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
    pageContent: @Composable PagerScope.(Int) -> Unit,
) {
    // The two branches pass identical arguments and differ only in the container and in how the
    // indicator is aligned.
    when (indicatorPlacement) {
        CCCHorizontalPagerIndicatorPlacement.BelowPager -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HorizontalPager(
                    state = pagerState,
                    modifier = modifier,
                    userScrollEnabled = userScrollEnabled,
                    pageContent = pageContent,
                )
                PageIndexIndicator(
                    showIndicator = showPageIndexIndicator,
                    pagerState = pagerState,
                    dotSpacing = indicatorDotSpacing,
                    selectedAlpha = selectedIndicatorAlpha,
                    unselectedAlpha = unselectedIndicatorAlpha,
                    animationDurationMillis = indicatorAnimationDurationMillis,
                    dotSize = indicatorDotSize,
                    dotColor = indicatorColor,
                    contentPadding = indicatorContentPadding,
                    modifier = indicatorModifier,
                )
            }
        }

        CCCHorizontalPagerIndicatorPlacement.OverlayBottomCenter -> {
            Box(contentAlignment = Alignment.TopStart) {
                HorizontalPager(
                    state = pagerState,
                    modifier = modifier,
                    userScrollEnabled = userScrollEnabled,
                    pageContent = pageContent,
                )
                // Appending align(BottomCenter) works only inside this Box scope, so the dots sit
                // over the lower edge of the pager instead of taking space below it.
                PageIndexIndicator(
                    showIndicator = showPageIndexIndicator,
                    pagerState = pagerState,
                    dotSpacing = indicatorDotSpacing,
                    selectedAlpha = selectedIndicatorAlpha,
                    unselectedAlpha = unselectedIndicatorAlpha,
                    animationDurationMillis = indicatorAnimationDurationMillis,
                    dotSize = indicatorDotSize,
                    dotColor = indicatorColor,
                    contentPadding = indicatorContentPadding,
                    modifier = indicatorModifier.align(Alignment.BottomCenter),
                )
            }
        }
    }
}

@Composable
private fun PageIndexIndicator(
    showIndicator: Boolean,
    pagerState: PagerState,
    dotSpacing: Dp,
    selectedAlpha: Float,
    unselectedAlpha: Float,
    animationDurationMillis: Int,
    dotSize: Dp,
    dotColor: Color,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn when the indicator is turned off or the pager has zero or one page.
    if (showIndicator && pagerState.pageCount > 1) {
        // BoxWithConstraints supplies the pixel maxWidth that the centering math below depends on.
        BoxWithConstraints(modifier = modifier) {
            val indicatorListState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            // This local copy changes only in the collector below, so a dot's highlight starts
            // together with the row's scroll animation.
            val currentPageIndex = remember { mutableStateOf(pagerState.currentPage) }
            val density = LocalDensity.current
            // The direction is fixed to left-to-right, so the left and right padding are read as
            // given in every locale.
            val layoutDirection = LayoutDirection.Ltr
            val maxWidthPx = constraints.maxWidth
            val dotSizePx = density.run { dotSize.roundToPx() }
            val dotSpacingPx = density.run { dotSpacing.roundToPx() }
            // For example, 5 pages with 8px dots and 8px spacing give 5*8 + 4*8 = 72px.
            val totalDotsWidthPx =
                (pagerState.pageCount * dotSizePx) +
                    ((pagerState.pageCount - 1).coerceAtLeast(0) * dotSpacingPx)
            // The larger of the two side paddings is used on both sides, which keeps the row
            // symmetric.
            val horizontalPaddingPx = maxOf(
                density.run { contentPadding.calculateLeftPadding(layoutDirection).roundToPx() },
                density.run { contentPadding.calculateRightPadding(layoutDirection).roundToPx() },
            )
            // With a 360px row and 72px of dots, the padding is (360-72)/2 = 144px, so a short row
            // sits centered. With 30 pages (472px of dots), the result would be -56, so the
            // caller's padding (at least 0) is used and the row scrolls instead.
            val centeredPaddingPx = if (maxWidthPx > 0) {
                maxOf((maxWidthPx - totalDotsWidthPx) / 2, horizontalPaddingPx)
            } else {
                horizontalPaddingPx
            }

            // Keep the selected dot centered in the indicator row as the pager moves.
            LaunchedEffect(pagerState) {
                // snapshotFlow re-emits whenever the pager's current page changes, and
                // distinctUntilChanged drops repeated values.
                snapshotFlow { pagerState.currentPage }
                    .distinctUntilChanged()
                    .collect { pageIndex ->
                        currentPageIndex.value = pageIndex
                        // The negative offset moves the target dot back from the row start by half
                        // the width minus half a dot. With 360px and an 8px dot that is -176px,
                        // which brings the dot toward the middle. The list stops at its scroll
                        // bounds near either end.
                        if (maxWidthPx > 0) {
                            indicatorListState.animateScrollToItem(
                                index = pageIndex,
                                scrollOffset = -(maxWidthPx / 2 - dotSizePx / 2),
                            )
                        } else {
                            // With no known width there is nothing to center against, so the dot
                            // is simply scrolled to the start.
                            indicatorListState.animateScrollToItem(index = pageIndex)
                        }
                    }
            }

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = indicatorListState,
                contentPadding = PaddingValues(
                    horizontal = density.run { centeredPaddingPx.toDp() },
                ),
                horizontalArrangement = Arrangement.spacedBy(dotSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // There is one dot per page, so the item index equals the page index used for
                // highlighting and clicks.
                items(pagerState.pageCount) { index ->
                    val alpha by animateFloatAsState(
                        targetValue = if (currentPageIndex.value == index) selectedAlpha else unselectedAlpha,
                        animationSpec = tween(durationMillis = animationDurationMillis),
                        label = "CCCHorizontalPagerDotAlpha",
                    )

                    // The alpha animates between the selected and unselected values over the given
                    // duration whenever the highlighted page changes.
                    Box(
                        modifier = Modifier
                            .size(dotSize)
                            .background(
                                color = dotColor.copy(alpha = alpha),
                                shape = CircleShape,
                            )
                            .clickable {
                                // The tap runs in this composition's coroutine scope. Once the
                                // pager's current page changes, the collector above updates the
                                // highlight and re-centers the row.
                                scope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                    )
                }
            }
        }
    }
}
