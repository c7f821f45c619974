package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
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
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Holds the inputs for one claim field row and renders it; callers own the focus requester and the
 * text field state.
 */
internal class TLValuationClaimFieldContent(
    private val height: Dp,
    private val focusRequester: FocusRequester,
    private val viewModel: FormFieldPropertyViewModel,
    private val text: String,
    private val textSelection: TextRange,
    private val isErrorIgnored: Boolean,
    private val readOnlyTextColor: Color?,
    private val textAlign: TextAlign,
    private val keyboardOptions: KeyboardOptions?,
    private val visualTransformation: VisualTransformation?,
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val property: State<FormFieldPropertyViewModel>,
    private val onChangeOfValueAndText: ((String?, String) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>,
) {
    @Composable
    fun Content() {
        // The box and the field share the same fixed height, so the field fills it and is centred
        // both ways.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center,
        ) {
            // Emojis are filtered before the max-length check, so removed characters never count
            // toward the limit. The error flag is forced off when isErrorIgnored is set, whatever
            // the required-field state. The hint shows only for multi-line fields that have a
            // placeholder, are unfocused and hold a null value. Without explicit options the
            // keyboard defaults to the email layout. The read-only text colour applies only when
            // the field is read-only and a colour was supplied.
            CCCTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester = focusRequester)
                    .onFocusChanged { focusState ->
                        viewModel.onFocusChanged(focusState.isFocused)
                        // The view model is told about every focus change first, both gain and
                        // loss, before the local text state is touched.
                        if (focusState.isFocused) {
                            // On gaining focus the editing state is reset to the text and
                            // selection passed into this class, so whatever the caller supplies
                            // replaces any in-progress text and cursor. On losing focus the state
                            // is left as it is.
                            textFieldValueState.value = textFieldValueState.value.copy(
                                text = text,
                                selection = textSelection,
                            )
                        }
                    },
                value = textFieldValueState.value,
                enabled = property.value.isEnabled,
                readOnly = property.value.isReadOnly,
                label = null,
                inputFilters = listOf(
                    EmojiInputFilter(),
                    MaxLengthInputFilter(maxLength = property.value.maxLength),
                ),
                isError = if (isErrorIgnored) false else property.value.hasRequiredFieldError,
                isSingleLine = !property.value.isMultiLine,
                displayHint = property.value.placeholder != null && !property.value.isFocused && property.value.value == null && property.value.isMultiLine,
                textStyle = TextStyle(
                    color = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign,
                ),
                keyboardOptions = keyboardOptions ?: KeyboardOptions(keyboardType = KeyboardType.Email),
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                rightView = rightView,
                onValueChanged = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                    { newFieldValue ->
                        val newString = newFieldValue.text
                        // Runs the raw edit through the optional formatter, using the property's
                        // current display as context; with no formatter the typed text passes
                        // through unchanged. Note the TextFieldValue's selection is dropped here,
                        // so only the string reaches the callbacks.
                        val formattedValue = numberFormatter?.format(newString, property.value.display) ?: newString
                        // The two callbacks are exclusive: when the value-and-text callback is
                        // set, onChange is never called. It receives the same formatted string
                        // twice, as both value and text.
                        if (onChangeOfValueAndText != null) {
                            onChangeOfValueAndText(formattedValue, formattedValue)
                        } else {
                            // If neither callback is set, edits are discarded and the field keeps
                            // showing its last value.
                            onChange?.invoke(formattedValue)
                        }
                    }
                },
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
                        backgroundColor = primaryBlue,
                    ),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                ),
            )
        }
    }
}
