/*
 * A frame layout that shows a cloud image above three circles whose alpha pulses in a staggered
 * loop while the view is attached. Construction inflates layoutRes into the view, binds its
 * children, dims the circles, and swaps in the outlined cloud when that style is asked for.
 * Attaching builds and starts a new AnimatorSet, which is kept in animatorSet until detaching or
 * onDispose cancels it. Tint goes to the cloud image through a color filter, and colour goes to
 * the circles through a shared oval drawable.
 */
package com.belremex.framework.ui

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.belremex.framework.ui.databinding.LoadingCloudViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout
import com.belremex.framework.ui.widget.alerts.ILoadingCloudView

open class LoadingCloudView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    cloudStyle: LoadingCloudStyle = LoadingCloudStyle.Outlined
): CCCFrameLayout (ctx, attrs, defStyle), ILoadingCloudView{

    companion object {
        private const val DEFAULT_ALPHA = 0.35F
        /**
         * Each animator restarts from the first keyframe forever; the start delay applies only to
         * the first run, so the offsets between circles persist across cycles.
         */
        private fun createAnimator(target: View, valuesHolder: PropertyValuesHolder, startDelayMs: Int): ObjectAnimator {
            val animator = ObjectAnimator.ofPropertyValuesHolder(target, valuesHolder)
            animator.startDelay = startDelayMs.toLong()
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.repeatMode = ObjectAnimator.RESTART
            return animator
        }
    }

    protected var animatorSet: AnimatorSet? = null

    /**
     * It is read in init, so a subclass override runs before the subclass's own properties are set
     * and must not depend on them.
     */
    open val layoutRes : Int
        get() = R.layout.loading_cloud_view
    protected val topBinding : LoadingCloudViewBinding

    val cloudImage: ImageView
        get() = topBinding.imageView
    protected val circle1: View
        get() = topBinding.circle1View
    protected val circle2: View
        get() = topBinding.circle2View
    protected val circle3: View
        get() = topBinding.circle3View

    /**
     * This same view.
     */
    override val view: LoadingCloudView
        get() = this

    init {
        LayoutInflater.from(ctx).inflate(layoutRes, this)
        // bind looks up the child views, so it has to come after the inflation into this view.
        topBinding = LoadingCloudViewBinding.bind(this)
        circle1.alpha = DEFAULT_ALPHA
        circle2.alpha = DEFAULT_ALPHA
        circle3.alpha = DEFAULT_ALPHA
        if(cloudStyle == LoadingCloudStyle.Outlined){
            topBinding.imageView.setImageDrawable(ResourcesCompat.getDrawable(ctx.resources, R.drawable.ic_cloud_outlined, null))
        }
    }

    fun setCloudImageTint(color: Int) {
        // The single-colour setColorFilter tints the cloud in SRC_ATOP mode.
        topBinding.imageView.setColorFilter(color)
    }

    fun setLoadingCirclesColorRes(@ColorRes colorRes: Int) {
        setLoadingCirclesColor(ContextCompat.getColor(context, colorRes))
    }

    override fun setLoadingColor(color: Int) {
        setLoadingCirclesColor(color)
    }

    fun setLoadingCirclesColor(color: Int) {
        // One drawable instance backs all three circles, so any later change to it shows on every
        // circle.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }

        circle1.background = drawable
        circle2.background = drawable
        circle3.background = drawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new set is built on each attach; detaching cancels the old one first.
        startAnimations()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAllAnimations()
    }

    protected fun clearAllAnimations() {
        circle1.clearAnimation()
        circle2.clearAnimation()
        circle3.clearAnimation()

        // clearAnimation only stops view Animations, so the property animators need their own
        // cancel.
        animatorSet?.run {
            // In case there is a lingering reference
            setTarget(null)
            cancel()
        }

    }

    protected fun startAnimations() {
        // Over the 2000 ms cycle, alpha holds at 0.35 until 500 ms, rises to 0.65 at 1000 ms and
        // to 1 at 1500 ms, and falls back to 0.35 at 1950 ms.
        val keyframe1 = Keyframe.ofFloat(0F, DEFAULT_ALPHA)
        val keyframe2 = Keyframe.ofFloat(0.25F, DEFAULT_ALPHA)
        val keyframe3 = Keyframe.ofFloat(0.50F, 0.65F)
        val keyframe4 = Keyframe.ofFloat(0.75F, 1F)
        val keyframe5 = Keyframe.ofFloat(0.975F, DEFAULT_ALPHA)

        val propertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            "alpha",
            keyframe1,
            keyframe2,
            keyframe3,
            keyframe4,
            keyframe5
        )

        animatorSet = AnimatorSet().apply {
            playTogether(
                createAnimator(circle1, propertyValuesHolder, 500),
                createAnimator(circle2, propertyValuesHolder, 1000),
                createAnimator(circle3, propertyValuesHolder, 1500)
            )
            // The set's duration is applied to every child animator, so each circle gets a 2000 ms
            // cycle, offset 500 ms from the next one.
            duration = 2000
            start()
        }
    }

    /**
     * This stops the animations as part of disposal, not only when the view is detached.
     */
    override fun onDispose() {
        super.onDispose()
        clearAllAnimations()
    }
}
