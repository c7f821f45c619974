/*
 * Renders one part-detail form field as a full-width, fixed-height CCCTextField whose look and
 * behaviour come from the FormFieldProperty state. Each flag (read-only, enabled, error,
 * single-line, header placeholder, text color) is read from property.value on every recomposition,
 * so changes to that state restyle the field. Edits go through the optional number formatter to at
 * most one of two caller callbacks. Focus changes are reported to the view model, and gaining
 * focus rewrites the caller-owned textFieldValueState with the supplied text and selection.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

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
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * The field displays textFieldValueState.value, not text. The text and textSelection parameters
 * are applied only when focus is gained, so changing text alone does not change what is shown
 * until then.
 */
@Composable
fun PartDetailViewContent(
    height: Dp,
    focusRequester: FocusRequester,
    viewModel: FormFieldPropertyViewModel<*>,
    text: String,
    textSelection: TextRange,
    isErrorIgnored: Boolean,
    readOnlyTextColor: Color?,
    textAlign: TextAlign,
    keyboardOptions: KeyboardOptions?,
    visualTransformation: VisualTransformation?,
    numberFormatter: CCCDecimalNumberFormatter?,
    property: State<FormFieldProperty<*>>,
    onChangeOfValueAndText: ((String?, String?) -> Unit)?,
    onChange: ((String?) -> Unit)?,
    rightView: (@Composable () -> Unit)?,
    textFieldValueState: MutableState<TextFieldValue>
){
    val readOnly = property.value.isReadOnly
    val enabled = property.value.isEnabled
    val textFieldValue = textFieldValueState.value
    // A new filter list is built on each recomposition, with the length limit taken from
    // property.value.maxLength.
    val inputFilters: List<ITextInputFilter> =
        listOf(EmojiInputFilter(), MaxLengthInputFilter(property.value.maxLength))
    // When isErrorIgnored is true, the error styling is never shown, even if the property reports
    // a required-field error.
    val isError =
        if (isErrorIgnored) false else property.value.hasRequiredFieldError
    val singleLine = !property.value.isMultiLine
    // The header placeholder appears only for an unfocused multi-line field that has a placeholder
    // and a null value. A focused field or a single-line field never gets it.
    val showHeaderPlaceholder = property.value.placeholder != null && !property.value.isFocused &&
            property.value.value == null && property.value.isMultiLine
    // readOnlyTextColor is used only when the property is read-only and a color was supplied.
    // Otherwise the color stays Unspecified, leaving it to the theme.
    val textStyle = TextStyle(
        color = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else androidx.compose.ui.graphics.Color.Unspecified,
        fontSize = 15.sp,
        textAlign = textAlign
    )
    // Without caller-supplied options, the keyboard defaults to the Email type.
    val keyboard = keyboardOptions ?: KeyboardOptions(keyboardType = KeyboardType.Email)
    val transformation = visualTransformation ?: VisualTransformation.None
    // Disabled text falls back to lightText unless the read-only color rule above applies.
    val disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText

    // Every container and indicator is transparent, so focus and error states differ only in
    // cursor color. The cursor is primaryBlue normally and red in the error state.
    val componentColors = TextFieldDefaults.colors(
        disabledTextColor = disabledTextColor,
        focusedContainerColor = androidx.compose.ui.graphics.Color.Transparent,
        unfocusedContainerColor = androidx.compose.ui.graphics.Color.Transparent,
        disabledContainerColor = androidx.compose.ui.graphics.Color.Transparent,
        errorContainerColor = androidx.compose.ui.graphics.Color.Transparent,
        cursorColor = primaryBlue,
        errorCursorColor = red,
        selectionColors = TextSelectionColors(
            handleColor = primaryBlue,
            backgroundColor = primaryBlue
        ),
        focusedIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
        unfocusedIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
        disabledIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
        errorIndicatorColor = androidx.compose.ui.graphics.Color.Transparent
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.Center
    ) {
        // The raw text is formatted with the property's display value, or passed unchanged when
        // numberFormatter is null. This lambda never writes textFieldValueState, so the shown text
        // changes only if the caller updates that state in response.
        val onValueChangeCall: (TextFieldValue) -> Unit = { value ->
            val sanitized = value.text
            val formatted = numberFormatter?.format(
                    sanitized,
                    property.value.display
                ) ?: sanitized
            if (onChangeOfValueAndText != null) {
                // The same formatted string is passed as both arguments. onChange is used only
                // when this callback is null, and if both are null the edit is dropped.
                onChangeOfValueAndText(formatted, formatted)
            } else {
                onChange?.invoke(formatted)
            }
        }
        CCCTextField(
            value = textFieldValue,
            onValueChange = onValueChangeCall,
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .focusRequester(focusRequester)
                .onFocusChanged { fs ->
                    viewModel.onFocusChanged(fs.isFocused)
                    // Losing focus leaves the state untouched. Gaining focus copies the current
                    // value with the caller's text and selection, and the copy keeps its other
                    // fields.
                    if (fs.isFocused) {
                        val currentState = textFieldValueState.value
                        textFieldValueState.value =
                            currentState.copy(text = text, selection = textSelection)
                    }
                },
            enabled = enabled,
            readOnly = readOnly,
            singleLine = singleLine,
            textStyle = textStyle,
            trailingIcon = rightView,
            isError = isError,
            visualTransformation = transformation,
            keyboardOptions = keyboard,
            padding = true,
            hasHeaderPlaceholder = showHeaderPlaceholder,
            inputFilters = inputFilters,
            colors = componentColors
        )
    }
}
