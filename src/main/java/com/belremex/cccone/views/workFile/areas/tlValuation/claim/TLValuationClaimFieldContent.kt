/*
 * Renders a borderless, transparent text field of fixed height for one form field. It comes in two
 * equivalent forms: a class whose Content builds the field inline, and a top-level composable that
 * works out each setting first. Both read enabled, read-only, error, line mode, placeholder and
 * max length from the FormFieldProperty state on every recomposition, and keep the field's
 * TextFieldValue in a MutableState owned by the caller. Focus changes go to the view model, and
 * gaining focus loads the caller's text and selection into that state. Each edit runs through the
 * optional decimal formatter and goes to one of two caller callbacks, which must write the result
 * back for the field to show it.
 */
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
import com.belremex.cccone.app.ui.compose.theme.grey68
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.app.ui.inputFilter.EmojiInputFilter
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import androidx.compose.ui.focus.FocusState
import com.belremex.cccone.app.ui.compose.theme.lightText

/**
 * Holds every setting as constructor values so Content takes no arguments. Text, textSelection and
 * the property State object are fixed per instance, so a new instance is needed to change what is
 * loaded on focus, while changes inside the property still arrive through State.
 */
internal class TLValuationClaimFieldContent(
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
    private val onChangeOfValueAndText: ((String?, String) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>,
) {
    /**
     * Must be called from a composition, because the remember for the edit callback is tied to
     * this call site and is rebuilt only when the formatter, the property State object or either
     * callback instance changes.
     */
    @Composable
    fun Content() {
        // The Box fixes the outer size at full width by the given height and centres the field
        // inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center,
        ) {
            CCCTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester = focusRequester)
                    .onFocusChanged { focusState ->
                        viewModel.onFocusChanged(focusState.isFocused)
                        // Only gaining focus rewrites the value; losing focus leaves the current
                        // text and selection in place, and the view model is told of both cases
                        // first.
                        if (focusState.isFocused) {
                            // copy swaps only text and selection and keeps the rest of the
                            // existing value; for example, text "12.5" with TextRange(4) places
                            // the cursor after the last character.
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
                singleLine = !property.value.isMultiLine,
                showPlaceholder = property.value.placeholder != null && !property.value.isFocused && property.value.value == null && property.value.isMultiLine,
                textStyle = TextStyle(
                    color = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign,
                ),
                keyboardOptions = keyboardOptions ?: KeyboardOptions(keyboardType = KeyboardType.Email),
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                trailingIcon = rightView,
                onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                    { newFieldValue: TextFieldValue ->
                        val newString = newFieldValue.text
                        // The lambda is keyed on the State object, not its value, so display is
                        // read at edit time and a changed display setting reaches the formatter
                        // without rebuilding the lambda.
                        val formattedValue = numberFormatter?.format(newString, property.value.display) ?: newString
                        // The callbacks are exclusive: when both are given only the two-argument
                        // one runs, and when neither is given the edit is dropped, since this
                        // lambda never writes textFieldValueState.
                        if (onChangeOfValueAndText != null) {
                            // Both arguments receive the same formatted string.
                            onChangeOfValueAndText(formattedValue, formattedValue)
                        } else {
                            onChange?.invoke(formattedValue)
                        }
                    }
                },
                colors = TextFieldDefaults.colors(
                    disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else grey68,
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

/**
 * Composable counterpart of the class with renamed parameters, driven by the same property state,
 * value state and callbacks; the one difference is that it falls back to lightText instead of
 * grey68 as the disabled text colour.
 */
@Composable
fun TLValuationClaimFieldContent(
    height: Dp,
    focusRequester: FocusRequester,
    formFieldPropertyViewModel: FormFieldPropertyViewModel<*>,
    text: String,
    textFieldSelection: TextRange,
    isErrorIgnored: Boolean,
    readOnlyTextColor: Color?,
    textAlign: TextAlign,
    keyboardOptions: KeyboardOptions?,
    visualTransformation: VisualTransformation?,
    formFormatter: CCCDecimalNumberFormatter?,
    formFieldPropertyState: State<FormFieldProperty<*>>,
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
        // Remembered against the view model, text and selection, so new text or a new selection
        // from the caller builds a new handler that loads those values on the next focus gain.
        val onFocusChanged = remember(
            formFieldPropertyViewModel,
            text,
            textFieldSelection
        ) {
            { focusState: FocusState ->
                formFieldPropertyViewModel.onFocusChanged(focusState.isFocused)
                // Losing focus only notifies the view model; the text and selection stay as the
                // user left them.
                if (focusState.isFocused) {
                    textFieldValue.value = textFieldValue.value.copy(
                        text = text,
                        selection = textFieldSelection
                    )
                }
            }
        }

        // Reading value here subscribes this composable to the property state, so any change to
        // enablement, error or length limit recomposes the field.
        val textFieldProperties = formFieldPropertyState.value

        // Extract required properties for CCCTextField
        val isEnabled = textFieldProperties.isEnabled
        val isReadOnly = textFieldProperties.isReadOnly
        val currentTextValue = textFieldValue.value
        // The filter list is rebuilt on each recomposition, so a changed maxLength takes effect on
        // the next recomposition.
        val textInputFilters = listOf(
            EmojiInputFilter(),
            MaxLengthInputFilter(textFieldProperties.maxLength)
        )
        // isErrorIgnored overrides the property: a field the property flags with a required-field
        // error still renders without the error state when it is true.
        val isError = if (isErrorIgnored) {
            false
        } else {
            textFieldProperties.hasRequiredFieldError
        }
        // Only a multi-line property yields a multi-line field; every other field is single line,
        // and so never shows the placeholder either.
        val isSingleLine = textFieldProperties.isMultiLine.not()
        // Only an empty, unfocused multi-line field with a placeholder shows it
        val showPlaceholder =
            textFieldProperties.placeholder != null &&
                textFieldProperties.isFocused.not() &&
                textFieldProperties.value == null &&
                textFieldProperties.isMultiLine
        // Read-only text takes the caller's colour only when one is given; otherwise Unspecified
        // leaves the choice to the colour scheme passed to the field.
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
            // Disabled fields normally use lightText, but a read-only field with a
            // readOnlyTextColor shows that colour even when disabled, so both states match.
            readOnlyTextColor
        } else {
            lightText
        }

        // Every container and indicator colour is transparent, so the field draws no background or
        // underline in any state, and only the cursor changes from primaryBlue to red on error.
        val textFieldColors = TextFieldDefaults.colors(
            disabledTextColor = disabledTextColor,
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

        // Create the appropriate onValueChange callback based on which parameter is provided
        val onValueChangeCallback: (TextFieldValue) -> Unit =
            remember(formFormatter, formFieldPropertyState, onValueChanged, onTextChange) {
                { newTextFieldValue: TextFieldValue ->
                    val newText = newTextFieldValue.text
                    // With no formatter the raw text passes on unchanged, so typing "3,5" sends
                    // "3,5".
                    val formattedValue = formFormatter?.format(
                        newText,
                        formFieldPropertyState.value.display
                    ) ?: newText
                    // Precedence matches the class: the two-argument callback wins, and with
                    // neither callback an edit has no effect, because nothing here writes
                    // textFieldValue.
                    if (onValueChanged != null) {
                        onValueChanged(formattedValue, formattedValue)
                    } else {
                        onTextChange?.invoke(formattedValue)
                    }
                }
            }

        // The field shows currentTextValue read from the caller's state, so it reflects only what
        // the callbacks or the focus handler wrote back.
        CCCTextField(
            value = currentTextValue,
            onValueChange = onValueChangeCallback,
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .focusRequester(focusRequester)
                .onFocusChanged(onFocusChanged),
            enabled = isEnabled,
            readOnly = isReadOnly,
            textStyle = textStyle,
            isError = isError,
            singleLine = isSingleLine,
            showPlaceholder = showPlaceholder,
            inputFilters = textInputFilters,
            visualTransformation = effectiveVisualTransformation,
            keyboardOptions = effectiveKeyboardOptions,
            colors = textFieldColors,
            trailingIcon = rightView
        )
    }
}
