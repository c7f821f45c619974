/*
 * Builds a swipe-to-reveal row on the material SwipeableState, with RevealValue anchors at 0 and
 * at plus or minus maxRevealDp converted to pixels. The foreground content is moved by the swipe
 * offset. Behind it, one coloured action panel is composed, and only while the offset points
 * toward that panel's side. Clicks on a panel or on the content are handed to helper functions
 * together with the same state. The small suspend helpers here let code outside the row move that
 * state. The row also follows its own open-and-close cycle so that it can report resets.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkViewModel
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps rememberSwipeableState with RevealValue.Default as the usual start. confirmStateChange can
 * refuse a target value; for example, returning false for FullyRevealedEnd stops the row from
 * settling open on that side.
 */
@ExperimentalMaterialApi
@Composable
fun rememberRevealState(
    initialValue: RevealValue = RevealValue.Default,
    confirmStateChange: (RevealValue) -> Boolean = { true }
): SwipeableState<RevealValue> {
    return rememberSwipeableState(initialValue = initialValue, confirmStateChange = confirmStateChange)
}

/**
 * Animates the row back to its unrevealed position.
 */
@ExperimentalMaterialApi
suspend fun reset(state: SwipeableState<RevealValue>) {
    // Unlike the extension helpers below, this takes the state as a parameter. It suspends until
    // the animation ends or is interrupted.
    state.animateTo(RevealValue.Default)
}

/**
 * Puts the row back to its unrevealed position without animating.
 */
@ExperimentalMaterialApi
suspend fun SwipeableState<RevealValue>.resetFast() {
    snapTo(RevealValue.Default)
}

/**
 * Animates the row open on its start side.
 */
@ExperimentalMaterialApi
suspend fun SwipeableState<RevealValue>.revealStart() {
    animateTo(RevealValue.FullyRevealedStart)
}

/**
 * A row whose content can be swiped aside, in the given directions, to uncover actions behind it:
 * hiddenContentStart behind a swipe to the end, hiddenContentEnd behind a swipe to the start.
 * Clicking an uncovered action, or the content when onContentClick is set, closes the row again.
 * onReset is called each time the row settles back closed after being revealed; a true
 * shouldCloseLaborHourPicker from viewModel closes it too.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RevealSwipe(
    modifier: Modifier = Modifier,
    onContentClick: (() -> Unit)? = null,
    onBackgroundStartClick: () -> Unit = {},
    onBackgroundEndClick: () -> Unit = {},
    onReset: () -> Unit = {},
    animateBackgroundCardColor: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    maxRevealDp: Dp = 75.dp,
    directions: Set<RevealDirection> = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart),
    backgroundCardStartColor: Color = MaterialTheme.colors.secondaryVariant,
    backgroundCardEndColor: Color = MaterialTheme.colors.secondary,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    state: SwipeableState<RevealValue> = rememberRevealState(),
    viewModel: PartUkViewModel? = null,
    hiddenContentIndicator: @Composable () -> Unit = {},
    hiddenContentStart: @Composable RowScope.() -> Unit = {},
    hiddenContentEnd: @Composable RowScope.() -> Unit = {},
    content: @Composable (Shape) -> Unit
) {
    // Anchors are in pixels, so the dp limit is converted with the current density. For example,
    // 75dp at density 2 is 150 px.
    val maxRevealPx = with(LocalDensity.current) { maxRevealDp.toPx() }
    // Rebuilt only when the directions or the pixel limit change. A direction left out of the set
    // gets no anchor, so the row cannot settle open on that side. Positive offsets open the start
    // side and negative offsets open the end side.
    val anchors = remember(directions, maxRevealPx) {
        buildMap {
            put(0f, RevealValue.Default)
            if (RevealDirection.StartToEnd in directions) put(maxRevealPx, RevealValue.FullyRevealedStart)
            if (RevealDirection.EndToStart in directions) put(-maxRevealPx, RevealValue.FullyRevealedEnd)
        }
    }

    // Keyed on the view model and the state, so the call starts again when either of them is
    // replaced.
    LaunchedEffect(viewModel, state) {
        revealSwipeBackgroundStartTwoClick(viewModel, state)
    }

    // Only a return to Default after a reveal counts as a reset, not the first composition.
    val wasRevealed = remember { booleanArrayOf(false) }
    // The flag is kept in a remembered array, so writing it never causes a recomposition. The
    // sequence Default, FullyRevealedStart, Default calls onReset once. Going straight from
    // FullyRevealedStart to FullyRevealedEnd does not call it.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == RevealValue.Default) {
            if (wasRevealed[0]) onReset()
            wasRevealed[0] = false
        } else {
            wasRevealed[0] = true
        }
    }

    // With the colour animation on, each side's background fades in as the row opens.
    val revealFraction = (abs(state.offset.value) / maxRevealPx).coerceIn(0f, 1f)
    // For example, with maxRevealPx at 150 and an offset of -60, the fraction is 0.4, so the end
    // panel is drawn at 40 percent of its colour's own alpha. coerceIn keeps the fraction at 1 or
    // below.
    val backgroundAlpha = if (animateBackgroundCardColor) revealFraction else 1f

    Box(modifier = modifier) {
        // The background row fills the same box as the content and is clipped to the content's
        // shape, so the corners of the panels match the card.
        Row(modifier = Modifier.matchParentSize().clip(shape)) {
            // Only the side that the content has moved away from is composed. It takes the full
            // width through weight, so what shows of it is the strip uncovered by the offset.
            if (RevealDirection.StartToEnd in directions && state.offset.value > 0f) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(backgroundCardStartColor.copy(alpha = backgroundCardStartColor.alpha * backgroundAlpha))
                        .clickable {
                            // The caller's callback runs synchronously before the state helper is
                            // launched, so it runs while the row is still open.
                            onBackgroundStartClick()
                            coroutineScope.launch { revealSwipeBackgroundStartOneClick(state) }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    content = hiddenContentStart
                )
            }
            // The end panel pushes its children to the end edge, which is where its uncovered
            // strip lies.
            if (RevealDirection.EndToStart in directions && state.offset.value < 0f) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(backgroundCardEndColor.copy(alpha = backgroundCardEndColor.alpha * backgroundAlpha))
                        .clickable {
                            onBackgroundEndClick()
                            coroutineScope.launch { revealSwipeBackgroundEndClick(state) }
                        },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    content = hiddenContentEnd
                )
            }
        }

        // offset is applied before swipeable, so the drag area moves with the content. A threshold
        // of 0.5 means that a slow release past half of maxRevealDp, for example past 37.5dp of
        // 75dp, settles open, and anything less springs back.
        Box(
            modifier = Modifier
                .offset { IntOffset(state.offset.value.roundToInt(), 0) }
                .swipeable(
                    state = state,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) }
                )
                .clickable(enabled = onContentClick != null) {
                    // The click is disabled when onContentClick is null, so in that case the
                    // content gets no ripple or click handling.
                    onContentClick?.invoke()
                    coroutineScope.launch { revealSwipeCloseOnContentClickHandler(state) }
                },
            contentAlignment = Alignment.CenterEnd
        ) {
            // The indicator is drawn over the content. With CenterEnd alignment it sits at the
            // content's end edge when it is smaller than the content.
            content(shape)
            hiddenContentIndicator()
        }
    }
}
