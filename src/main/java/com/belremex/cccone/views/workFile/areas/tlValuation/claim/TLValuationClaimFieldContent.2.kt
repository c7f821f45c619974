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

import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Composable content for one claim form field; invoke ignores its size argument and sizes itself
 * from height. When numberFormatter is null, typed text is passed on unformatted. Without
 * keyboardOptions the Email keyboard is used. The placeholder shows only on multi-line fields that
 * are unfocused, have no value and have a placeholder. An error shows only when a required value
 * is missing and isErrorIgnored is false.
 */
class TLValuationClaimFieldContent(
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
    private val onChangeOfValueAndText: ((String?, String) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) : @Composable ((Dp) -> Unit) {

    @Composable
    override operator fun invoke(
        size: Dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // Read through propertyState on every composition so a changed view model state
            // recomposes with current flags.
            val isReadOnly = propertyState.value.isReadOnly
            val textFieldValue = textFieldValueState.value
            // Read-only fields take readOnlyTextColor for normal text; otherwise Unspecified lets
            // the text field colors decide.
            val readOnlyTextColorParsed =
                if (isReadOnly) readOnlyTextColor ?: Color.Unspecified else Color.Unspecified
            // Disabled text also uses readOnlyTextColor when read-only, falling back to lightText,
            // so a read-only disabled field keeps the same color.
            val disabledTextColorParsed =
                if (isReadOnly) readOnlyTextColor ?: lightText else lightText

            // The field shows textFieldValueState and never writes typed input back to it, so the
            // visible text changes only when a callback owner updates that state.
            com.belremex.cccone.app.ui.compose.component.CCCTextField(
                value = textFieldValue,
                onValueChange = { updatedValue ->
                    val newText = updatedValue.text
                    val formattedText = numberFormatter?.format(
                        newText, propertyState.value.display
                    ) ?: newText

                    if (onChangeOfValueAndText != null) {
                        // Both arguments receive the same formatted string, so a caller cannot
                        // tell a raw value from display text through this callback.
                        onChangeOfValueAndText.invoke(formattedText, formattedText)
                    } else {
                        // Used only when onChangeOfValueAndText is null; if both are null, input
                        // is formatted and then dropped, and textFieldValueState is not updated
                        // here.
                        onChange?.invoke(formattedText)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The view model is told about every focus change, before the text reset
                        // below.
                        viewModel.onFocusChanged(it.isFocused)
                        if (it.isFocused) {
                            // On gaining focus the field is reset to the constructor's text and
                            // selection, so any edit held only in textFieldValueState is replaced
                            // by that text; losing focus leaves the value untouched.
                            textFieldValueState.value =
                                textFieldValueState.value
                                    .copy(text = this@TLValuationClaimFieldContent.text, selection = textSelection)
                        }
                    },
                enabled = propertyState.value.isEnabled,
                readOnly = isReadOnly,
                textStyle = TextStyle(
                    fontSize = 15.sp, color = readOnlyTextColorParsed,
                    textAlign = textAlign
                ),
                inputFilters = listOf<ITextInputFilter>(
                    com.belremex.cccone.app.ui.inputFilter.EmojiInputFilter(),
                    com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter(
                        maxLength = propertyState.value.maxLength
                    )
                ),
                rightView = rightView,
                keyboardOptions = keyboardOptions
                    ?: KeyboardOptions(keyboardType = KeyboardType.Email),
                visualTransformation = visualTransformation
                    ?: VisualTransformation.None,
                isSingleLine = !propertyState.value.isMultiLine,
                isErrored = propertyState.value.hasRequiredFieldError && !isErrorIgnored,
                showPlaceholder = (propertyState.value.placeholder != null &&
                        !propertyState.value.isFocused &&
                        propertyState.value.value == null &&
                        propertyState.value.isMultiLine),
                colors = TextFieldDefaults.colors(
                    // Text color while disabled
                    disabledTextColor = disabledTextColorParsed,

                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    // Cursor
                    cursorColor = primaryBlue,
                    errorCursorColor = red,
                    // Selection handle and highlight
                    selectionColors = TextSelectionColors(
                        handleColor = primaryBlue,
                        backgroundColor = primaryBlue
                    ),
                    // bottom border in enabled text field
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    // bottom border in disabled text field
                    disabledIndicatorColor = Color.Transparent,
                    // bottom border in error text field
                    errorIndicatorColor = Color.Transparent,
                )
            )
        }
    }
}
