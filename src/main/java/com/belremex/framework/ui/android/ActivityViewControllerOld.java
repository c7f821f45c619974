package com.belremex.framework.ui.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.belremex.framework.core.android.async.UIThreadExecutor;
import com.belremex.framework.core.android.base.ForActivity;
import com.belremex.framework.core.android.tools.KeyboardManager;

import javax.inject.Inject;

/***
 * ActivityViewController is a view controller that resides inside of a base Activity.
 *
 */
public abstract class ActivityViewControllerOld<TActivity extends Activity, TView extends View> extends ViewController<TView>
        implements Application.ActivityLifecycleCallbacks, IActivityViewController<TActivity, TView> {

    /**
     * Field-injected fields are set only after construction ends. They are still null in the
     * constructor and in init().
     */
    @SuppressWarnings("unused")
    @Inject
    @ForActivity
    Context context;

    @SuppressWarnings("unused")
    @Inject
    protected KeyboardManager keyboardManager;

    /**
     * Track the known state of the soft keyboard.
     */
    protected boolean keyboardVisible;

    /***
     * Construct an ActivityViewController
     * @param view - The View that this controller will manage
     * @param navigationController - The Navigation Controller that this controller will be managed by
     * @param parentViewController - An optional IViewController parent for this view controller
     */
    public ActivityViewControllerOld(TView view, INavigationController navigationController, IViewController parentViewController) {
        super(view, navigationController);
        // Set before init() so that init() can read the parent.
        this.parentViewController = parentViewController;

        // init() runs inside the base constructor, before any subclass field initialisers.
        // Subclass fields read there still hold their default values.
        init();
    }

    /**
     * Called at the completion of the constructor to allow the controller to put
     * itself into a valid state.
     */
    protected void init() {
    }

    protected abstract void buildObjectGraph();

    @Override
    public void onGlobalLayout() {
        super.onGlobalLayout();

        final TActivity activity = getActivity();
        if(isPreExecuted && !isDisposed && isGlobalLayoutListenerEnabled && keyboardManager != null) {

            if(keyboardManager.isAcceptingInput() && !keyboardVisible) {
                final Point globalDisplaySize = new Point();
                final Rect localDisplaySize = new Rect();

                activity.getWindowManager().getDefaultDisplay().getSize(globalDisplaySize);
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localDisplaySize);
                // The keyboard height is the display height minus the bottom of the visible frame.
                // For example, 1920 - 1200 = 720.
                final int keyboardHeight = globalDisplaySize.y - localDisplaySize.bottom;

                // Zero or negative heights are rejected, as are heights not smaller than the
                // visible area.
                if(keyboardHeight > 0 && keyboardHeight < localDisplaySize.height()) {
                    // The rectangle spans the full width from the keyboard's top to the display
                    // bottom. For example, (0, 1200, 1080, 1920).
                    notifyKeyboardShown(new Rect(0, globalDisplaySize.y - keyboardHeight, globalDisplaySize.x, globalDisplaySize.y));
                }
            } else if(keyboardVisible && !keyboardManager.isAcceptingInput()) {
                notifyKeyboardHidden();
            }
        }
    }

    /**
     * Notify derivatives that the keyboard has been hidden.
     */
    private void notifyKeyboardHidden() {
        // The flag changes before the callback runs, so any layout pass the callback causes sees
        // the new state.
        keyboardVisible = false;

        // Disable the global layout handler so we do not enter an infinite loop
        try {
            enableGlobalLayoutListener(false);
            onKeyboardHidden();
        } finally {
            // The finally block re-enables the listener even when onKeyboardHidden throws.
            UIThreadExecutor.execute(() -> enableGlobalLayoutListener(true));
        }
    }

    /**
     * Notify derivatives that the keyboard has been shown
     */
    private void notifyKeyboardShown(final Rect keyboardRect) {
        keyboardVisible = true;

        // Disable the global layout handler so we do not enter an infinite loop
        try {
            enableGlobalLayoutListener(false);
            onKeyboardShown(keyboardRect);
        } finally {
            // The finally block re-enables the listener even when onKeyboardShown throws.
            UIThreadExecutor.execute(() -> enableGlobalLayoutListener(true));
        }
    }

    /**
     * Called when the soft keyboard is showing.
     *
     * @param keyboardRect - Bounds of the keyboard
     */
    protected void onKeyboardShown(Rect keyboardRect) {

    }

    /**
     * Called when the soft keyboard is hidden.
     */
    @SuppressWarnings({"WeakerAccess", "EmptyMethod"})
    protected void onKeyboardHidden() {

    }
}
