/*
 * Shows a transparent, full-screen dialog whose content slides in when shown and slides out before
 * it closes. show starts a visibility timer and plays the entrance animation; dismiss marks the
 * overlay as dismissing, stores the caller's action as a dismiss listener, and either closes at
 * once or waits out the minimum visibility time before playing the exit animation, whose end
 * closes the dialog. onStop then runs the stored action. Window styling is applied on creation and
 * again on each focus gain.
 */
package com.belremex.framework.ui.android;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belremex.framework.core.android.async.UIThreadExecutor;
import com.belremex.framework.core.common.objectmodel.Action;
import com.belremex.framework.core.common.tools.HiResTimer;
import com.belremex.framework.ui.R;
import com.belremex.framework.ui.widget.alerts.IOverlayView;

public class Overlay extends Dialog implements IOverlayView {
    /*
    Fields
     */
    private boolean tapToDismiss;
    /**
     * Zero means the exit animation starts without waiting; a positive value only matters for
     * animated dismissals that have an exit animation.
     */
    private long minimumVisiblityDurationMs = 0l;
    private Animation entranceAnimation;
    private Animation exitAnimation;

    /**
     * True from dismiss until the dialog actually closes; while set, onTouchEvent swallows every
     * touch so taps can't retrigger dismissal mid-animation.
     */
    private boolean isDismissing = false;
    private boolean isFullScreen = true;
    private boolean shouldHideActionBar = true;
    /**
     * Wraps the action passed to the latest dismiss; each dismiss of a showing overlay replaces
     * it, and onStop invokes it.
     */
    private DialogInterface.OnDismissListener dismissListener;
    private final HiResTimer visibilityTimer = new HiResTimer();

    /*
    Constructors
     */
    public Overlay(final Context context) {
        super(context);
        // Makes the overlay cancelable by back press and by touching outside it.
        init();
    }

    public Overlay(final Context context, final boolean cancelable) {
        super(context, cancelable, (DialogInterface.OnCancelListener) null);
        init(cancelable);
    }

    /*
    Methods
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        configureAnimations();
    }

    private void init(final boolean cancelable) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        configureAnimations();
    }


    @Override
    public void dismiss() {
        dismiss(null);
    }

    @Override
    public void dismiss(final Action action) {
        dismiss(true, action);
    }

    @Override
    public void dismiss(boolean animated, final Action action) {

        if (!isShowing()) {
            // Nothing to close, so the action runs right away instead of waiting for onStop.
            if (action != null) {
                action.invoke();
            }
            return;
        }

        isDismissing = true;

        if (action != null) {
            dismissListener = dialog -> action.invoke();
        } else {
            dismissListener = null;
        }

        visibilityTimer.stop();

        // Without an exit animation, or when the caller asks for none, the dialog closes
        // immediately and no minimum wait applies.
        if (exitAnimation == null || !animated) {
            dismissInternal();
            return;
        }

        long visibilityElapsedDuration = visibilityTimer.isValid() ? visibilityTimer.elapsedMillis() : 0;
        final long minimumVisibilityDuration = minimumVisiblityDurationMs;

        if (minimumVisibilityDuration == 0) {
            animateContentView(exitAnimation);
            return;
        }

        // Waits only for the remaining time: with a 1500 ms minimum and 400 ms elapsed since show,
        // the exit animation starts after 1100 ms.
        if (minimumVisibilityDuration > visibilityElapsedDuration) {
            UIThreadExecutor.execute(() -> animateContentView(exitAnimation), minimumVisibilityDuration - visibilityElapsedDuration);
            return;
        }

        // The minimum has already passed, so the exit animation is posted with no delay.
        UIThreadExecutor.execute(() -> animateContentView(exitAnimation));
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Dismissal ends with the dialog stopping, so the caller's action runs here, after the
        // window has closed rather than when dismiss was called.
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    @Override
    public void show() {
        super.show();

        // The timer starts after super.show, so the minimum visibility is measured from the moment
        // the dialog is shown.
        visibilityTimer.start();
        animateContentView(entranceAnimation);
    }

    @Override
    public void setEntranceAnimation(int animationId) {

        if (animationId == 0) {
            entranceAnimation = null;
            return;
        }

        entranceAnimation = AnimationUtils.loadAnimation(getContext(), animationId);
    }

    @Override
    public void setExitAnimation(int animationId) {

        // An id of 0 removes the exit animation, so later dismiss calls close the dialog
        // immediately.
        if (animationId == 0) {
            exitAnimation = null;
            return;
        }

        exitAnimation = AnimationUtils.loadAnimation(getContext(), animationId);
        // The listener must be attached to each newly loaded animation, since its onAnimationEnd
        // is what finally closes the dialog.
        exitAnimation.setAnimationListener(exitAnimationListener);
    }

    @Override
    public void setContentView(final View view) {

        final ViewParent scrimParent = view.getParent();
        // A view can belong to only one parent, so it is detached from its current one before
        // becoming the dialog's content.
        if (scrimParent != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        super.setContentView(view);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindowStyle();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reapplied whenever the window regains focus, so the full-screen and action-bar settings
        // hold after focus returns.
        if (hasFocus) {
            configureWindowStyle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isDismissing) {
            return true;
        }

        // Taps count on finger lift and go through the animated dismiss with no follow-up action.
        if (tapToDismiss && event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Loads the default slide-in and slide-out animations, used until setEntranceAnimation or
     * setExitAnimation replace them.
     */
    private void configureAnimations() {
        entranceAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_top);

        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_out_top);
        exitAnimation.setAnimationListener(exitAnimationListener);
    }

    private void configureWindowStyle() {
        final Window window = getWindow();

        if (window != null) {

            if (isFullScreen) {
                final WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

                window.setAttributes(attributes);

                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }

            // A transparent background and match-parent size make the window cover the screen so
            // only the content view shows.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (shouldHideActionBar) {
                final ActionBar actionBar = getActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
            }
        }
    }

    private void dismissInternal() {
        isDismissing = false;
        super.dismiss();
    }

    private void animateContentView(final Animation animation) {

        // Animates the dialog's content root; if the animation is null or that view can't be
        // found, nothing is started.
        if (animation == null) {
            return;
        }

        final View view = findViewById(android.R.id.content);

        if (view == null) {
            return;
        }

        UIThreadExecutor.execute(() -> view.startAnimation(animation));
    }

    /*
    Property implementations
     */
    @Override
    public long getMinimumVisiblityDurationMs() {
        return minimumVisiblityDurationMs;
    }

    @Override
    public void setMinimumVisiblityDurationMs(long minimumVisiblityDurationMs) {
        this.minimumVisiblityDurationMs = minimumVisiblityDurationMs;
    }

    @Override
    public boolean getTapToDismiss() {
        return tapToDismiss;
    }

    @Override
    public void setTapToDismiss(boolean tapToDismiss) {
        this.tapToDismiss = tapToDismiss;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public boolean getShouldHideActionBar() {
        return shouldHideActionBar;
    }

    public void setShouldHideActionBar(boolean shouldHideActionBar) {
        this.shouldHideActionBar = shouldHideActionBar;
    }

    @Override
    public Dialog getDialog() {
        return this;
    }

    /*
    Events
     */
    private final Animation.AnimationListener exitAnimationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clears the dismissing flag and closes the dialog, which in turn leads to onStop
            // running the stored dismiss action.
            dismissInternal();
        }
    };

}
