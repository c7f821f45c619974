/*
 * A TextureView that keeps a chosen width-to-height ratio when measured, and can set a matrix
 * transform so a camera preview fits the view under display rotation. setAspectRatio stores the
 * ratio and requests a new layout, and onMeasure then shrinks one side to match it.
 * configureTransform is called on its own with the display rotation and preview size, and applies
 * the resulting matrix through setTransform.
 */
package com.belremex.framework.camera.core

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import android.view.TextureView

class AutoFitTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TextureView(context, attrs, defStyle) {
    /**
     * A ratio side of zero means no ratio is set, and onMeasure then uses the measure spec sizes
     * as they are.
     */
    private var mRatioWidth = 0

    private var mRatioHeight = 0

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that
     * is, calling 	`setAspectRatio(2, 3)` and `setAspectRatio(4, 6)` make the same result.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Negative sizes throw IllegalArgumentException; zero is accepted and turns ratio fitting
        // off.
        require(!(width < 0 || height < 0)) { "Size cannot be negative." }
        mRatioWidth = width
        mRatioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // Integer math: with width 1080, height 1920 and ratio 3:4, 1920*3/4 = 1440 > 1080, so
            // the view becomes 1080 x 1080*4/3 = 1080 x 1440.
            if (width < height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth)
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height)
            }
        }
    }

    fun configureTransform(rotation: Int, previewSize: Size, viewWidth: Int, viewHeight: Int) {
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // Width and height are swapped because the preview buffer's sides are reversed relative to
        // the view when the display is sideways.
        val previewRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()

        var scale: Float
        // For 90 and 270 degrees the larger ratio is taken so the preview covers the whole view
        // and overflow is cropped rather than letterboxed.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            scale = Math.max(
                    viewHeight.toFloat() / previewSize.height,
                    viewWidth.toFloat() / previewSize.width)
        }
        else
            scale = Math.max(
                    viewHeight.toFloat() / previewSize.height,
                    viewHeight.toFloat() / previewSize.width)



        // For ROTATION_0 no branch runs and the identity matrix is set.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation || Surface.ROTATION_180 == rotation) {
            previewRect.offset(centerX - previewRect.centerX(), centerY - previewRect.centerY())
            matrix.setRectToRect(viewRect, previewRect, Matrix.ScaleToFit.FILL)
            matrix.postScale(scale, scale, centerX, centerY)
            if (Surface.ROTATION_180 == rotation) {
                // Surface.ROTATION_180 equals 2, so this rotates by 180 degrees.
                matrix.postRotate(90 * rotation.toFloat(), centerX, centerY)
            } else {
                // ROTATION_90 (1) gives -90 degrees and ROTATION_270 (3) gives 90 degrees.
                matrix.postRotate(90 * (rotation - 2).toFloat(), centerX, centerY)
            }
        }
        setTransform(matrix)
    }
}
