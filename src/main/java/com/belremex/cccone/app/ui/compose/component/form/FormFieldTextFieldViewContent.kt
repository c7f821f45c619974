/*
 * Renders one form field as a themed single- or multi-line text field whose enabled, read-only,
 * error, placeholder and length settings are read from the observed property state on each
 * recomposition. The displayed value comes from a shared mutable TextFieldValue state that is also
 * handed to the focus-change handler, so writes made there show up in the field. Edits go through
 * a value-change handler that receives the number formatter and both callbacks, and the outer Box
 * fixes the height and centers the field.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.CCCTextField
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.app.ui.inputFilter.EmojiInputFilter
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Holds every input the field needs, so that invoking it inside composition only builds the UI;
 * callers construct it with the current property state and the shared value state, then call it
 * with a width.
 */
private class FormFieldTextFieldViewContent(
    private val height: Dp,
    private val focusRequester: FocusRequester,
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val isErrorIgnored: Boolean,
    private val readOnlyTextColor: Color?,
    private val textAlign: TextAlign,
    private val keyboardOptions: KeyboardOptions?,
    private val visualTransformation: VisualTransformation?,
    private val numberFormatter: CCCDecimalNumberFormatter,
    private val property: State<FormFieldProperty<*>>,
    private val onChangeOfValueAndText: ((String?, String) -> Unit),
    private val onChange: ((String?) -> Unit),
    private val rightView: (@Composable () -> Unit),
    private val textFieldValueState: MutableState<TextFieldValue>
) {
    // The given width is not used; the field always fills the available width.
    @Composable
    operator fun invoke(width: Dp) {
        // The Box and the text field are given the same fixed height, so the field fills the row
        // exactly and the centering only matters if the field measures smaller.
        Box(modifier = Modifier.fillMaxWidth().height(height), contentAlignment = Alignment.Center) {
            // The focusRequester lets outside code move focus to this field.
            val textFieldModifier = Modifier
                .fillMaxWidth()
                .height(height)
                .focusRequester(focusRequester)
                .onFocusChanged(
                    remember(viewModel, text, textSelection) {
                        // Remembered with viewModel, text and textSelection as keys, so a new
                        // handler is built only when one of them changes; otherwise the same
                        // instance survives recomposition and keeps the values it was created
                        // with.
                        FormFieldTextFieldViewFocusChangeHandler(viewModel, text, textSelection, textFieldValueState)
                    }
                )

            // Reading property.value here subscribes this composable to the property state, so a
            // change to isEnabled, hasRequiredFieldError, maxLength or the other flags recomposes
            // the field. The placeholder is shown only for a multi-line field that is unfocused,
            // has a null value and a non-null placeholder; a single-line field never shows it
            // here. Read-only fields use readOnlyTextColor when it is given, otherwise the theme
            // default while enabled and lightText while disabled. Every container and indicator
            // color is transparent, so no background or underline is drawn in any state, and only
            // the cursor turns red on error.
            CCCTextField(
                modifier = textFieldModifier,
                enabled = property.value.isEnabled,
                readOnly = property.value.isReadOnly,
                value = textFieldValueState.value,
                onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                    // Keyed on the formatter, the property state object and both callbacks. The
                    // property is passed as State rather than as its value, so the handler can
                    // read the current value later without being rebuilt. String::class.java is
                    // passed as the value type.
                    FormFieldTextFieldViewValueChangeHandler(numberFormatter, onChangeOfValueAndText, onChange, property, String::class.java)
                },
                trailingIcon = rightView,
                isError = !isErrorIgnored && property.value.hasRequiredFieldError,
                singleLine = !property.value.isMultiLine,
                showPlaceholder = property.value.placeholder != null && !property.value.isFocused && property.value.value == null && property.value.isMultiLine,
                textStyle = TextStyle(
                    color = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign
                ),
                keyboardOptions = keyboardOptions ?: KeyboardOptions(
                    keyboardType = if (Number::class.java.isAssignableFrom(Any::class.java)) KeyboardType.Number else KeyboardType.Email
                ),
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                inputFilters = listOf<ITextInputFilter>(EmojiInputFilter(), MaxLengthInputFilter(property.value.maxLength)),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    cursorColor = primaryBlue,
                    errorCursorColor = red,
                    selectionColors = TextSelectionColors(
                        handleColor = primaryBlue,
                        backgroundColor = primaryBlue
                    ),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent
                )
            )
        }
    }
}
