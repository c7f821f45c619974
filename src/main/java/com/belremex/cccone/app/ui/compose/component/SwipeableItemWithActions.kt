package com.belremex.cccone.app.ui.compose.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * An item needing a list of actions to be presented when the user swipes the item horizontally
 * to reveal the actions behind the visible front row content
 * Note that this implementation expects the user to take action on the actions
 * exposed by the swipe and does not try to recall the exposed actions after an expansion
 * is collapsed. The only time the item is collapsed is if the lifecycle entered but is
 * no longer in the `RESUMED` state or if the user dragged the item but did not drag it
 * far enough to be considered expanded or collapsed.
 *
 * @param actionsContent a composable function which returns a list of Composable components
 * that represent the actions that can be taken on the row of data
 * @param onExpanded lambda which executes when the expansion has been made -- does not
 * indicate the same state if the user dragged to the expanded state and then collapsed
 * @param onCollapsed lambda which executes when the expansion has been collapsed -- does not
 * suggest the same state if the expanded state was collapsed by a lifecycle change in the view
 * @param rowContent a composable function which takes the given modifier and returns a composable
 * item which represents the item to show initially in a pre-expansion state
 */
@Composable
fun SwipeableItemWithActions(
    actionsContent: @Composable RowScope.() -> Unit,
    modifier: Modifier,
    onExpanded: () -> Unit = {},
    onCollapsed: () -> Unit = {},
    rowContent: @Composable (Modifier) -> Unit
) {
    // Stays 0 until the first measurement, so a tap before layout animates to 0 but still calls
    // onExpanded.
    val rowActionsWidth = remember { mutableFloatStateOf(0f) }
    val contentOffset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(lifecycleState.value) {
        when (lifecycleState.value) {
            // The lifecycle passes through STARTED when it drops out of RESUMED and also on its
            // way up to RESUMED. On either pass the row slides shut and onCollapsed runs, even if
            // it was already closed.
            Lifecycle.State.STARTED -> {
                // This animation runs in the composition-bound scope, not the effect's own, so a
                // later lifecycle change does not cancel a collapse already in progress.
                scope.launch {
                    collapse(contentOffset, onCollapsed)
                }
            }
            else -> {
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.onSizeChanged {
                // Records the actions row's measured width in pixels. This width is the fully
                // expanded offset and the upper bound for dragging.
                rowActionsWidth.floatValue = it.width.toFloat()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            actionsContent()
        }
        // The Surface comes after the actions Row in the Box, so it is drawn on top and hides the
        // actions until it is offset to the right.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(contentOffset.value.roundToInt(), 0) }
                .pointerInput(rowActionsWidth.floatValue) {
                    detectHorizontalDragGestures(
                        onDragStart = { },
                        onDragEnd = {
                            if (contentOffset.value >= rowActionsWidth.floatValue / 2.0f) {
                                scope.launch {
                                    expand(contentOffset, onExpanded, rowActionsWidth)
                                }
                            } else {
                                scope.launch {
                                    collapse(contentOffset, onCollapsed)
                                }
                            }
                        },
                        onDragCancel = {},
                        onHorizontalDrag = { _, dragAmount ->
                            scope.launch {
                                // Each drag step is clamped to 0..actions width, so the front row
                                // never moves left of its rest position or further right than the
                                // actions are wide.
                                contentOffset.snapTo(
                                    (contentOffset.value + dragAmount).coerceIn(
                                        0f,
                                        rowActionsWidth.floatValue
                                    )
                                )
                            }
                        }
                    )
                }
        ) {
            rowContent(
                Modifier.clickable {
                    scope.launch {
                        expand(contentOffset, onExpanded, rowActionsWidth)
                    }
                }
            )
        }
    }
}

private suspend fun expand(
    contentOffset: Animatable<Float, AnimationVector1D>,
    onExpanded: () -> Unit,
    rowActionsWidth: MutableFloatState
) {
    contentOffset.animateTo(rowActionsWidth.floatValue)
    // Runs only after the animation completes. If another animateTo or snapTo on the same
    // Animatable cancels this one, the callback is skipped.
    onExpanded()
}

private suspend fun collapse(
    contentOffset: Animatable<Float, AnimationVector1D>,
    onCollapsed: () -> Unit
) {
    contentOffset.animateTo(0f)
    // As with expand, this is skipped if the animation is interrupted by another change to the
    // offset.
    onCollapsed()
}

/*
 * Previews
 */

@Preview(showBackground = true)
@Composable
fun Preview_SwipeableItemWithActions() {
    SwipeableItemWithActions(
        actionsContent = { ActionsContent(listOf("All", "I", "Do", "Is", "Screen", "This")) },
        modifier = Modifier,
        rowContent = { RowContent(listOf("Here", "is", "some", "of", "My", "Content")) }
    )
}

/*
 * Sample children
 */

@Composable
internal fun ActionsContent(actionTitles: List<String>) {
    Row(
        modifier = Modifier
            .height(65.dp)
            .background(primaryBlue),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        actionTitles.forEach {
            Text(text = it, modifier = Modifier.padding(horizontal = 4.dp), color = Color.White, fontSize = 12.sp)
        }
    }
}

@Composable
internal fun RowContent(actionTitles: List<String>) {
    Row(
        modifier = Modifier
            .height(65.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        actionTitles.forEach {
            Text(text = it, modifier = Modifier.padding(horizontal = 8.dp), color = Color.Black, fontSize = 14.sp)
        }
    }
}
