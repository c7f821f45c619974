package com.belremex.framework.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a [RecyclerView] to a correct position in when backing the [RecyclerView]
 * with a [LinearLayoutManager].
 *
 * @param ctx The context.
 * @param snapPreference See [SNAP_AT_START], [SNAP_AT_CENTER], and [SNAP_AT_END]
 * @param orientation The orientation, default is [RecyclerView.VERTICAL].
 * @param reverseLayout Whether reverse layout priority matters.
 */
class CCCSnapLinearLayoutManager(
        ctx: Context,
        private val snapPreference: Int = SNAP_AT_START,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false
): LinearLayoutManager(ctx, orientation, reverseLayout) {
    /**
     * We use this to perform the snapping to the correct position.
     */
    private class CCCSnapSmoothScroller(ctx: Context, val snap: Int): LinearSmoothScroller(ctx) {
        /**
         * The snapPreference argument is ignored in favour of the preference given at
         * construction. The result is the pixel shift that moves the view to the box.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return when(snap) {
                // Aligns the view's start with the box start; for example view 120, box 0 gives
                // -120.
                SNAP_AT_START -> boxStart - viewStart
                SNAP_AT_CENTER -> {
                    // Integer halves; for example box 0..1000 gives 500, and view 300..500 gives
                    // 400, so the shift is 100.
                    val snapCenter = boxStart + (boxEnd - boxStart)/2
                    val viewCenter = viewStart + (viewEnd - viewStart)/2
                    return snapCenter - viewCenter
                }
                // Aligns the view's end with the box end.
                SNAP_AT_END -> boxEnd - viewEnd
                else -> boxStart - viewStart
            }
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // A new scroller per request, since a smooth scroller targets a single position.
        val scroller = CCCSnapSmoothScroller(recyclerView.context, this.snapPreference)
        scroller.targetPosition = position
        this.startSmoothScroll(scroller)
    }

    /**
     * Values mirror LinearSmoothScroller's SNAP_TO_START, SNAP_TO_ANY and SNAP_TO_END constants,
     * -1, 0 and 1.
     */
    companion object {
        /**
         * When invoked the list will be aligned at the top. This can cause drastic movements in the
         * list when invoked on items at varying types.
         */
        const val SNAP_AT_START = -1

        /**
         * When invoked the list will be aligned at the bottom. This can cause drastic movements in the
         * list when invoked on items at varying types.
         */
        const val SNAP_AT_END = 1

        /**
         * When invoked the list will be aligned at the center. This can cause drastic movements in the
         * list when invoked on items at varying types.
         */
        const val SNAP_AT_CENTER = 0
    }
}
