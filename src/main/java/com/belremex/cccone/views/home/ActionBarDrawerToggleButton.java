/*
 * Displays a drawer-arrow drawable, tinted with the mid-grey colour resource, as the content of
 * this image view. It also offers two calls that animate the drawable between its hamburger and
 * arrow states. Every constructor runs init after the superclass constructor, so the drawable
 * exists before either animate call and before getDrawable returns it.
 */
package com.belremex.cccone.views.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.belremex.cccone.R;
import com.belremex.framework.ui.widget.CCCDrawerArrowDrawable;
import com.belremex.framework.ui.widget.CCCImageView;

public class ActionBarDrawerToggleButton extends CCCImageView {

    /**
     * Set by init. getDrawable and both animate methods use this instance, so replacing it without
     * calling setImageDrawable would animate a drawable that is not on screen.
     */
    protected CCCDrawerArrowDrawable drawerArrowDrawable;

    public static final int DRAWER_ARROW_COLOR_ID = R.color.midGrey;

    public ActionBarDrawerToggleButton(Context context) {
        super(context);
        init(context);
    }

    public ActionBarDrawerToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionBarDrawerToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Public, so a second call builds a new drawable and shows it in place of the old one, which
     * drops the old one's arrow or hamburger state.
     */
    public void init(Context context) {
        drawerArrowDrawable = createDrawerArrowDrawable(context);
        setImageDrawable(drawerArrowDrawable);
    }

    public CCCDrawerArrowDrawable createDrawerArrowDrawable(Context context) {
        CCCDrawerArrowDrawable drawerArrowDrawable = new CCCDrawerArrowDrawable(context);
        int drawerArrowColor = ContextCompat.getColor(context, DRAWER_ARROW_COLOR_ID);
        drawerArrowDrawable.setColor(drawerArrowColor);
        return drawerArrowDrawable;
    }

    /**
     * Returns the field rather than asking the superclass, so callers get the arrow drawable set
     * in init.
     */
    @Override
    public Drawable getDrawable() {
        return drawerArrowDrawable;
    }

    public void animateArrowToHamburger() {
        drawerArrowDrawable.animateTo(CCCDrawerArrowDrawable.HamburgerArrowButtonState.HAMBURGER);
    }

    public void animateHamburgerToArrow(){
        drawerArrowDrawable.animateTo(CCCDrawerArrowDrawable.HamburgerArrowButtonState.ARROW);
    }
}
