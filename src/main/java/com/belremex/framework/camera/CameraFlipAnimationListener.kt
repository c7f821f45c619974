package com.belremex.framework.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

/**
 * Listener for animation of front/rear camera button upon click.
 * @property animator The inner ObjectAnimator to start when the current animation completes.
 */
class CameraFlipAnimationListener(private val animator: ObjectAnimator) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // Chains the second animation so it runs only after the first finishes, giving a two-stage
        // flip of the camera button.
        animator.start()
    }
}
