/*
 * A swipe-to-reveal row: a row of actions sits under a surface that holds the row content, and
 * dragging the surface right slides it off the actions. The surface offset is one Animatable
 * shared by the drag handler, the tap handler and a lifecycle effect. Expand and collapse animate
 * that offset and then fire the matching callback. The measured width of the actions row caps the
 * offset and is the target when expanding.
 */
package com.belremex.cccone.views.myPay.paySheet.common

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
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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

import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

import kotlinx.coroutines.launch

@Composable
fun SwipeableItemWithActions(
    actionsContent: @Composable RowScope.() -> Unit,
    modifier: Modifier,
    onExpanded: () -> Unit = {},
    onCollapsed: () -> Unit = {},
    rowContent: @Composable (Modifier) -> Unit
) {
    // Pixel width of the actions row, 0 until first measured; while it is 0, the clamp in the drag
    // handler holds the offset at 0.
    var rowActionsWidth by remember { mutableFloatStateOf(0f) }
    val contentOffset = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleState by lifecycle.currentStateFlow.collectAsState()

    // Reruns on each lifecycle state change; whenever the state becomes STARTED, whether moving up
    // or down, the row animates shut and onCollapsed fires.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.STARTED) {
            coroutineScope.launch {
                collapse(contentOffset, onCollapsed)
            }
        }
    }

    // Min intrinsic height sizes the box to what its children need, rather than letting them fill
    // all the vertical space offered.
    Box(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        //the below composabe is a RowScope
        Row(
            modifier = Modifier.onSizeChanged {
                rowActionsWidth = it.width.toFloat()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            actionsContent()
        }
        // Declared after the actions row so it draws on top and hides the actions until it is
        // offset.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    IntOffset(contentOffset.value.roundToInt(), 0)
                }
                .pointerInput(rowActionsWidth) {
                    detectHorizontalDragGestures(
                        onDragStart = {},
                        onDragEnd = {
                            if (contentOffset.value >= (rowActionsWidth / 2f)) {
                                // Snaps by the halfway point on release: with a width of 200, a
                                // release at 100 or more opens fully to 200, and a release at 99
                                // closes to 0.
                                coroutineScope.launch {
                                    expand(contentOffset, onExpanded) { rowActionsWidth }
                                }
                            } else {
                                coroutineScope.launch {
                                    collapse(contentOffset, onCollapsed)
                                }
                            }
                        },
                        onDragCancel = {},
                        onHorizontalDrag = { change, dragAmount ->
                            coroutineScope.launch {
                                // snapTo follows the finger with no animation and cancels any
                                // running expand or collapse. The clamp keeps the offset in 0 to
                                // width: at 180 with a drag of 50 and a width of 200, it stops at
                                // 200.
                                contentOffset.snapTo((contentOffset.value + dragAmount).coerceIn(0f, rowActionsWidth))
                            }
                        }
                    )
                }
        ) {
            rowContent(
                Modifier.clickable {
                    // A tap always expands; if the row is already open, the offset stays where it
                    // is and onExpanded fires again.
                    coroutineScope.launch {
                        expand(contentOffset, onExpanded) { rowActionsWidth }
                    }
                }
            )
        }
    }
}

/**
 * The width is passed as a lambda, so its current value is read when the animation starts.
 */
private suspend fun expand(
    contentOffset: Animatable<Float, AnimationVector1D>,
    onExpanded: () -> Unit,
    width: () -> Float
) {
    // animateTo suspends until the animation ends; if a drag or another animation interrupts it,
    // it throws and onExpanded is skipped.
    contentOffset.animateTo(width())
    onExpanded()
}

private suspend fun collapse(
    contentOffset: Animatable<Float, AnimationVector1D>,
    onCollapsed: () -> Unit
) {
    // As in expand, onCollapsed runs only if this animation is not interrupted.
    contentOffset.animateTo(0f)
    onCollapsed()
}

@Preview(showBackground = true)
@Composable
fun Preview_SwipeableItemWithActions() {
    SwipeableItemWithActions(
        actionsContent = {
            ActionsContent(listOf("center", "right", "left"))
        },
        modifier = Modifier,
        rowContent = {
            RowContent(listOf("center", "right", "left"))
        }
    )
}

/**
 * Sample actions: a 65dp blue strip with one small white label per string, packed from the start.
 */
@Composable
internal fun ActionsContent(list: List<String>) {
    Row(
        modifier = Modifier
            .height(65.dp)
            .background(primaryBlue),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        list.forEach {
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Sample content: a 65dp white row of black labels spread apart by SpaceBetween.
 */
@Composable
internal fun RowContent(list: List<String>) {
    Row(
        modifier = Modifier
            .height(65.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        list.forEach {
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = Color.Black,
                fontSize = 14.sp
            )
        }
    }
}
