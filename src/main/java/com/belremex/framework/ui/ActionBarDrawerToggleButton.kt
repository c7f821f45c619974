/*
 * Shows a drawer-arrow drawable, tinted with a fixed grey color resource, inside the image view
 * and lets callers animate it between its hamburger and arrow states. The drawable is created once
 * in init, stored in drawerArrowDrawable and handed to setImageDrawable. getDrawable returns that
 * stored field instead of the view's own drawable, and both animate methods drive the same
 * instance.
 */
package com.belremex.framework.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.belremex.framework.ui.widget.CCCDrawerArrowDrawable
import com.belremex.framework.ui.widget.CCCDrawerArrowDrawable.HamburgerArrowButtonState.ARROW
import com.belremex.framework.ui.widget.CCCDrawerArrowDrawable.HamburgerArrowButtonState.HAMBURGER
import com.belremex.framework.ui.widget.CCCImageView

/**
 *
 * View reference as defined in View Binding Actionbar_view.xml
 *
 *  ActionbarView.bindingHome.actionBarToggleBtn
 *
 */

class ActionBarDrawerToggleButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCImageView(ctx, attrs, defStyle) {

    companion object {
        @ColorRes
        val DRAWER_ARROW_COLOR_ID = R.color.midGrey
    }

    /**
     * This is public and mutable. If it is set to null, both animate methods throw at their
     * not-null assertion.
     */
    @JvmField
    var drawerArrowDrawable: CCCDrawerArrowDrawable? = null

    init {
        // Create the drawer arrow and store it.
        this.drawerArrowDrawable = createDrawerArrowDrawable(context)

        // Set the drawable.
        setImageDrawable(drawerArrowDrawable)
    }

    /**
     * Creates the drawer arrow drawable and sets its color.
     */
    private fun createDrawerArrowDrawable(context: Context): CCCDrawerArrowDrawable {
        val target = CCCDrawerArrowDrawable(context)
        target.color = ContextCompat.getColor(context, DRAWER_ARROW_COLOR_ID)
        return target
    }

    /**
     * This still returns the field if setImageDrawable is later called with a different drawable.
     */
    override fun getDrawable(): Drawable? = drawerArrowDrawable

    fun animateArrowToHamburger() {
        drawerArrowDrawable!!.animateTo(HAMBURGER)
    }

    fun animateHamburgerToArrow() {
        drawerArrowDrawable!!.animateTo(ARROW)
    }
}
