/*
 * A frame layout that inflates three circles and pulses their alpha in a staggered loop while
 * attached to a window. Construction sets each circle to the resting alpha and gives it the
 * default colour. Attaching builds and starts a fresh AnimatorSet, and detaching cancels it. The
 * animation therefore runs only between those two calls, and a view that is re-attached starts
 * over.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat

import com.belremex.cccone.R
import com.belremex.cccone.databinding.MessageBubbleLoadingViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

class MessageBubbleLoadingView @JvmOverloads constructor(ctx: Context, @Nullable attrs: AttributeSet? = null, defStyle: Int = 0) : CCCFrameLayout(ctx, attrs, defStyle)
{
    companion object
    {
        // This is the resting alpha, and it is also the first and last keyframe value, so each
        // pulse starts and ends at it.
        private const val DEFAULT_ALPHA = 0.35f
        @ColorRes private val DEFAULT_COLOR: Int = R.color.chat_bot_loading

        // Every animator built here loops forever and restarts from fraction 0. The start delay
        // only offsets the first run, so the stagger between circles persists across repeats.
        private fun createAnimator(target :View, valuesHolder: PropertyValuesHolder, startDelayMs: Long): ObjectAnimator
        {
            val animator = ObjectAnimator.ofPropertyValuesHolder(target, valuesHolder)
            animator.startDelay = startDelayMs
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            return animator
        }
    }

    private val binding:MessageBubbleLoadingViewBinding
    private var animatorSet: AnimatorSet? = null

    private val circle1:View get() = binding.circle1
    private val circle2:View get() = binding.circle2
    private val circle3:View get() = binding.circle3


    init
    {
        // Passing true attaches the inflated layout to this frame, so the circles become children
        // of this view.
        binding = MessageBubbleLoadingViewBinding.inflate(LayoutInflater.from(ctx), this, true)
        circle1.alpha = DEFAULT_ALPHA
        circle2.alpha = DEFAULT_ALPHA
        circle3.alpha = DEFAULT_ALPHA
        setLoadingCirclesColor(ContextCompat.getColor(context, DEFAULT_COLOR))

    }
    fun setLoadingCirclesColor(@ColorInt color: Int)
    {
        // A single drawable instance is assigned to all three circles, so they always share one
        // colour. Each call replaces it with a new drawable.
        val circleDrawable = GradientDrawable()
        circleDrawable.shape = GradientDrawable.OVAL
        circleDrawable.setColor(color)

        circle1.background = circleDrawable
        circle2.background = circleDrawable
        circle3.background = circleDrawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        startAnimations()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        clearAllAnimations()
    }

    private fun clearAllAnimations()
    {
        circle1.clearAnimation()
        circle2.clearAnimation()
        circle3.clearAnimation()

        // The set is cancelled, not just detached from its target, because the infinitely
        // repeating children would otherwise keep running after detach.
        animatorSet?.apply {
            this.setTarget(null)
            this.cancel()
        }
    }

    private fun startAnimations()
    {
        // With the 2000 ms duration, each cycle holds at 0.35 for 500 ms, rises to 0.65 at 1000 ms
        // and reaches full opacity at 1500 ms. It is back at 0.35 by 1950 ms.
        val alphaPropertyHolder = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0f, DEFAULT_ALPHA),
            Keyframe.ofFloat(0.25f, DEFAULT_ALPHA),
            Keyframe.ofFloat(0.5f, 0.65f),
            Keyframe.ofFloat(0.75f, 1f),
            Keyframe.ofFloat(0.975f, DEFAULT_ALPHA)
        )

        // The 500 ms steps make circle 2 peak half a second after circle 1 and circle 3 half a
        // second after that, which produces the travelling dot effect.
        val first = createAnimator(circle1, alphaPropertyHolder, 500)
        val second = createAnimator(circle2, alphaPropertyHolder, 1_000)
        val third = createAnimator(circle3, alphaPropertyHolder, 1500)

        animatorSet = AnimatorSet()
        animatorSet?.playTogether(first, second, third)
        // Setting the duration on the set applies 2000 ms to each of the three child animators.
        animatorSet?.duration = 2000L

        animatorSet?.start()
    }

    
    
}
