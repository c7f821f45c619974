/*
 * Adds 74dp of space above the first row and below the last row of a RecyclerView, and leaves
 * other rows without offsets.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.belremex.framework.core.android.tools.ScreenUtil

class TopContentPaddingDecorator: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (itemPosition == 0) {
            outRect.set(0, ScreenUtil.convertDipToPixel(parent.context, 74f).toInt(), 0, 0)
        } else if (itemPosition == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.set(0, 0, 0, ScreenUtil.convertDipToPixel(parent.context, 74f).toInt())
        } else {
            super.getItemOffsets(outRect, itemPosition, parent)
        }
    }
}
