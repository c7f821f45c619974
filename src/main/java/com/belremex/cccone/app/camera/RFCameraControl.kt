/*
 * Supplies a camera control layer whose views all come from one inflated layout binding, handed to
 * the base CameraControls through overriding getters. onCreateView must run first because it
 * inflates the layout and stores the binding. Every getter reads that binding, so touching any
 * control earlier throws UninitializedPropertyAccessException. After that, setPhotoHelpVisibility
 * shows or hides a help icon based on the photo title. setMultiPhotoCaptureUI applies a
 * MultiPhotoCaptureContext's visibility flags, overlay and flash choice, and help clicks travel to
 * the inherited delegate cast to IRfCameraControlsDelegate.
 */
package com.belremex.cccone.app.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout

import com.belremex.cccone.R
import com.belremex.cccone.app.photoCapture.MultiPhotoCaptureContext
import com.belremex.cccone.databinding.RfCameraControlsViewBinding
import com.belremex.framework.camera.ui.CameraControls
import com.belremex.framework.camera.ui.ICameraControlsDelegate
import com.belremex.framework.camera.ui.ZoomControl
import com.belremex.framework.ui.widget.SeekBarRotator

class RFCameraControl : CameraControls() {
    /**
     * Set only in onCreateView, and every view getter below resolves through it on each read, so
     * no view reference is cached.
     */
    private lateinit var rfCameraControlsBinding: RfCameraControlsViewBinding
    private val damagePhotoHelp: ImageView
        get() = rfCameraControlsBinding.photoLabelHelp
    private val overlayComposeView: ComposeView
        get() = rfCameraControlsBinding.overlayComposeView

    override val viewFinder: View
        get() = rfCameraControlsBinding.viewFinder
    override val selfieButton: Button
        get() = rfCameraControlsBinding.selfieButton
    override val photoLabelContainer: RelativeLayout
        get() = rfCameraControlsBinding.photoLabelContainer
    override val photoTitleLabel: TextView
        get() = rfCameraControlsBinding.photoTitleLabel
    override val shutterAnimationView: View
        get() = rfCameraControlsBinding.shutterAnimationView
    override val focusIndicator: View
        get() = rfCameraControlsBinding.focusIndicator
    override val zoomControl: ZoomControl
        get() = rfCameraControlsBinding.zoomControl
    override val exposureCompensationControl: SeekBar
        get() = rfCameraControlsBinding.exposureCompensationControl

    override val shutterButton: Button
        get() = rfCameraControlsBinding.shutterButton
    override val flashButton: Button
        get() = rfCameraControlsBinding.flashButton
    override val overlayFlashContainer: RelativeLayout
        get() = rfCameraControlsBinding.overlayFlashButtonContainer
    override val overlayFlashButton: Button
        get() = rfCameraControlsBinding.overlayFlashButton

    private val zoomControlRotator: SeekBarRotator
        get() = rfCameraControlsBinding.zoomControlRotator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the root comes back unattached and the caller is responsible
        // for placing it.
        val root = inflater.inflate(R.layout.rf_camera_controls_view, container, false)
        rfCameraControlsBinding = RfCameraControlsViewBinding.bind(root)

        return root
    }

    fun setPhotoHelpVisibility(photoTitle: String?) {
        // The match ignores case, so a title such as "Rear Damage" shows the icon, while null,
        // empty or other titles hide it.
        if (!photoTitle.isNullOrEmpty() && photoTitle.contains("damage", true)) {
            damagePhotoHelp.visibility = View.VISIBLE
            damagePhotoHelp.setOnClickListener {
                // The delegate is read at click time, not when the listener is set. If it is null
                // nothing happens, and if it does not implement IRfCameraControlsDelegate the cast
                // throws.
                delegate?.let { asRFCameraControlsDelegate(it)?.onPhotoHelpClicked() }
            }
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, and clearing the
            // listener stops the hidden icon from reacting to taps.
            damagePhotoHelp.visibility = View.INVISIBLE
            damagePhotoHelp.setOnClickListener(null)
        }
    }

    fun setMultiPhotoCaptureUI(
        ctx: MultiPhotoCaptureContext,
        delegate: IRfCameraControlsDelegate
    ) {
        zoomControl.visibility = ctx.zoomVisibility
        focusIndicator.visibility = ctx.focusIndicatorVisibility
        exposureCompensationControl.visibility =
            ctx.exposureControlVisibility
        selfieButton.visibility = ctx.selfieButtonVisibility

        shouldDisplayExposureControlOnTap =
            ctx.shouldDisplayExposureControlOnTap

        CameraOverlayUtil.setOverlay(
            overlayComposeView,
            ctx.cameraOverlayType,
            delegate
        )

        // Falls back to a density of 2 when no context is attached.
        val density = context?.resources?.displayMetrics?.density ?: 2f
        // showing the overlay flash instead of the regular flash in the viewfinder
        flashButton.visibility = if (ctx.useOverlayFlash) View.INVISIBLE else View.VISIBLE
        overlayFlashContainer.visibility =
            if (ctx.useOverlayFlash) View.VISIBLE else View.INVISIBLE

        if (ctx.useOverlayFlash) {
            // 64 dp converted to pixels: at density 2 this is 128, which gives the zoom rotator a
            // 640 px top margin and a 128 px bottom margin.
            val calculatedButtonSize = (64 * density).toInt()
            val lp = zoomControlRotator.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = calculatedButtonSize * 5
            lp.bottomMargin = calculatedButtonSize
            // Reassigning layoutParams applies the changed margins. They are only changed when
            // overlay flash is used, so otherwise the earlier margins stay in place.
            zoomControlRotator.layoutParams = lp
        }
    }

    private fun asRFCameraControlsDelegate(delegate: ICameraControlsDelegate) = delegate as IRfCameraControlsDelegate
}
