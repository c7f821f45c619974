/*
 * Renders a generic numeric form field bound to a NumericFormFieldPropertyViewModel and reports
 * user edits back through callbacks. It collects the model's state, derives display text from it
 * and mirrors that text into a local TextFieldValue, which a LaunchedEffect rewrites after every
 * new property emission. Each edit is optionally formatted, stripped of commas and parsed into T
 * through the reified type, then handed to onChangeOfValueAndText or onChange. Typed text does not
 * reach the local field state directly: it reappears only after the caller pushes it into the view
 * model and a new property is emitted, as the preview's onChange does. Focus changes update both a
 * local flag and the view model.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Surface
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.CCCTextField
import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.app.ui.inputFilter.EmojiInputFilter
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter
import com.belremex.cccone.app.ui.inputFilter.NumericRangeInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.disabledBackground
import com.belremex.cccone.xrfmobile.warningOrange

/**
 * The function is inline with a reified T so that T::class can select the parser at runtime. The
 * lambda parameters are noinline because they are passed on as values or captured inside the
 * onValueChange lambda.
 */
@Composable
inline fun <reified T> FormFieldNumericTextFieldView(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    viewModel: NumericFormFieldPropertyViewModel<T>,
    height: Dp = 38.dp,
    textAlign: TextAlign = TextAlign.Start,
    isErrorIgnored: Boolean = false,
    numberFormatter: CCCDecimalNumberFormatter? = null,
    keyboardOptions: KeyboardOptions? = null,
    noinline rightView: (@Composable () -> Unit)? = null,
    noinline onChange: ((value: T?) -> Unit)? = null,
    noinline onChangeOfValueAndText: ((value: T?, text: String) -> Unit)? = null,
) where T : Number, T : Comparable<T> {
    // Remembered so that the same requester instance, attached through the focusRequester
    // modifier, survives recomposition.
    val focusRequester = remember { FocusRequester() }

    // Each new property emitted by the model triggers a recomposition and, through the
    // LaunchedEffect keyed on it, a resync of the field text.
    val property by viewModel.model.collectAsState()

    // Precedence is display text, then the value's toString, then the placeholder only while the
    // model is unfocused, else empty. For example, display "" with value 12 gives "12"; display ""
    // with a null value, placeholder 0 and isFocused true gives "".
    val text: String = property.display.ifEmpty {
        // Else if we have a value, transform it to display text
        if (property.value != null) {
            "${property.value}"
        } else if (property.placeholder != null && !property.isFocused) {
            "${property.placeholder}"
        } else {
            ""
        }
    }

    // Used below to drop focus when the field has emptied while still focused.
    val focusManager = LocalFocusManager.current

    // Tracks whether this text field itself currently holds focus
    var isFieldFocused by remember { mutableStateOf(false) }

    // Text field state, kept in sync with the model's display text
    var textFieldValue by remember {
        // The remember block runs only on first composition, so this captures the initial text
        // with the caret at its end; later text changes arrive through the LaunchedEffect.
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = if (text.isEmpty()) TextRange.Zero else TextRange(text.length, text.length)
            )
        )
    }

    // Value has changed -> Update the text accordingly
    LaunchedEffect(property) {
        // This fires when the derived text is blank, the model reports no focus, and the
        // composable itself still holds focus, so real focus is released to match the model.
        if (text.isBlank() && !property.isFocused && isFieldFocused) {
            // Drop focus when there is no content and the field is not focused
            focusManager.clearFocus()
        }

        // This runs after every property emission and always puts the caret at the end, so a caret
        // the user placed mid-text is reset whenever the model changes.
        textFieldValue = textFieldValue.copy(
            text = text,
            selection = TextRange(text.length, text.length)
        )
    }

    TextBoxView(
        modifier = modifier,
        width = width,
        label = property.label,
        height = height,
        isEnabled = property.isEnabled,
        isReadOnly = property.isReadOnly,
        isFocused = property.isFocused,
        isError = !isErrorIgnored && property.hasRequiredFieldError,
        supportingText = if (isErrorIgnored) null else property.validationError?.message,
        supportingTextColor = when {
            // A required-field error outranks a warning for the supporting text colour.
            property.hasRequiredFieldError -> red
            property.hasWarning -> warningOrange
            else -> secondaryText
        },
        textFieldContent = {
        Box(
            modifier = Modifier.fillMaxWidth().height(height),
            contentAlignment = Alignment.Center
        ) {
            CCCTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    if (newValue.text == textFieldValue.text) {
                        // Only the caret or selection moved; keep it as the user set it
                        textFieldValue = newValue
                        // A change that leaves the text equal keeps the new selection and returns
                        // early, so neither formatting nor any callback runs for caret-only moves.
                        return@CCCTextField
                    }
                    val newText = numberFormatter?.format(newValue.text, property.display)
                        ?: newValue.text

                    // Parse the formatted text into the field's value type
                    val typedValue: T? = if (Number::class.java.isAssignableFrom(T::class.java)) {
                        // Commas are removed before parsing, so "1,234" becomes "1234" and parses
                        // to Int 1234. Text that does not parse, such as "", "-", "1.5" for Int or
                        // "300" for Byte, yields null rather than throwing.
                        val plainText = newText.replace(",", "")
                        // Number subtypes not listed here fall through to the else branch and
                        // always produce null.
                        when (T::class) {
                            Int::class -> plainText.toIntOrNull() as T?
                            Long::class -> plainText.toLongOrNull() as T?
                            Float::class -> plainText.toFloatOrNull() as T?
                            Double::class -> plainText.toDoubleOrNull() as T?
                            Short::class -> plainText.toShortOrNull() as T?
                            Byte::class -> plainText.toByteOrNull() as T?
                            else -> null
                        }
                    } else if ((T::class.java as Class<*>) == String::class.java) {
                        newText as T?
                    } else {
                        null
                    }

                    if (onChangeOfValueAndText != null) {
                        // If both callbacks are given, only this one runs, and it receives the
                        // formatted text rather than the raw input.
                        onChangeOfValueAndText(typedValue, newText)
                    } else {
                        onChange?.invoke(typedValue)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        isFieldFocused = focusState.isFocused
                        // Focus is forwarded to the view model, separately from the local
                        // isFieldFocused flag used by the LaunchedEffect.
                        viewModel.onFocusChanged(focusState.isFocused)

                        // On gaining focus, the field text is reset to the derived text with the
                        // caret at the end; losing focus leaves textFieldValue untouched.
                        if (focusState.isFocused) {
                            // Move the cursor to the end of the text
                            textFieldValue = textFieldValue.copy(
                                text = text,
                                selection = TextRange(text.length, text.length)
                            )
                        }
                    },
                enabled = property.isEnabled,
                readOnly = property.isReadOnly,
                textStyle = TextStyle(fontSize = 15.sp, textAlign = textAlign),
                trailingIcon = rightView,
                isError = !isErrorIgnored && property.hasRequiredFieldError,
                keyboardOptions = keyboardOptions ?: KeyboardOptions(
                    keyboardType = if (Number::class.java.isAssignableFrom(T::class.java)) {
                        // A keyboardOptions argument replaces this whole default; otherwise any
                        // Number type gets the number keyboard.
                        KeyboardType.Number
                    } else {
                        KeyboardType.Email
                    }
                ),
                singleLine = !property.isMultiLine,
                showPlaceholder = property.placeholder != null && !property.isFocused && property.value == null && property.isMultiLine,
                inputFilters = listOf<ITextInputFilter>(
                    EmojiInputFilter(),
                    NumericRangeInputFilter(property.minValue, property.maxValue)
                ),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = lightText,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = disabledBackground,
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
                    errorIndicatorColor = Color.Transparent,
                )
            )
        }
    })
}

@Preview
@Composable
fun PreviewFormFieldNumericTextFieldView() {
    // Builds an Int field starting at value 0 with minValue 0 and marked required; validate() runs
    // once so the preview can show any validation state.
    val notesViewModel = NumericFormFieldPropertyViewModel(
        initialState = NumericFormFieldProperty<Int>(
            id = "notes",
            label = "Notes",
            placeholder = null,
            isReadOnly = false,
            value = 0,
            minValue = 0,
            isEnabled = true,
            isRequired = true
        )
    ).apply { validate() }

    Surface(
        modifier = Modifier
            .background(color = Color.White)
            .padding(all = 10.dp),
    ) {
        // onChange writes the parsed value and its string back into the view model, which emits a
        // new property and lets the typed text appear in the field.
        FormFieldNumericTextFieldView(
            modifier = Modifier,
            viewModel = notesViewModel,
            height = 64.dp,
            onChange = { notesViewModel.onValueChanged(it, "$it") }
        )
    }
}
