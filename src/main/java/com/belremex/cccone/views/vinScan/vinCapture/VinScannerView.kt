/*
 * Inflates the VIN scanner layout into this frame layout and exposes its guideline view, capture
 * view, metrics switch, preview image and zoom control as getters over that binding. The init
 * block can only run after inflation, and disposal tears down the guideline view before the base
 * class disposes.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.widget.SwitchCompat

import com.belremex.cccone.databinding.VinScannerViewBinding
import com.belremex.cccone.views.vinScan.VinScanGuidelineView
import com.belremex.framework.camera.ui.ZoomControl
import com.belremex.framework.ui.widget.CCCFrameLayout

class VinScannerView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CCCFrameLayout(ctx, attrs, defStyle) {
    private val binding = VinScannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    val guidelineView: VinScanGuidelineView
        get() = binding.vinScanGuidelineView

    val captureView: CaptureView
        get() = binding.captureView

    val metricsSwitch: SwitchCompat
        get() = binding.switch1

    val previewImage: ImageView
        get() = binding.previewImage

    val zoomControl: ZoomControl
        get() = binding.zoomControl

    init {
        // A SurfaceView skips its own onDraw by default, so this turns drawing back on for the
        // capture surface.
        captureView.surfaceView.setWillNotDraw(false)
        previewImage.setBackgroundColor(Color.parseColor("#73FF59"))
    }

    override fun onDispose() {
        guidelineView.dispose()
        super.onDispose()
    }
}
