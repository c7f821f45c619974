/*
 * Animates the drawer icon between the hamburger shape, progress 0, and the arrow shape, progress
 * 1, and remembers which shape it is heading to. Two animators built once in the constructor drive
 * the progress through setPosition, which also sets the vertical mirror at either end. animateTo
 * chooses an animator from the target state, the current progress and uiState, and toggle asks for
 * the opposite of uiState.
 */
package com.belremex.framework.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Subclass of {@link DrawerArrowDrawable} that adds stateful support.
 */
public class CCCDrawerArrowDrawable extends DrawerArrowDrawable {
    ValueAnimator hamburgerToArrowAnimator;
    ValueAnimator arrowToHamburgerAnimator;
    private static final float ARROW_PROPERTY_VAL = 1f;
    private static final float HB_PROPERTY_VAL = 0f;
    private static final int ANIMATION_DURATION_MS = 250;


    public enum HamburgerArrowButtonState {
        ARROW,
        HAMBURGER
    }

    HamburgerArrowButtonState DEFAULT_STATE = HamburgerArrowButtonState.HAMBURGER;
    /**
     * Set to the target as soon as an animation starts, not when it ends, so during a 250 ms run
     * it already names the destination.
     */
    HamburgerArrowButtonState uiState = DEFAULT_STATE;

    public CCCDrawerArrowDrawable(Context context) {
        super(context);
        // Set up property animators.
        configureAnimations();
    }

    protected void configureAnimations() {
        // Hamburger to arrow
        ValueAnimator.AnimatorUpdateListener onUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float position = (Float) animation.getAnimatedValue();
                setPosition(position);
            }
        };

        hamburgerToArrowAnimator = ValueAnimator.ofFloat(HB_PROPERTY_VAL, ARROW_PROPERTY_VAL);
        hamburgerToArrowAnimator.setDuration(ANIMATION_DURATION_MS);
        hamburgerToArrowAnimator.addUpdateListener(onUpdateListener);

        // Arrow to hamburger
        arrowToHamburgerAnimator = ValueAnimator.ofFloat(ARROW_PROPERTY_VAL, HB_PROPERTY_VAL);
        arrowToHamburgerAnimator.setDuration(ANIMATION_DURATION_MS);
        arrowToHamburgerAnimator.addUpdateListener(onUpdateListener);
    }

    public void setPosition(float position) {
        // The mirror changes only at the end points; at 0.5, for example, the setting from the
        // last end point is kept.
        if (position >= ARROW_PROPERTY_VAL) {
            setVerticalMirror(true);
        }
        else if (position <= HB_PROPERTY_VAL) {
            setVerticalMirror(false);
        }
        setProgress(position);
    }

    public float getPosition() {
        return getProgress();
    }

    public void animateTo(HamburgerArrowButtonState toState) {
        float position = getPosition();

        ValueAnimator animator = null;
        if (toState == HamburgerArrowButtonState.ARROW) {
            // Nothing starts when the progress is already 1 or uiState is already ARROW; from
            // HAMBURGER at 0, this picks the 0-to-1 run and uiState becomes ARROW.
            if (position < ARROW_PROPERTY_VAL && uiState != HamburgerArrowButtonState.ARROW) {
                animator = hamburgerToArrowAnimator;
            }
        }
        else if (toState == HamburgerArrowButtonState.HAMBURGER) {
            if (position > HB_PROPERTY_VAL && uiState != HamburgerArrowButtonState.HAMBURGER) {
                animator = arrowToHamburgerAnimator;
            }
        }

        if (animator != null) {
            if (animator.isRunning()) {
                // Stop the animation.
                animator.end();
            }

            // Each animator runs over its full fixed range, 0 to 1 or 1 to 0, whatever the current
            // position.
            animator.start();
            uiState = toState;
        }
    }

    /**
     * Toggles the animation state of the graphic.
     */
    public void toggle() {
        if (uiState == HamburgerArrowButtonState.ARROW) {
            animateTo(HamburgerArrowButtonState.HAMBURGER);
        }
        else if (uiState == HamburgerArrowButtonState.HAMBURGER) {
            animateTo(HamburgerArrowButtonState.ARROW);
        }
    }
}
