/*
 * Tracks where a three-position bottom sheet rests, using Material's SwipeableState, and gives a
 * nested scroll connection so a scrollable child and the sheet share drag and fling input. Upward
 * drags and flings reach the sheet before the child, so the sheet rises first. Movement the child
 * leaves over after scrolling goes to the sheet in either direction. The companion saver keeps
 * only the current value, so the animation spec and confirm callback must be given again on
 * restore.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

@Stable
@OptIn(ExperimentalMaterialApi::class)
class CCCBottomSheetState(
    initialValue: CCCBottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    val ensureStateChange: (CCCBottomSheetValue) -> Boolean = { true }
) : SwipeableState<CCCBottomSheetValue>(initialValue, animationSpec, ensureStateChange) {
    // When the sheet rests at Halfway, both isExpanded and isCollapsed are false.
    val isExpanded: Boolean
        get() = currentValue == CCCBottomSheetValue.Expanded

    val isCollapsed: Boolean
        get() = currentValue == CCCBottomSheetValue.Collapsed

    // Both suspend the caller until animateTo returns, so they must run inside a coroutine.
    suspend fun expand() = animateTo(CCCBottomSheetValue.Expanded)
    suspend fun collapse() = animateTo(CCCBottomSheetValue.Collapsed)

    // The extension getter below builds a new object on each call, so this field is read once at
    // construction and every later read returns that same connection.
    internal val nestedScrollConnection: NestedScrollConnection =
        this.preUpPostDownNestedScrollConnection

    @ExperimentalMaterialApi
    internal val <T> SwipeableState<T>.preUpPostDownNestedScrollConnection: NestedScrollConnection
        get() = object : NestedScrollConnection {
            /** Pre-scroll in Y direction while the drag moves upward */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only a negative y, an upward finger movement, is taken before the child scrolls;
                // performDrag returns what the sheet used, so the child scrolls only the rest.
                return if (available.y < 0 && source == NestedScrollSource.Drag) {
                    Offset(0f, performDrag(available.y))
                } else Offset.Zero
            }

            /** Post-scroll in Y direction for drag gestures */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Runs after the child has scrolled, so a downward pull that is left over once a
                // list reaches its top drags the sheet down.
                return if (source == NestedScrollSource.Drag) {
                    Offset(0f, performDrag(available.y))
                } else Offset.Zero
            }

            /** Fling upward velocity into the swipeable state */
            override suspend fun onPreFling(available: Velocity): Velocity {
                // While the sheet can still move up, reports the whole upward velocity as consumed,
                // so the child gets no upward fling while the sheet settles.
                return if (available.y < 0 && (!isExpanded || progress.fraction < 1f)) {
                    performFling(velocity = available.y)
                    available
                } else Velocity.Zero
            }

            /** Fling the remaining velocity into the swipeable state */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // All velocity the child left goes to the sheet and is reported as used, so
                // nothing passes further up.
                performFling(velocity = available.y)
                return available
            }
        }

    companion object {
        /**
         * Only currentValue is stored, which the enum type allows; restore rebuilds the state at
         * that value with the spec and callback given here.
         */
        fun saver(
            animationSpec: AnimationSpec<Float>,
            confirmStateChange: (CCCBottomSheetValue) -> Boolean
        ): Saver<CCCBottomSheetState, *> {
            return Saver(
                save = {
                    it.currentValue
                },
                restore = {
                    CCCBottomSheetState(
                        initialValue = it,
                        animationSpec = animationSpec,
                        ensureStateChange = confirmStateChange
                    )
                }
            )
        }
    }
}
