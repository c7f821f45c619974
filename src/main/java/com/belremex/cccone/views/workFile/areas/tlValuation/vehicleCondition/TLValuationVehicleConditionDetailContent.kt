/*
 * Renders one bordered-less text field row for a vehicle condition detail, sized to a fixed height
 * and centered in a Box. The field's appearance and behaviour are read from the observed
 * FormFieldProperty state: enabled, read-only, error, single-line and placeholder flags all come
 * from it on each recomposition. Edits are passed through an optional decimal formatter and
 * reported to the caller through one of two callbacks, while the displayed TextFieldValue lives in
 * caller-owned mutable state. Focus changes are forwarded to the view model, and gaining focus
 * resets the field's text and selection from the supplied values.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.vehicleCondition

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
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
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

import kotlin.collections.listOf

/**
 * The caller owns textFieldValueState and must update it, since onValueChange only reports new
 * text and never writes to that state. The text and textSelection parameters are applied only when
 * the field gains focus.
 */
@Composable
fun TLValuationVehicleConditionDetailContent(
    height: Dp,
    focusRequester: FocusRequester,
    viewModel: FormFieldPropertyViewModel<*>,
    text: String,
    textSelection: TextRange,
    isErrorIgnored: Boolean = false,
    readOnlyTextColor: Color? = null,
    textAlign: TextAlign,
    keyboardOptions: KeyboardOptions? = null,
    visualTransformation: VisualTransformation? = null,
    numberFormatter: CCCDecimalNumberFormatter?,
    property: State<FormFieldProperty<*>>,
    onChangeOfValueAndText: ((String?, String?) -> Unit)? = null,
    onChange: ((String) -> Unit)? = null,
    rightView: @Composable () -> Unit,
    textFieldValueState: MutableState<TextFieldValue>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.Center,
    ) {
        // These values are read from property.value inside the Box, so a new FormFieldProperty
        // state recomposes the field with updated flags.
        val enabled = property.value.isEnabled
        val readOnly = property.value.isReadOnly
        val value = textFieldValueState.value
        // Emoji filtering and the property's maxLength limit are applied by CCCTextField on each
        // edit, before onValueChange sees the text.
        val textInputFilter = listOf<ITextInputFilter>(
            EmojiInputFilter(),
            MaxLengthInputFilter(property.value.maxLength)
        )
        // With isErrorIgnored set, the field never shows the required-field error, even when
        // hasRequiredFieldError is true.
        val isError =
            if (isErrorIgnored) {
                false
            } else {
                property.value.hasRequiredFieldError
            }
        val isSingleLine = !property.value.isMultiLine
        // The placeholder is shown only when all four hold, so a single-line field never shows it.
        // A multi-line field with a placeholder, unfocused and with a null value shows it, and
        // focusing it hides the placeholder.
        val isPlaceholderVisible = property.value.placeholder != null &&
                !property.value.isFocused &&
                property.value.value == null &&
                property.value.isMultiLine

        // The keyboard defaults to the email type and the transformation defaults to none when the
        // caller passes null. In onValueChange, when onChangeOfValueAndText is set, its invoke
        // returns Unit rather than null, so onChange is not called; onChange runs only when the
        // first callback is null. Both values sent to the first callback are the same formatted
        // string.
        CCCTextField(
            value = value,
            onValueChange = {
                val newValue = numberFormatter?.format(it.text, property.value.display) ?: it.text
                onChangeOfValueAndText?.invoke(newValue, newValue) ?: onChange?.invoke(newValue)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // The view model is told on every focus event, losing focus as well as gaining
                    // it.
                    viewModel.onFocusChanged(it.isFocused)
                    if (it.isFocused) {
                        // On gaining focus, the current TextFieldValue is replaced with the given
                        // text and selection, so the cursor position comes from textSelection
                        // rather than from where the user tapped.
                        textFieldValueState.value = textFieldValueState.value.copy(
                            text = text,
                            selection =
                            textSelection
                        )
                    }
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(
                fontSize = 15.sp,
                textAlign = textAlign,
                color = if (property.value.isReadOnly && readOnlyTextColor != null) {
                    // The custom colour applies only when the property is read-only and a colour
                    // was supplied; otherwise Unspecified lets the text field colours decide.
                    readOnlyTextColor
                } else {
                    Color.Unspecified
                }
            ),
            trailingIcon = rightView,
            isError = isError,
            keyboardOptions = keyboardOptions ?: KeyboardOptions(keyboardType = KeyboardType.Email),
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            singleLine = isSingleLine,
            showPlaceholder = isPlaceholderVisible,
            inputFilters = textInputFilter,
            colors = TextFieldDefaults.colors(
                disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) {
                    // Disabled text uses the read-only colour under the same condition, falling
                    // back to lightText.
                    readOnlyTextColor
                } else {
                    lightText
                },
                errorContainerColor = Color.Transparent,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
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
