/*
 * Wraps an injected KeyboardManager: focus requests are queued on the view, while clearing acts at
 * once.
 */
package com.belremex.framework.core.android.tools

import android.widget.EditText
import javax.inject.Inject

/**
 * Moves focus to and from an edit text together with the soft keyboard.
 */
class EditTextRequestFocusController @Inject constructor(private val keyboardManager: KeyboardManager) {

    /**
     * Focuses [editText] and shows the keyboard once the view has been laid out.
     */
    fun requestFocus(editText: EditText) {
        // post delays the call until work already queued on the view's thread has run, so the
        // keyboard opens after pending layout.
        editText.post { keyboardManager.showKeyboard(editText) }
    }

    /**
     * Clears the focus of [editText] and hides the keyboard.
     */
    fun clearFocus(editText: EditText) {
        keyboardManager.hideKeyboard(editText)
    }
}
