package com.belremex.framework.core.android.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.belremex.framework.core.android.base.ForActivity;

import javax.inject.Inject;

/**
 * A central manager for the keyboard (also known as a Input Method Editor or IME) which is responsible for activities such as showing and hiding the
 * keyboard.
 * The implementation is just a thin layer over {@link KeyboardUtil}.
 */
public final class KeyboardManager {

    /**
     * Must be an Activity, since every method casts it to one.
     */
    private final Context context;

    /**
     * Public constructor.
     *
     * @param context a context with an {@link Activity} base
     */
    @Inject
    public KeyboardManager(@ForActivity Context context) {
        this.context = context;
    }

    /**
     * Hide the keyboard if possible.
     */
    public void hideKeyboard() {
        // Clears focus from the focused view, or a temporary view if none, and hides the keyboard.
        KeyboardUtil.hideAndClearFocus((Activity) context);
    }

    /**
     * Hide the keyboard if possible.
     * @param ediTextElementInFocus the element from which the keyboard is presented
     */
    public void hideKeyboard(EditText ediTextElementInFocus) {
        KeyboardUtil.hideAndClearFocus((Activity) context, ediTextElementInFocus);
    }

    /**
     * Checks to see if an input method, typically a keyboard, is attached and accepting input
     * @return true if the keyboard is accepting input.
     */
    public boolean isAcceptingInput() {
        return KeyboardUtil.isAcceptingInput((Activity) context);
    }

    /**
     * Requests focus for the given element and, if it gains focus, asks to show the keyboard.
     * @param ediTextElementInFocus the element for which the keyboard is presented
     */
    public void showKeyboard(EditText ediTextElementInFocus) {
        // The keyboard is shown only if the EditText actually takes focus.
        KeyboardUtil.show((Activity) context, ediTextElementInFocus);
    }


}
