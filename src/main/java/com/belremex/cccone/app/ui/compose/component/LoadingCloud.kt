/*
 * Custom view with three gray oval circles whose brightness pulses one after another as a looping
 * loading indicator. The constructor inflates the layout, and a lazily bound view binding gives
 * access to the circles. Attaching to a window builds and starts an AnimatorSet, while detaching
 * or onDispose cancels it and clears its target.
 */
package com.belremex.cccone.app.ui.compose.component

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.databinding.CalibrateLoadingCloudViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

class LoadingCloud @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CCCFrameLayout(ctx, attrs, defStyle) {

    companion object {
        private const val DEFAULT_ALPHA = 0.35f
    }

    /**
     * Lazy so binding happens only on first access, which comes in init after the layout has been
     * inflated into this view.
     */
    private val topBinding by lazy {
        CalibrateLoadingCloudViewBinding.bind(this@LoadingCloud)
    }

    init {
        LayoutInflater.from(ctx).inflate(R.layout.calibrate_loading_cloud_view, this)
        circle1View.alpha = DEFAULT_ALPHA
        circle2View.alpha = DEFAULT_ALPHA
        circle3View.alpha = DEFAULT_ALPHA
        // One drawable instance is shared by all three circles, so any change to it shows on each.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#D3D3D3"))
        }
        circle1View.background = drawable
        circle2View.background = drawable
        circle3View.background = drawable
    }

    private val circle1View: View
        get() = topBinding.circle1View

    private val circle2View: View
        get() = topBinding.circle2View

    private val circle3View: View
        get() = topBinding.circle3View

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimations()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAllAnimations()
    }

    private fun clearAllAnimations() {
        circle1View.clearAnimation()
        circle2View.clearAnimation()
        circle3View.clearAnimation()
        animatorSet?.apply {
            setTarget(null)
            cancel()
        }
    }

    /**
     * Replaced on every attach, and kept so that detach and dispose can cancel the running set.
     */
    private var animatorSet: AnimatorSet? = null
    private fun startAnimations() {

        // Alpha pulse shared by all circles; staggered start delays make them light up in turn
        val alphaHolder = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0f, DEFAULT_ALPHA),
            Keyframe.ofFloat(0.25f, DEFAULT_ALPHA),
            Keyframe.ofFloat(0.5f, 0.65f),
            Keyframe.ofFloat(0.75f, 1f),
            Keyframe.ofFloat(0.975f, DEFAULT_ALPHA)
        )

        animatorSet = AnimatorSet().apply {
            playTogether(
                createAnimator(circle1View, alphaHolder, 500),
                createAnimator(circle2View, alphaHolder, 1000),
                createAnimator(circle3View, alphaHolder, 1500)
            )
            // This applies to every child animator: within each 2000 ms cycle a circle brightens
            // from 500 ms, peaks at 1500 ms and is back to base alpha by 1950 ms.
            duration = 2000
            start()
        }
    }

    /**
     * The start delay only holds back the first cycle, so with infinite RESTART repeats the
     * circles stay 500 ms apart from then on.
     */
    private fun createAnimator(target: View, valuesHolder: PropertyValuesHolder, startDelayMs: Int): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(target, valuesHolder).apply {
            startDelay = startDelayMs.toLong()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    /**
     * Cancels the animations when the view is disposed as well as when it is detached.
     */
    override fun onDispose() {
        super.onDispose()

        clearAllAnimations()
    }
}
