package com.belremex.cccone.app.ui.compose.component.form

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Syncs the text field's view state to the given text and selection, dropping focus first when a
 * blank field is not marked focused in the property state.
 */
fun formFieldTextFieldViewEffect(
    text: String,
    focusManager: FocusManager,
    textSelection: TextRange,
    propertyState: State<FormFieldProperty<*>>,
    textFieldValueState: MutableState<TextFieldValue>
) {
    // If the text is blank and the property is not focused, we should clear focus.
    if (text.isBlank() && !propertyState.value.isFocused) {
        focusManager.clearFocus()
    }

    // Update the view state with the current text and selection.
    textFieldValueState.value = textFieldValueState.value.copy(
        text = text,
        selection = textSelection
    )
}
