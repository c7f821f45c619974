package com.belremex.framework.camera

import android.view.View
import android.view.animation.Animation

/**
 * Listener for animation of the viewfinder when capturing a photo.
 * @property fragment Reference to the CameraFragment.
 */
class ShutterAnimationListener(private val fragment: CameraFragment) : BasicAnimationListener() {

    override fun onAnimationEnd(animation: Animation?) {
        // Hides the overlay and restores full opacity so the next fade starts from an opaque view.
        fragment.shutterAnimationView.visibility = View.INVISIBLE
        fragment.shutterAnimationView.alpha = 1f
    }
}
