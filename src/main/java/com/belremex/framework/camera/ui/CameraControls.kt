/*
 * A fragment that inflates the camera controls layout, wires its buttons, viewfinder touches and
 * exposure seek bar to listeners, and passes user actions to an optional delegate. Views are
 * reached through nullable getters over the view binding, which exists only from onCreateView to
 * onDestroyView; subclasses may override the getters to supply other views. The zoom level is kept
 * in lastZoomLevel, saved to and restored from the instance state bundle, and sent to the delegate
 * again on resume, while a zoom reset is requested on pause. Exposure bar visibility is driven by
 * viewfinder taps and one delayed hide runnable posted on the seek bar.
 */
package com.belremex.framework.camera.ui

import android.annotation.SuppressLint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belremex.framework.camera.R
import com.belremex.framework.camera.core.CameraFocusState
import com.belremex.framework.camera.core.FlashMode
import com.belremex.framework.camera.databinding.CameraControlsViewBinding
import com.belremex.framework.core.android.tools.ViewUtil

open class CameraControls : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window every view getter
     * returns null, so each use goes through ?. and quietly does nothing.
     */
    protected var binding: CameraControlsViewBinding? = null
    private val ZOOM_LEVEL_KEY = "zoom_level"

    /**
     * Hide delay scheduled on each viewfinder touch-down.
     */
    private val EXPOSURE_HIDE_AFTER_SHOWN_DELAY_MS = 7000L

    /**
     * Shorter hide delay scheduled when the user lets go of the seek bar, so the bar disappears 3
     * seconds after the last drag.
     */
    private val EXPOSURE_HIDE_AFTER_TOUCH_UP_DELAY_MS = 3000L

    /**
     * When true, a tap shows the exposure bar and schedules its hiding; when false, taps leave the
     * bar alone.
     */
    var shouldDisplayExposureControlOnTap = true

    /**
     * Every action is sent with ?., so with no delegate set, taps and presses are dropped
     * silently.
     */
    open var delegate: ICameraControlsDelegate? = null

    /**
     * Off by default; when false, touch-up neither moves the focus indicator nor reports a focal
     * point, but it can still show the exposure bar.
     */
    var isTapToFocusEnabled = false

    /**
     * Null until setDefaultZoomLevel, the zoom listener or state restore sets it; it is also used
     * to drop repeated zoom values.
     */
    var lastZoomLevel: Float? = null
        private set

    /**
     * The progress that resetExposure writes to the seek bar on each focus tap.
     */
    var exposureCompensationDefaultValue: Int = 0

    /**
     * The focus indicator's bounds, captured just before its first animated move;
     * displayFocusIndicator(null) returns the indicator there.
     */
    private var originalBounds: Rect? = null

    /**
     * Each getter below can be overridden; if one returns null, the matching initializer and the
     * calls that use it skip that control.
     */
    open val viewFinder: View?
        get() = binding?.viewFinder

    open val selfieButton: Button?
        get() = binding?.selfieButton

    open val photoLabelContainer: RelativeLayout?
        get() = binding?.photoLabelContainer

    open val photoTitleLabel: TextView?
        get() = binding?.photoTitleLabel

    open val shutterAnimationView: View?
        get() = binding?.shutterAnimationView

    open val focusIndicator: View?
        get() = binding?.focusIndicator

    open val exposureCompensationControl: SeekBar?
        get() = binding?.exposureCompensationControl

    open val zoomControl: ZoomControl?
        get() = binding?.zoomControl

    open val flashButton: Button?
        get() = binding?.flashButton

    open val shutterButton: Button?
        get() = binding?.shutterButton

    open val overlayFlashContainer: RelativeLayout?
        get() = binding?.overlayFlashButtonContainer

    open val overlayFlashButton: Button?
        get() = binding?.overlayFlashButton

    /**
     * The last rendered state, kept so that repeated identical states cause no view updates.
     */
    private var currentFocusState: CameraFocusState? = null

    /**
     * True while the user drags the seek bar; the delayed hide leaves the bar visible during that
     * time.
     */
    private var isExposureValueChanging: Boolean = false

    /**
     * One shared instance, so removeCallbacks can cancel an earlier posting before a new one is
     * made; it runs hideExposureControl with shouldReset false.
     */
    private val hideExposureRunnable = Runnable {hideExposureControl()}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View = inflater.inflate(R.layout.camera_controls_view, container, false)
        binding = CameraControlsViewBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeFlashButton()
        initializeShutterButton()
        initializeSelfieButton()
        initializeTapToFocus()
        initializeExposureCompensation()
    }

    private fun initializeExposureCompensation() {
        // The bar starts hidden and appears only after a tap.
        exposureCompensationControl?.visibility = View.INVISIBLE
        exposureCompensationControl?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so changes made in code, such as by resetExposure, also
                // reach the delegate.
                delegate?.onExposureCompensationChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isExposureValueChanging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isExposureValueChanging = false
                // Cancelling first keeps only one pending hide, timed from this release.
                exposureCompensationControl?.removeCallbacks(hideExposureRunnable)
                exposureCompensationControl?.postDelayed(hideExposureRunnable, EXPOSURE_HIDE_AFTER_TOUCH_UP_DELAY_MS)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initializeTapToFocus() {
        val viewFinderView = viewFinder
        val focusIndicatorView = focusIndicator
        // Without both views no touch listener is installed, so taps on the viewfinder do nothing.
        if (viewFinderView == null || focusIndicatorView ==null) {
            return
        }
        viewFinderView.setOnTouchListener({ view: View, event: MotionEvent ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (shouldDisplayExposureControlOnTap) {
                        // Each new touch-down restarts the 7 second timer; the bar itself is shown
                        // on touch-up.
                        exposureCompensationControl?.removeCallbacks(hideExposureRunnable)
                        exposureCompensationControl?.postDelayed(hideExposureRunnable, EXPOSURE_HIDE_AFTER_SHOWN_DELAY_MS)
                    }
                    // Consuming ACTION_DOWN is what makes the following ACTION_UP reach this
                    // listener.
                    true
                }
                MotionEvent.ACTION_UP -> {
                    if (isTapToFocusEnabled) {
                        // Touch coordinates offset by the viewfinder's position; this point places
                        // the indicator, while the delegate gets the raw event coordinates.
                        val point: PointF = PointF(event.x - viewFinderView.x, event.y - viewFinderView.y)

                        // Keep the focus indicator inside the view finder
                        val left = when {
                            point.x - (focusIndicatorView.width / 2) < 0 -> 0f
                            point.x + focusIndicatorView.width > viewFinderView.right -> (viewFinderView.right - focusIndicatorView.width).toFloat()
                            else -> point.x - (focusIndicatorView.width / 2)
                        }

                        val top = when {
                            point.y - (focusIndicatorView.height / 2) < 0 -> 0f
                            point.y + focusIndicatorView.height > viewFinderView.bottom -> (viewFinderView.bottom - focusIndicatorView.height).toFloat()
                            else -> point.y - (focusIndicatorView.height / 2)
                        }

                        // Only left and top of this rect are used by displayFocusIndicator.
                        displayFocusIndicator(RectF(left, top, left + focusIndicatorView.width, top + focusIndicatorView.height))

                        delegate?.onFocalPointChanged(PointF(event.x, event.y))
                        // Each focus tap returns exposure to its default, which reaches the
                        // delegate through the seek bar listener when the progress changes.
                        resetExposure()
                    }
                    if (shouldDisplayExposureControlOnTap) {
                        exposureCompensationControl?.visibility = View.VISIBLE
                    }
                    // Touch-up is reported as not consumed.
                    false
                }
                else -> {
                    false
                }
            }
        })
    }

    /**
     * Run by the delayed runnable; if a drag is in progress, the bar stays visible and
     * onStopTrackingTouch posts a new hide.
     */
    private fun hideExposureControl(shouldReset: Boolean = false) {
        if (!isExposureValueChanging) {
            exposureCompensationControl?.visibility = View.INVISIBLE
        }
        if (shouldReset) {
            resetExposure()
        }
    }

    /**
     * Sets the level without notifying the delegate; onResume sends it.
     */
    fun setDefaultZoomLevel(zoom: Float) {
        lastZoomLevel = zoom
    }

    fun registerZoomListener() {
        // Has no effect while zoomControl is null, for example before onCreateView, so it must be
        // called once the view exists.
        zoomControl?.setZoomListener(object : IZoomListener {
            override fun onZoomChanged(zoomLevel: Float): String? {
                // A repeated value, such as 2.0 followed by 2.0, returns null and does not reach
                // the delegate.
                if (lastZoomLevel != zoomLevel) {
                    lastZoomLevel = zoomLevel
                    return delegate?.onZoomLevelChanged(zoomLevel)
                }

                return null
            }
        })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Bundle.getFloat returns 0f when the key is absent, so the level is only read when the
        // key is present; otherwise the current value is kept.
        savedInstanceState?.let {
            if (it.containsKey(ZOOM_LEVEL_KEY)) {
                lastZoomLevel = it.getFloat(ZOOM_LEVEL_KEY)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Nothing is saved when no zoom level has been set, so restore keeps lastZoomLevel as it is.
        lastZoomLevel?.let {
            outState.putFloat(ZOOM_LEVEL_KEY, it)
        }
    }

    override fun onResume() {
        super.onResume()

        // Sends the saved or default level again after resume; nothing is sent while it is null.
        lastZoomLevel?.let {
            delegate?.onZoomLevelChanged(it)
        }
    }

    override fun onPause() {
        // Reset zoom when the fragment is paused.
        delegate?.onResetZoom()
        // lastZoomLevel is not cleared, so onResume sends the previous level again after this
        // reset.
        super.onPause()
    }

    private fun initializeFlashButton() {
        flashButton?.setOnClickListener(View.OnClickListener { onFlashButtonPressed() })
        // Each flash button keeps its own selected state; pressing one does not update the other.
        overlayFlashButton?.setOnClickListener { onOverlayFlashButtonPressed() }
    }

    private fun onFlashButtonPressed() {
        flashButton?.let {
            // The selected flag is the only flash state: a first press on an unselected button
            // gives Torch, the next gives Auto.
            it.isSelected = !it.isSelected
            val newFlashMode = when {
                it.isSelected -> FlashMode.Torch
                else -> FlashMode.Auto
            }
            delegate?.onFlashModeChanged(newFlashMode)
        }
    }

    private fun onOverlayFlashButtonPressed() {
        overlayFlashButton?.let {
            it.isSelected = !it.isSelected
            val newFlashMode = when {
                it.isSelected -> FlashMode.Torch
                else -> FlashMode.Auto
            }
            delegate?.onFlashModeChanged(newFlashMode)
        }
    }

    private fun initializeShutterButton() {
        shutterButton?.setOnClickListener(View.OnClickListener { onShutterPressed() })
    }

    private fun onShutterPressed() {
        delegate?.onShutterReleased()
    }

    private fun initializeSelfieButton() {
        // disableControl also clears isClickable; the isEnabled check ignores any click that still
        // gets through.
        selfieButton?.let { button -> button.setOnClickListener { if (button.isEnabled) onSelfieButtonPressed() } }
    }

    private fun onSelfieButtonPressed() {
        delegate?.onSwitchFrontOrBackCamera()
    }

    /**
     * Covers only these six views; the selfie and overlay flash buttons keep their visibility.
     */
    open fun toggleUIControlsVisibility(visible: Boolean) {
        setVisibility(zoomControl, visible)
        setVisibility(flashButton, visible)
        setVisibility(focusIndicator, visible)
        setVisibility(shutterButton, visible)
        setVisibility(photoLabelContainer, visible)
        setVisibility(exposureCompensationControl, visible)
    }

    protected fun setVisibility(view: View?, visible: Boolean) {
        view?.visibility = when {
            // Hidden views use INVISIBLE, so they keep their layout space.
            visible -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    fun resetExposure() {
        exposureCompensationControl?.progress = exposureCompensationDefaultValue
    }

    fun setPhotoTitle(title:String?) {
        // Display title or hide
        when {
            // Null, empty and whitespace-only titles clear the label and hide its container.
            title.isNullOrBlank() -> {
                photoTitleLabel?.text = null
                setPhotoTitleVisibility(false)
            }
            else -> {
                photoTitleLabel?.text = title
                setPhotoTitleVisibility(true)
            }
        }
    }

    fun setPhotoTitleVisibility(visible: Boolean) {
        photoLabelContainer?.visibility = when {
            visible -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * With null bounds, moves the indicator back to its captured position at once, or does nothing
     * if it has never moved; otherwise animates it to the left and top of bounds.
     */
    fun displayFocusIndicator(bounds: RectF? = null) {
        val focus = focusIndicator ?: return
        if (bounds == null && originalBounds != null) {
            // originalBounds is a mutable property, so it is read with ?. even after the null
            // check.
            focus.setX(originalBounds?.left?.toFloat() ?: 0f)
            focus.setY(originalBounds?.top?.toFloat() ?: 0f)
            return
        } else if (bounds == null) {
            return
        }

        val px = bounds.left
        val py = bounds.top
        if (originalBounds == null) {
            // Captured only once, before the first animation, so it holds the position before any
            // tap.
            originalBounds = ViewUtil.getViewBounds(focus)
        }
        focus.animate().x(px).y(py).start()
    }


    fun renderFocusIndicatorVisualState(focusState: CameraFocusState) {
        val focusIndicator = focusIndicator ?: return
        // A repeated state returns early, so flags changed elsewhere are not set again.
        if (this.currentFocusState == focusState) {
            return
        }
        this.currentFocusState = focusState
        when (focusState) {
            CameraFocusState.Focusing -> {
                focusIndicator.isEnabled = true
                focusIndicator.isSelected = false
            }
            CameraFocusState.Focused -> {
                focusIndicator.isEnabled = true
                focusIndicator.isSelected = true
            }
            CameraFocusState.FocusFailed -> {
                focusIndicator.isEnabled = false
                focusIndicator.isSelected = false
            }
        }
    }

    /**
     * Only the four buttons are affected; zoom, exposure and viewfinder touches stay active.
     */
    fun disableControls() {
        flashButton?.let{disableControl(it)}
        shutterButton?.let{disableControl(it)}
        selfieButton?.let{disableControl(it)}
        overlayFlashButton?.let{disableControl(it)}
    }

    fun enableControls() {
        flashButton?.let{enableControl(it)}
        shutterButton?.let{enableControl(it)}
        selfieButton?.let{enableControl(it)}
        overlayFlashButton?.let{enableControl(it)}
    }

    private fun enableControl(button: Button) {
        button.isEnabled = true
        button.isClickable = true
    }

    private fun disableControl(button: Button) {
        button.isEnabled = false
        button.isClickable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on every getter returns null, and calls such as resetExposure or
        // displayFocusIndicator do nothing.
        binding = null
    }
}
