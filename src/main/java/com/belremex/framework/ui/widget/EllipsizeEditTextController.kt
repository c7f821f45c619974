package com.belremex.framework.ui.widget

import android.app.Activity
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.TextView
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.core.common.extensions.hide
import com.belremex.framework.core.common.extensions.show

/**
 * Controller that handles switching between a [TextView] in view mode and an [EditText] in edit mode.
 */
class EllipsizeEditTextController(val editText: EditText, val textView: TextView, val activity: Activity) {

    // field that controls whether this controller has had its functionality disabled
    var disabled = false

    // the TextView listener
    val textViewClickListener = TextViewClickListener()
    // the EditText listener
    val editTextFocusListener = EditTextFocusListener()

    /**
     * Enables view mode controls. This does not disable any listeners but will
     * render the view not editable.
     */
    fun configureForViewing() {
        editText.hide()
        textView.show()
    }

    fun moveCursorToEnd() {
        // Places the cursor after the last character so typing continues from the end.
        editText.setSelection(editText.text.length)
    }

    /**
     * Switches to edit mode, making the [EditText] visible.
     */
    fun configureForEditing() {
        if (editText.text.isBlank()) {
            // Whitespace-only text is cleared so editing starts from an empty field.
            editText.setText(null)
        }
        moveCursorToEnd()
        textView.hide()
        editText.show()
        // Gaining focus re-triggers EditTextFocusListener, which calls configureForEditing again;
        // this is harmless because each step is idempotent.
        editText.requestFocus()
        KeyboardUtil.show(activity, editText)
    }

    inner class EditTextFocusListener : OnFocusChangeListener {
        /**
         * On focus gained, configures view for edit mode.
         * On focus lost, configures view for viewing mode.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // When disabled, focus changes leave the current mode as it is.
            if (disabled) return

            (v as EditText?)?.run {
                // Uses the view's current focus rather than hasFocus; a null view is ignored.
                if (isFocused) {
                    configureForEditing()
                } else {
                    configureForViewing()
                }
            }
        }
    }

    inner class TextViewClickListener : OnClickListener {

        override fun onClick(v: View?) {
            if (!disabled) {
                configureForEditing()
            }
        }
    }

}
