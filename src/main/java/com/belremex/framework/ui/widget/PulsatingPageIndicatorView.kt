/*
 * Makes the first page icon pulse between a pulse color and the unselected color until the user
 * changes page. The six-argument setupIcons resolves the pulse color, runs the base setup and
 * tints icon 0. setupIconDrawables builds two ARGB animators that each start the other when they
 * end, so the color swings back and forth. The shared isPulsating flag gates both the color
 * updates and that hand-over, and setSelectedIcon clears it on every call after the first.
 */
package com.belremex.framework.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.core.content.ContextCompat

open class PulsatingPageIndicatorView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    PageIndicatorView(ctx, attrs, defStyle, defStyleRes) {

    // Members
    protected var accelerateAnimator: ValueAnimator = ValueAnimator.ofInt(0, 0)
    protected var decelerateAnimator: ValueAnimator = ValueAnimator.ofInt(0, 0)
    /**
     * Starts true, so pulsing runs as soon as setupIconDrawables starts the first animator.
     */
    protected var isPulsating = true
    protected var pulsateColor = 0
    private var firstSwipe = true

    override fun setupIconDrawables() {

        super.setupIconDrawables()

        val firstIcon = this.tabIcons[0]

        // Accelerate fades from pulse to unselected and decelerate fades back; each runs 500 ms,
        // so one full pulse takes 1000 ms.
        this.accelerateAnimator = ValueAnimator.ofArgb(pulsateColor, this.unselectedColor)
        this.decelerateAnimator = ValueAnimator.ofArgb(this.unselectedColor, pulsateColor)

        this.accelerateAnimator.duration = 500
        this.decelerateAnimator.duration = 500

        val updateListener = { valueAnimator: ValueAnimator ->

            if (isPulsating) {

                val color: Int = valueAnimator.animatedValue as Int
                // SRC mode replaces the drawable's own colors with the animated color.
                firstIcon.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)

            } else {

                this.endPulsate()
            }
        }

        this.accelerateAnimator.addUpdateListener { updateListener(it) }
        this.decelerateAnimator.addUpdateListener { updateListener(it) }

        // The two animators hand over to each other while pulsating
        this.accelerateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {

                // Restarts only while pulsing, so clearing isPulsating lets the loop stop at the
                // end of the current half cycle.
                if (isPulsating) decelerateAnimator.start()
            }
        })

        this.decelerateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {

                if (isPulsating) accelerateAnimator.start()
            }
        })

        // The first icon must exist, because tabIcons[0] is read; with zero
        // pages this throws.
        this.accelerateAnimator.start()
    }

    fun setupIcons(
        numPages: Int,
        iconDiameter: Int,
        iconPaddingDp: Int,
        selectedColorRes: Int,
        unselectedColorRes: Int,
        pulsateColorRes: Int
    ) {

        // Resolved before the base setup so pulseColor is already set if that setup leads to
        // setupIconDrawables.
        this.pulsateColor = ContextCompat.getColor(context, pulsateColorRes)

        super.setupIcons(numPages, iconDiameter, iconPaddingDp, selectedColorRes, unselectedColorRes)

        val firstIcon = this.tabIcons[0]
        firstIcon.colorFilter = PorterDuffColorFilter(this.pulsateColor, PorterDuff.Mode.SRC)
    }

    /**
     * A plain setup uses the selected color resource as the pulse color resource.
     */
    override fun setupIcons(
        numPages: Int,
        iconDiameter: Int,
        iconPaddingDp: Int,
        selectedColor: Int,
        unselectedColor: Int
    ) {
        // Passes the selected color resource again as the pulse color resource, so the pulse
        // swings between the selected and unselected colors.
        this.setupIcons(
            numPages,
            iconDiameter,
            iconPaddingDp,
            selectedColor,
            unselectedColor,
            selectedColor
        )
    }

    // PRIVATE
    private fun endPulsate() {

        if (this.isPulsating) {

            this.isPulsating = false

            this.accelerateAnimator.cancel()
            this.decelerateAnimator.cancel()

            this.accelerateAnimator.end()
            this.decelerateAnimator.end()

            this.resetFirstIcon()
        }
    }

    private fun resetFirstIcon() {

        val firstIcon = this.tabIcons[0]

        // Restores icon 0 to the unselected color once pulsing stops.
        firstIcon.colorFilter = PorterDuffColorFilter(this.unselectedColor, PorterDuff.Mode.SRC)
    }

    override fun setSelectedIcon(iconIndex: Int) {

        // Ignore first swipe
        if (this.firstSwipe) {

            this.firstSwipe = false

            return
        }

        // Clearing the flag stops color updates and the animator hand-over.
        this.isPulsating = false
        super.setSelectedIcon(iconIndex)
        this.endPulsate()
    }
}
