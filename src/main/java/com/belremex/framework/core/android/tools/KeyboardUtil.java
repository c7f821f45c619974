package com.belremex.framework.core.android.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * The collection of functions that have direct control over the on-screen keyboard, also known as the Input Method Editor (IME).
 */
final public class KeyboardUtil {

    /**
     * Requests focus for the EditText and, if it gains focus, asks the input method to show the keyboard.
     *
     * @param activity the current activity to take focus
     * @param editText the EditText to take focus
     */
    public static void show(@NonNull Activity activity, @NonNull EditText editText) {
        // try show the keyboard if it's what we want.
        if (editText.requestFocus()) {
            // Looked up only after focus succeeds, so no input-method call is made for a view that
            // refused focus.
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        }
    }

    /**
     * Checks to see if an input method, typically a keyboard, is attached and accepting input
     */
    public static boolean isAcceptingInput(@NonNull Activity activity) {
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        return imm != null && imm.isAcceptingText();
    }

    /**
     * Hide/close the keyboard if possible.
     *
     * @param activity the current activity
     * @param editText the view whose focus is cleared and whose window token is used to hide the keyboard.
     */
    public static void hideAndClearFocus(@NonNull Activity activity, @NonNull EditText editText) {
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Focus is cleared before hiding; the window token still comes from this EditText.
        editText.clearFocus();

        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Hide/close the keyboard if possible, clearing the focus of the currently focused view.  If the currently focused view is null then a
     * temporary view is used in its place.
     *
     * @param activity the current activity
     */
    public static void hideAndClearFocus(@NonNull Activity activity) {
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View viewInFocus = activity.getCurrentFocus();

        if (viewInFocus == null) {
            // A detached temporary view has no window token, so the hide request has no window to
            // act on.
            viewInFocus = new View(activity);
        }

        viewInFocus.clearFocus();

        if (imm != null) {
            imm.hideSoftInputFromWindow(viewInFocus.getWindowToken(), 0);
        }
    }

    /**
     * Hide/close the keyboard if possible.  The focus of the current view is left unchanged.
     *
     * @param activity the current activity
     */
    public static void hide(@NonNull Activity activity) {
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Unlike hideAndClearFocus, the focused view keeps its focus here.
        View focusView = activity.getCurrentFocus();
        if (focusView == null) {
            focusView = new View(activity);
        }

        if (imm != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

}
