/*
 * Camera controls fragment for the fast photo flow. It inflates its own layout and hands that
 * layout's views to the CameraControls base class through overridden getters. It also adds a
 * retake button and left and right paging containers. The binding is set in onCreateView, and
 * every view getter reads through it, so no getter may be used before then. Retake and paging
 * clicks go to the delegate, cast to IFastPhotoCameraControlsDelegate. The owner controls each
 * pager's enabled state, tint and visibility through the public setters.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.belremex.cccone.R
import com.belremex.cccone.databinding.FastPhotoCameraControlsViewBinding
import com.belremex.framework.camera.ui.CameraControls
import com.belremex.framework.camera.ui.ZoomControl

class FastPhotoCameraControls : CameraControls() {
    private lateinit var fastPhotoBinding: FastPhotoCameraControlsViewBinding
    /**
     * Icon colors resolved in onAttach; while they are null, applyTint does nothing.
     */
    private var disabledTint: Int? = null
    private var enabledTint: Int? = null

    val retakeButton: Button
        get() = fastPhotoBinding.retakeButton

    private val imageButtonArrowLeft: ImageButton
        get() = fastPhotoBinding.imageButtonArrowLeft

    private val imageButtonWalkingLeft: ImageButton
        get() = fastPhotoBinding.imageButtonWalkingLeft

    val pagingLeftContainer: LinearLayout
        get() = fastPhotoBinding.pagingLeftContainer

    private val imageButtonArrowRight: ImageButton
        get() = fastPhotoBinding.imageButtonArrowRight

    private val imageButtonWalkingRight: ImageButton
        get() = fastPhotoBinding.imageButtonWalkingRight

    val pagingRightContainer: LinearLayout
        get() = fastPhotoBinding.pagingRightContainer

    // CameraControls Base Class Overrides
    override val viewFinder: View get() {
        return fastPhotoBinding.viewFinder
    }

    override val selfieButton: Button get() {
        return fastPhotoBinding.selfieButton
    }

    override val photoLabelContainer: RelativeLayout get() {
        return fastPhotoBinding.photoLabelContainer
    }

    override val photoTitleLabel: TextView get() {
        return fastPhotoBinding.photoTitleLabel
    }

    override val shutterAnimationView: View get() {
        return fastPhotoBinding.shutterAnimationView
    }

    override val focusIndicator: View get() {
        return fastPhotoBinding.focusIndicator
    }

    override val zoomControl: ZoomControl get() {
        return fastPhotoBinding.zoomControl
    }

    override val exposureCompensationControl: SeekBar get() {
        return fastPhotoBinding.exposureCompensationControl
    }

    override val shutterButton: Button get() {
        return fastPhotoBinding.shutterButton
    }

    override val flashButton: Button get() {
        return fastPhotoBinding.flashButton
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Colors are resolved with no theme: secondaryGreen marks disabled icons and white marks
        // enabled ones.
        disabledTint = resources.getColor(R.color.secondaryGreen, null)
        enabledTint = resources.getColor(R.color.white, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.fast_photo_camera_controls_view, container, false)
        fastPhotoBinding = FastPhotoCameraControlsViewBinding.bind(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base class can set up its controls through the overridden
        // getters. configureStyle then mutates the paging drawables, so later tints from the pager
        // setters stay on these buttons.
        super.onViewCreated(view, savedInstanceState)

        // Initialize Views
        initializeRetakeButton()
        registerHandlers()
        configureStyle()
    }

    override fun toggleUIControlsVisibility(visible: Boolean) {
        super.toggleUIControlsVisibility(visible)
        // super handles the base controls, and the retake button follows the same visible flag.
        setVisibility(retakeButton, visible)
    }

    /**
     * A disabled container does not fire its click listener, so onSkipLeft is not sent. For
     * example, setLeftPagerEnabledState(false, true) tints both icons secondaryGreen and disables
     * all three views. With shouldTint false, the icons keep their current color.
     */
    fun setLeftPagerEnabledState(enabled: Boolean, shouldTint: Boolean = false) {
        if (shouldTint) {
            applyTint(imageButtonArrowLeft.drawable, enabled)
            applyTint(imageButtonWalkingLeft.drawable, enabled)
        }

        imageButtonArrowLeft.setEnabled(enabled)
        imageButtonWalkingLeft.setEnabled(enabled)
        pagingLeftContainer.setEnabled(enabled)
    }

    /**
     * Mirror of the left setter; disabling the container blocks onSkipRight.
     */
    fun setRightPagerEnabledState(enabled: Boolean, shouldTint: Boolean = false) {
        if (shouldTint) {
            applyTint(imageButtonArrowRight.drawable, enabled)
            applyTint(imageButtonWalkingRight.drawable, enabled)
        }

        imageButtonArrowRight.setEnabled(enabled)
        imageButtonWalkingRight.setEnabled(enabled)
        pagingRightContainer.setEnabled(enabled)
    }

    fun setRightPagerVisibility(visible: Boolean) {
        setVisibility(pagingRightContainer, visible)
    }

    fun setLeftPagerVisibility(visible: Boolean) {
        setVisibility(pagingLeftContainer, visible)
    }

    /**
     * Skipped when the button has no drawable or when onAttach has not yet resolved the colors.
     */
    private fun applyTint(drawable: Drawable?, enabled: Boolean) {
        val tint = when (enabled) {
            true -> enabledTint
            false -> disabledTint
        }

        if (drawable != null && tint != null) {
            DrawableCompat.wrap(drawable).setTint(tint)
        }
    }

    private fun initializeRetakeButton() {
        retakeButton.setOnClickListener { onRetakePressed() }
    }

    private fun onRetakePressed() {
        // A null delegate makes the press a no-op; a delegate that does not implement
        // IFastPhotoCameraControlsDelegate makes the cast throw ClassCastException.
        delegate?.asFastPhotoCameraControlsDelegate()?.onRetakePhoto()
    }

    private fun configureStyle() {
        // mutate gives each button its own drawable state, so tinting one does not recolor other
        // views that use the same drawable resource.
        imageButtonArrowLeft.mutateCurrentDrawable()
        imageButtonWalkingLeft.mutateCurrentDrawable()
        imageButtonArrowRight.mutateCurrentDrawable()
        imageButtonWalkingRight.mutateCurrentDrawable()
    }

    private fun registerHandlers() {
        pagingLeftContainer.setOnClickListener {
            delegate?.asFastPhotoCameraControlsDelegate()?.onSkipLeft(true)
        }

        pagingRightContainer.setOnClickListener {
            delegate?.asFastPhotoCameraControlsDelegate()?.onSkipRight(true)
        }
    }
}
