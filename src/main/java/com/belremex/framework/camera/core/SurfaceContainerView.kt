/*
 * Positions the first visible child so it covers this FrameLayout at the aspect ratio of
 * previewSize, centered, with any overflow extending past the container's edges. Without a
 * previewSize the container's own size is used, so the child exactly fills it. Measuring takes the
 * size the parent allows and never measures the children.
 */
package com.belremex.framework.camera.core

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.widget.FrameLayout

class SurfaceContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var previewSize: Size ? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) return
        val view = getFirstVisibleChild() ?: return
        val width = right - left
        val height = bottom - top
        val previewSize = previewSize
        val previewWidth: Int
        val previewHeight: Int
        if (previewSize != null) {
            previewWidth = previewSize.width
            previewHeight = previewSize.height
        } else {
            previewWidth = width
            previewHeight = height
        }

        // Center the child SurfaceView within the parent, filling it and cropping the overflow.
        if (previewWidth == 0 || previewHeight == 0)
            // A zero preview dimension would divide by zero below, so layout is skipped.
            return
        // Compares aspect ratios by cross-multiplying to avoid fractions: a 1080x1920 container
        // with a 1920x1080 preview gives 1080*1080=1166400 against 1920*1920=3686400, so the else
        // branch widens the child to 3686400/1080=3413 and shifts it left by (1080-3413)/2=-1166.
        val scaledWidth = width * previewHeight
        val scaledHeight = height * previewWidth
        if (scaledWidth > scaledHeight) {
            val newHeight = scaledWidth / previewWidth
            view.layout(
                0, (height - newHeight) / 2, width,
                (height + newHeight) / 2
            )
        } else {
            val newWidth = scaledHeight / previewHeight
            view.layout(
                (width - newWidth) / 2, 0, (width + newWidth) / 2,
                height
            )
        }
    }

    private fun getFirstVisibleChild(): View? {
        for (i in 0 until childCount) {
            getChildAt(i)?.let {
                if (it.visibility == VISIBLE)
                    return it
            }
        }
        return null
    }
}
