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
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Holds the settings and state for one part detail field and draws it when invoked; the text field
 * value is kept by the caller in textFieldValueState.
 */
private class PartDetailFieldContent(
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
    private val propertyState: State<FormFieldPropertyViewModel>,
    private val onChangeOfValueAndText: ((Double?, String) -> Unit)?,
    private val onChange: ((Double?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) {
    @Composable
    operator fun invoke(modifier: Dp) {
        // The box and the field share the same height, so the field is centred vertically within a
        // fixed-height row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // The double is parsed from the formatted text with commas removed, so "1,234.5"
            // yields 1234.5; text that still fails to parse, such as an empty string or "-", is
            // passed on as null.
            CCCTextField(
                value = textFieldValueState.value,
                onValueChange = { newTextFieldValue ->
                    val formattedText = numberFormatter?.format(newTextFieldValue.text, propertyState.value.display)
                        ?: newTextFieldValue.text
                    val doubleValue = formattedText.replace(",", "").toDoubleOrNull()
                    when {
                        // When both callbacks are set, only onChangeOfValueAndText fires; onChange
                        // is used only when it is absent, so a caller never gets the value twice.
                        onChangeOfValueAndText != null -> onChangeOfValueAndText(
                            doubleValue,
                            formattedText
                        )

                        // With neither callback set, the edit is dropped and textFieldValueState
                        // is not updated here, so the field shows whatever the owner writes back.
                        onChange != null -> onChange(doubleValue)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The view model is told of every focus change first, including loss of
                        // focus, before the text is restored.
                        viewModel.onFocusChanged(it.isFocused)
                        // Restore the field text and selection when the field gains focus
                        if (it.isFocused) {
                            // On gaining focus the field is reset to the text and selection
                            // captured when this content was built, replacing any text or cursor
                            // left from an earlier edit; losing focus leaves the value as it is.
                            textFieldValueState.value = textFieldValueState.value.copy(
                                text = text,
                                selection = textSelection
                            )
                        }
                    },
                isEnabled = propertyState.value.isEnabled,
                isReadOnly = propertyState.value.isReadOnly,
                textStyle = TextStyle(
                    color = if (propertyState.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign
                ),
                keyboardOptions = keyboardOptions ?: KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                trailingIcon = rightView,
                isError = if (isErrorIgnored) false else propertyState.value.hasRequiredFieldError,
                inputFilters = listOf<ITextInputFilter>(
                    EmojiInputFilter(),
                    MaxLengthInputFilter(
                        maxLength = propertyState.value.maxLength
                    )
                ),
                singleLine = !propertyState.value.isMultiLine,
                isCompact = true,
                showNewLineInMultiLine = propertyState.value.placeholder != null && !propertyState.value.isFocused && propertyState.value.value == null && propertyState.value.isMultiLine,
                colors = TextFieldDefaults.colors(
                    unfocusedContainerColor = Color.Transparent,
                    focusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    cursorColor = primaryBlue,
                    errorCursorColor = red,
                    selectionColors = TextSelectionColors(
                        handleColor = primaryBlue,
                        backgroundColor = primaryBlue
                    ),
                    disabledTextColor = if (propertyState.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText,
                    errorIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent
                )
            )
        }
    }

}
