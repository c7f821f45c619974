/*
 * Shows three light gray oval circles whose alpha pulses in turn as a loading indicator.
 * Construction inflates and binds the layout, then gives each circle the base alpha and an oval
 * fill. Each attach builds a new set of endlessly repeating animators, started 500 ms apart;
 * detach or disposal cancels it.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.belremex.cccone.R
import com.belremex.cccone.databinding.CalibrateLoadingCloudViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

/**
 * View containing animated circles with solid gray background.
 * Animation cycles in staggered order, increasing and decreasing alpha on a loop.
 */
class CalibrateLoadingCloudView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CCCFrameLayout(ctx, attrs, defStyle) {

    companion object {
        /**
         * Resting alpha of each circle, used both before animating and as the first and last
         * keyframe values.
         */
        private const val DEFAULT_ALPHA = 0.35f

        /**
         * Builds an animator for one circle that waits the given delay, then repeats from the
         * start forever.
         */
        private fun createAnimator(
            target: View,
            valuesHolder: PropertyValuesHolder,
            startDelayMs: Int
        ): ObjectAnimator {
            val animator = ObjectAnimator.ofPropertyValuesHolder(target, valuesHolder)
            animator.startDelay = startDelayMs.toLong()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            return animator
        }
    }

    /**
     * Inflating with this view as root adds the circles as children for binding; it must stay
     * declared above init, which reads them.
     */
    private val topBinding: CalibrateLoadingCloudViewBinding = run {
        LayoutInflater.from(ctx)
            .inflate(R.layout.calibrate_loading_cloud_view, this@CalibrateLoadingCloudView)
        CalibrateLoadingCloudViewBinding.bind(this@CalibrateLoadingCloudView)
    }

    private val circle1: View get() = topBinding.circle1View
    private val circle2: View get() = topBinding.circle2View
    private val circle3: View get() = topBinding.circle3View

    private var animatorSet: AnimatorSet? = null

    init {
        circle1.alpha = DEFAULT_ALPHA
        circle2.alpha = DEFAULT_ALPHA
        circle3.alpha = DEFAULT_ALPHA

        val gradient = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#D3D3D3"))
        }

        circle1.background = gradient
        circle2.background = gradient
        circle3.background = gradient
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimations()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAllAnimations()
    }

    private fun clearAllAnimations() {
        circle1.clearAnimation()
        circle2.clearAnimation()
        circle3.clearAnimation()

        // Dropping targets and cancelling stops all three animators; the next attach replaces the
        // set.
        animatorSet?.apply {
            setTarget(null)
            cancel()
        }
    }

    private fun startAnimations() {
        // With the set's 2000 ms duration, each cycle holds 0.35 for 500 ms, rises to 0.65 at 1000
        // ms and 1.0 at 1500 ms, then falls back to 0.35 by 1950 ms.
        val valuesHolder = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0.0f, DEFAULT_ALPHA),
            Keyframe.ofFloat(0.25f, DEFAULT_ALPHA),
            Keyframe.ofFloat(0.5f, 0.65f),
            Keyframe.ofFloat(0.75f, 1f),
            Keyframe.ofFloat(0.975f, DEFAULT_ALPHA),
        )
        animatorSet = AnimatorSet().apply {
            playTogether(
                createAnimator(circle1, valuesHolder, 500),
                createAnimator(circle2, valuesHolder, 1000),
                createAnimator(circle3, valuesHolder, 1500)
            )
            // The set's duration is applied to every child, so all three share the 2000 ms cycle
            // while keeping their own start delays.
            this.duration = 2000
            start()
        }
    }

    override fun onDispose() {
        super.onDispose()
        clearAllAnimations()
    }
}
