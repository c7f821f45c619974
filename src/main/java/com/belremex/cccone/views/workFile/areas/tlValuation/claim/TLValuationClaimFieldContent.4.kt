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
import androidx.compose.ui.focus.FocusState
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
import com.belremex.cccone.app.ui.compose.theme.LightText
import com.belremex.cccone.app.ui.compose.theme.PrimaryBlue
import com.belremex.cccone.app.ui.compose.theme.Red
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.app.ui.inputFilter.EmojiInputFilter
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Borderless text field for one claim field. Its text, filters and error state come from
 * formFieldPropertyState. Edits go back through onValueChanged or onTextChange, never both.
 */
@Composable
fun TLValuationClaimFieldContent(
    height: Dp,
    focusRequester: FocusRequester,
    formFieldPropertyViewModel: FormFieldPropertyViewModel,
    text: String,
    textFieldSelection: TextRange,
    isErrorIgnored: Boolean,
    readOnlyTextColor: Color?,
    textAlign: TextAlign,
    keyboardOptions: KeyboardOptions?,
    visualTransformation: VisualTransformation?,
    formFormatter: CCCDecimalNumberFormatter?,
    formFieldPropertyState: State<FormFieldPropertyViewModel>,
    onValueChanged: ((String, String) -> Unit)?,
    onTextChange: ((String) -> Unit)?,
    rightView: (@Composable () -> Unit)?,
    textFieldValue: MutableState<TextFieldValue>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.Center
    ) {
        // Keyed on text and textFieldSelection so that focus resyncs with the latest values and
        // not ones captured when the lambda was first remembered.
        val onFocusChanged = remember(
            formFieldPropertyViewModel,
            text,
            textFieldSelection
        ) {
            { focusState: FocusState ->
                formFieldPropertyViewModel.onFocusChanged(focusState.isFocused)
                // Only gaining focus resets the field. Losing focus leaves whatever the user typed
                // in textFieldValue.
                if (focusState.isFocused) {
                    // copy keeps any composition and other TextFieldValue state and replaces only
                    // the text and the cursor or selection.
                    textFieldValue.value = textFieldValue.value.copy(
                        text = text,
                        selection = textFieldSelection
                    )
                }
            }
        }

        // Read once per composition so every property below comes from the same snapshot of the
        // view model.
        val textFieldProperties = formFieldPropertyState.value

        // Extract required properties for CCCTextField
        val isEnabled = textFieldProperties.isEnabled
        val isReadOnly = textFieldProperties.isReadOnly
        val currentTextValue = textFieldValue.value
        // A new list is built on every recomposition. The max length follows the current
        // maxLength.
        val textInputFilters = listOf(
            EmojiInputFilter(),
            MaxLengthInputFilter(textFieldProperties.maxLength)
        )
        // isErrorIgnored overrides the required-field error only; other field properties still
        // apply.
        val isError = if (isErrorIgnored) {
            false
        } else {
            textFieldProperties.hasRequiredFieldError
        }
        // Multi-line fields are the only ones that wrap; every other field is forced onto one
        // line.
        val isSingleLine = textFieldProperties.isMultiLine.not()
        // Only an empty, unfocused multi-line field with a placeholder shows it
        val showPlaceholder =
            textFieldProperties.placeholder != null &&
                textFieldProperties.isFocused.not() &&
                textFieldProperties.value == null &&
                textFieldProperties.isMultiLine
        // A read-only field keeps the theme colour unless the caller supplies readOnlyTextColor.
        val effectiveTextColor = if (textFieldProperties.isReadOnly && readOnlyTextColor != null) {
            readOnlyTextColor
        } else {
            Color.Unspecified
        }

        // Create TextStyle based on textAlign parameter
        val textStyle = TextStyle(
            color = effectiveTextColor,
            fontSize = 15.sp,
            textAlign = textAlign
        )

        // Create KeyboardOptions based on provided parameter or use default
        val effectiveKeyboardOptions = keyboardOptions ?: KeyboardOptions(keyboardType = KeyboardType.Email)

        // Create VisualTransformation based on provided parameter or use default
        val effectiveVisualTransformation = visualTransformation ?: VisualTransformation.None

        // TextField colors with custom disabled color for read-only fields with readOnlyTextColor
        val disabledTextColor = if (textFieldProperties.isReadOnly && readOnlyTextColor != null) {
            // Disabled fields normally use LightText, but a read-only field with a
            // readOnlyTextColor shows that colour even when disabled, so both states match.
            readOnlyTextColor
        } else {
            LightText
        }

        // All container and indicator colours are transparent because the field is drawn
        // borderless inside its parent row.
        val textFieldColors = TextFieldDefaults.colors(
            disabledTextColor = disabledTextColor,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = PrimaryBlue,
            errorCursorColor = Red,
            selectionColors = TextSelectionColors(
                handleColor = PrimaryBlue,
                backgroundColor = PrimaryBlue
            ),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent
        )

        // Create the appropriate onValueChange callback based on which parameter is provided
        val onValueChangeCallback: (TextFieldValue) -> Unit =
            remember(formFormatter, formFieldPropertyState, onValueChanged, onTextChange) {
                { newTextFieldValue: TextFieldValue ->
                    val newText = newTextFieldValue.text
                    // The formatter sees the raw input together with the current display value
                    // read at call time, not at remember time. Without a formatter the raw text
                    // passes through unchanged.
                    val formattedValue = formFormatter?.format(
                        newText,
                        formFieldPropertyState.value.display
                    ) ?: newText
                    // onValueChanged takes priority and gets the formatted value in both
                    // arguments. onTextChange is only called when onValueChanged is null, and the
                    // edit is dropped if both are null.
                    if (onValueChanged != null) {
                        onValueChanged(formattedValue, formattedValue)
                    } else {
                        onTextChange?.invoke(formattedValue)
                    }
                }
            }

        // The field never writes textFieldValue itself. The shown text changes only when the
        // caller updates textFieldValue from the callbacks or when focus is gained.
        CCCTextField(
            value = currentTextValue,
            onValueChanged = onValueChangeCallback,
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .focusRequester(focusRequester)
                .onFocusChanged(onFocusChanged),
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            textStyle = textStyle,
            isError = isError,
            isSingleLine = isSingleLine,
            isBorderless = true,
            showPlaceholder = showPlaceholder,
            textInputFilters = textInputFilters,
            visualTransformation = effectiveVisualTransformation,
            keyboardOptions = effectiveKeyboardOptions,
            colors = textFieldColors,
            rightView = rightView
        )
    }
}
