package com.belremex.cccone.views.vinScan

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.belremex.cccone.databinding.VinScanGuidelineViewBinding
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.ui.widget.CCCFrameLayout

/**
 * The scan code guideline view.
 */
class VinScanGuidelineView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {

    /**
     * Inflated with attachToParent = true, so the four corner images are children of this view as
     * soon as it is constructed.
     */
    private val binding: VinScanGuidelineViewBinding = VinScanGuidelineViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val bottomLeft: ImageView
        get() = binding.scanGuideBottomLeft

    private val bottomRight: ImageView
        get() = binding.scanGuideBottomRight

    private val topLeft: ImageView
        get() = binding.scanGuideTopLeft

    private val topRight: ImageView
        get() = binding.scanGuideTopRight

    /**
     * Status label view
     */
    val statusLabel: TextView
        get() = binding.root.findViewById(android.R.id.text1)

    /**
     * Gets the guideline bounds.
     */
    val guidelineBounds: Rect
        get() {
            // The bounds span from the top-left corner's top-left edge to the right and bottom
            // edges of the right-hand corners. They are only valid after layout has run, because
            // before that left, top, right and bottom are all 0.
            return Rect(topLeft.left, topLeft.top, topRight.right, bottomRight.bottom)
        }

    /**
     * Sets up the guideline view for a bar code scan
     */
    fun setupForBarCode(interpolatedDuration: Float = DURATION) {
        // Position the top left
        val graphicHeight = (70 * interpolatedDuration).toInt()
        // Margins are given in dp. The negative horizontal margin pushes each corner graphic 50 dp
        // outward. The vertical margin scales with interpolatedDuration: 1.0 gives 70 dp and 0.5
        // gives 35 dp, so the guide can be animated toward a wide, short barcode frame.
        updateLayoutParams(topLeft, -50, graphicHeight, 0, 0)

        // Position the top right
        updateLayoutParams(topRight, 0, graphicHeight, -50, 0)

        // Position the bottom left
        updateLayoutParams(bottomLeft, -50, 0, 0, graphicHeight)

        // Position the bottom right
        updateLayoutParams(bottomRight, 0, 0, -50, graphicHeight)
    }

    /**
     * Sets up the guideline view for a QR Code scan
     */
    fun setupForQrCode(interpolatedDuration: Float = DURATION) {
        // Position the top left
        val graphicHeight = (210 * interpolatedDuration).toInt()
        // For QR codes the corners are pulled in less horizontally (85 dp) and pushed much further
        // vertically (210 dp at 1.0, 105 dp at 0.5), which gives a taller frame closer to a
        // square.
        updateLayoutParams(topLeft, -85, graphicHeight, 0, 0)

        // Position the top right
        updateLayoutParams(topRight, 0, graphicHeight, -85, 0)

        // Position the bottom left
        updateLayoutParams(bottomLeft, -85, 0, 0, graphicHeight)

        // Position the bottom right
        updateLayoutParams(bottomRight, 0, 0, -85, graphicHeight)
    }

    private fun updateLayoutParams(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The cast requires the corner views to sit directly in a FrameLayout. Any other parent
        // type would throw a ClassCastException here.
        val params = view.layoutParams as FrameLayout.LayoutParams
        // A copy is made and then reassigned, rather than mutated in place, because assigning
        // layoutParams requests a new layout. Editing the existing params alone would not.
        val updatedParams = FrameLayout.LayoutParams(params)
        // Each dp value is converted to pixels and truncated toward zero by toInt().
        updatedParams.setMargins(ScreenUtil.convertDipToPixel(context, left).toInt(), ScreenUtil.convertDipToPixel(context, top).toInt(), ScreenUtil.convertDipToPixel(context, right).toInt(), ScreenUtil.convertDipToPixel(context, bottom).toInt())
        view.layoutParams = updatedParams
    }

    companion object {
        /**
         * The animation duration
         */
        const val DURATION = 1.0f
    }

    override fun onDispose() {
        // Images are cleared on every corner before the base disposal runs, so no drawable or
        // bitmap stays referenced once the view is disposed.
        val imageViews = arrayOf(bottomLeft, bottomRight, topLeft, topRight)

        for (imageView in imageViews) {
            imageView.setImageDrawable(null)
            imageView.setImageBitmap(null)
        }

        super.onDispose()
    }
}
