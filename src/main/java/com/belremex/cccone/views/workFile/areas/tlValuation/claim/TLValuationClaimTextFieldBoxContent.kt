/*
 * Draws a full-width box of fixed height that holds one styled CCCTextField, whose look and
 * behaviour are read from the FormFieldProperty state on each recomposition. The field shows
 * textFieldValueState, which the caller owns. Focus changes go to
 * TLValuationClaimTextFieldFocusListener, which tells the view model and restores the text and
 * selection when focus is gained. Edits go to TLValuationClaimTextFieldValueListener, which
 * formats them and passes them to the caller's callbacks. That listener never writes
 * textFieldValueState, so the shown text changes only when the caller updates that state.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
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
 * All inputs are taken up front and the UI is exposed as a composable function value, so a caller
 * can build one instance and invoke it wherever a composable (Dp) -> Unit is expected.
 */
class TLValuationClaimTextFieldBoxContent(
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
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val property: State<FormFieldProperty<*>>,
    private val onChangeOfValueAndText: ((Any?, String) -> Unit)?,
    private val onChange: ((Any?) -> Unit)?,
    private val rightView: @Composable (() -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
 ) : @Composable (Dp) -> Unit {
    @Composable
    override fun invoke(modifier: Dp) {
        // The box and the field share the same height, and Alignment.Center keeps the field
        // centred if CCCTextField lays out shorter than the box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = height),
            contentAlignment = Alignment.Center
        ) {

            // Read-only text uses readOnlyTextColor when one is given, both as the style colour
            // and as the disabled text colour, which otherwise is lightText. isError is forced to
            // false when isErrorIgnored is set. Every container and indicator colour is
            // transparent, so only the text, cursor and selection are drawn. The placeholder shows
            // only for a multi-line field that has a placeholder, no value and no focus. Emoji are
            // filtered out, and input is capped at property.value.maxLength.
            CCCTextField(
                modifier = Modifier.fillMaxWidth()
                    .height(height = height)
                    .focusRequester(focusRequester)
                    .onFocusChanged(remember(viewModel, text, textSelection) {
                        // Keyed on viewModel, text and textSelection, so the listener is rebuilt
                        // whenever the snapshot it restores on focus changes; without these keys
                        // an old text or selection would be written back into the field.
                        TLValuationClaimTextFieldFocusListener(viewModel, text, textSelection, textFieldValueState)
                    }),
                value = textFieldValueState.value,
                onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                    // The State object itself is a key, and the listener reads property.value only
                    // when it runs, so it sees the current display setting without being rebuilt
                    // on every property change.
                    TLValuationClaimTextFieldValueListener(numberFormatter, onChangeOfValueAndText, onChange, property)
                },
                enabled = property.value.isEnabled,
                readOnly = property.value.isReadOnly,
                textStyle = TextStyle(
                    color = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor
                    else Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign),
                trailingIcon = rightView,
                inputFilters = listOf<ITextInputFilter>(
                    EmojiInputFilter(),
                    MaxLengthInputFilter(property.value.maxLength)
                ),
                isError = if (isErrorIgnored) false else property.value.hasRequiredFieldError,
                colors = TextFieldDefaults.colors(
                    disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor
                    else lightText,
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
                ),
                singleLine = property.value.isMultiLine.not(),
                showPlaceholder = property.value.placeholder != null &&
                        property.value.isFocused.not() &&
                        property.value.value == null &&
                        property.value.isMultiLine,

                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions(
                    keyboardType = if (Number::class.java.isAssignableFrom(String::class.java)) KeyboardType.Number else KeyboardType.Email
                )
            )
        }
    }
}
