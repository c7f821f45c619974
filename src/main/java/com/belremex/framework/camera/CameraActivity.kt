/*
 * Hosts a camera fragment in a full-screen activity that slides up from the bottom on open and
 * slides back down on finish. When a CameraFragment attaches, the activity keeps it as
 * camFragment, injects it and copies the launching intent's extras into it. After that, volume key
 * presses and ambient light readings are passed on to the fragment. The fragment updates the photo
 * count label, Done button and selfie flash overlay through the toolbar host methods, and each of
 * these does nothing if the layout lacks the view. The light listener is registered in onResume
 * and removed in onPause, which also resets the screen brightness.
 */
package com.belremex.framework.camera

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment

import com.belremex.framework.core.android.base.resetScreenBrightness
import com.belremex.framework.core.android.tools.AndroidUtil
import com.belremex.framework.ui.android.BaseActivity

/**
 * Holds the [CameraFragment], Done button, photo count label
 */
open class CameraActivity<TFragment : CameraFragment> : BaseActivity(), ICameraToolbarHost, SensorEventListener {
    /**
     * Set in onAttachFragment, so it stays null until a CameraFragment attaches, and forwarded
     * calls are skipped until then.
     */
    protected var camFragment: TFragment? = null

    private var lightSensor: Sensor? = null
    private lateinit var sensorManager: SensorManager

    /**
     * Subclasses can override this to use their own layout, but it needs the same view IDs for the
     * host methods to find their views.
     */
    protected open val layoutResourceID: Int
        get() = R.layout.activity_camera

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the bottom slide-in is used as this activity's entry
        // animation.
        overridePendingTransition(com.belremex.framework.ui.R.anim.slide_in_bottom, com.belremex.framework.ui.R.anim.hold)
        super.onCreate(savedInstanceState)

        setContentView(layoutResourceID)
        AndroidUtil.setSystemBarTheme(this, false)

        doneButton?.setOnClickListener { onDonePressed() }

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Null on devices without a light sensor.
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
    }

    open val photoCountLabel: TextView?
        get() = findViewById(R.id.photoCountLabel)
    open val doneButton: Button?
        get() = findViewById(R.id.doneButton)
    open val selfieFlash: ImageView?
        get() = findViewById(R.id.selfieFlash)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Both volume keys take a picture instead of changing the volume, and returning true
            // stops the system from handling them.
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                camFragment?.onVolumePressed()
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun setPhotoCountText(text: String) {
        photoCountLabel?.text = text
    }

    override fun setPhotoCountLabelVisible(isVisible: Boolean) {
        photoCountLabel?.visibility = isVisible.toVisibility()
    }

    override fun setDoneButtonVisible(isVisible: Boolean) {
        doneButton?.visibility = isVisible.toVisibility()
    }

    override fun setDoneButtonEnabled(isEnabled: Boolean) {
        doneButton?.isEnabled = isEnabled
    }

    override fun setSelfieFlashVisible(isVisible: Boolean) {
        if (isVisible)
            // The beige colour is set each time the overlay is shown, before it becomes visible.
            selfieFlash?.setBackgroundColor(provideBeigeFlash())
        selfieFlash?.visibility = isVisible.toVisibility()
    }

    private fun provideBeigeFlash(): Int {
        return getColor(R.color.beige_flash)
    }

    override fun onResume() {
        super.onResume()

        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onPause() {
        super.onPause()

        sensorManager.unregisterListener(this)
        // Brightness may have been changed while the camera was active, so it is reset whenever
        // the activity leaves the foreground.
        resetScreenBrightness()
    }

    /**
     * Called when Done button hit. Sets the ActivityResult and finishes.
     */
    protected open fun onDonePressed() {
        // The base Done action reports cancelled, so subclasses that return photos must override
        // this.
        setResult(Activity.RESULT_CANCELED)
        finishAfterTransition()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is CameraFragment) {
            camFragment = fragment as TFragment
            inject(fragment, daggerComponent)

            // If a boolean extra is missing it is read as false, and a missing title or output URI
            // is read as null.
            intent.extras?.apply {
                fragment.isMultiShot = getBoolean(EXTRA_MULTI_SHOT)
                fragment.shouldDisplayThumbnails = getBoolean(EXTRA_DISPLAY_THUMBNAILS)
                fragment.photoTitle = getString(EXTRA_PHOTO_TITLE)
                fragment.imageOutputUri = get(MediaStore.EXTRA_OUTPUT) as Uri?
            }
        }
    }

    override fun onConfigureActionBar(actionBar: ActionBar) {
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(false)
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()

        // Runs after super, so the slide-out-to-bottom exit replaces the default close animation.
        overridePendingTransition(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_bottom)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // For a light sensor, values[0] is the ambient light level in lux.
        camFragment?.onLuxChanged(event.values[0])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
