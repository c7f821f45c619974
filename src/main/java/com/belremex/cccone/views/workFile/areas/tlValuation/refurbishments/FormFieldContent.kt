/*
 * Renders one form field as a full-width text field of fixed height inside a centered box, styled
 * and enabled from the current FormFieldProperty. Each composition reads property.value for
 * enabled, read-only, error, line mode, length limit and placeholder, so changes to that state
 * recompose the field. The displayed text comes from textFieldValueState, which the focus handler
 * overwrites when the field gains focus. Edits go through OnTextValueChange, which formats the
 * text and passes it to the caller's callbacks. Both handlers are remembered, so the same
 * instances survive recomposition until their keys change.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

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
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

/**
 * Holds every input the field needs so the content can be invoked as a composable.
 * textFieldValueState is shared with OnFocusChanged, which writes to it.
 */
class FormFieldContent(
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
    private val onChangeOfValueAndText: ((value: Any?, text: String) -> Unit)?,
    private val onChange: ((value: Any?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) {
    @Composable
    operator fun invoke(it: Dp) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // Keyed on viewModel, text and textSelection, so a new handler is built when the
            // field's text or selection changes; an older instance would restore stale text on
            // focus.
            val onFocusChanged = remember(viewModel, text, textSelection) {
                OnFocusChanged(viewModel, text, textSelection, textFieldValueState)
            }

            val isEnabled = property.value.isEnabled
            val isReadOnly = property.value.isReadOnly

            val textFieldValue = textFieldValueState.value

            // Rebuilt on every composition, so a new maxLength takes effect at once; emoji
            // filtering is listed before the length limit.
            val inputFilters = listOf<ITextInputFilter>(
                EmojiInputFilter(),
                MaxLengthInputFilter(property.value.maxLength)
            )

            // With isErrorIgnored set, the required-field error never shows, whatever the property
            // reports.
            val isError = if (isErrorIgnored) false else property.value.hasRequiredFieldError
            val isSingleLine = !property.value.isMultiLine
            // The placeholder flag is raised only for a multi-line field that has a placeholder,
            // is not focused and holds a null value; a single-line field always gets false here.
            val showPlaceholder = property.value.placeholder != null && !property.value.isFocused && property.value.value == null && property.value.isMultiLine

            // The read-only color overrides only read-only fields; Unspecified leaves the color to
            // the text field colors below.
            val textColor = if (property.value.isReadOnly) readOnlyTextColor ?: Color.Unspecified else Color.Unspecified

            val textStyle = TextStyle(
                color = textColor,
                fontSize = 15.sp,
                textAlign = textAlign
            )

            val kdOptions = keyboardOptions ?: KeyboardOptions(keyboardType = if (Number::class.java.isAssignableFrom(String::class.java)) KeyboardType.Number else KeyboardType.Email)
            val vsTransformation = visualTransformation ?: VisualTransformation.None

            // Every container and indicator is transparent, so only text, cursor and selection
            // show. Disabled text uses readOnlyTextColor when the field is read-only and that
            // color is set, otherwise lightText.
            val textFieldColors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = primaryBlue,
                errorCursorColor = red,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                disabledTextColor = if (property.value.isReadOnly) {
                    readOnlyTextColor ?: lightText
                } else {
                    lightText
                },
                selectionColors = TextSelectionColors(
                    handleColor = primaryBlue,
                    backgroundColor = primaryBlue
                )
            )

            // Keyed on the property State object rather than its value, so the handler survives
            // value changes and reads property.value afresh on each edit.
            val onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                OnTextValueChange(numberFormatter, onChangeOfValueAndText, onChange, property)
            }

            // The focusRequester lets outside code move focus here, and the onFocusChanged
            // modifier routes each focus change to the remembered handler.
            CCCTextField(
                value = textFieldValue,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged(onFocusChanged),
                enabled = isEnabled,
                readOnly = isReadOnly,
                textStyle = textStyle,
                colors = textFieldColors,
                keyboardOptions = kdOptions,
                visualTransformation = vsTransformation,
                inputFilters = inputFilters,
                isError = isError,
                singleLine = isSingleLine,
                trailingIcon = rightView,
                showPlaceholder = showPlaceholder
            )
        }
    }
}
