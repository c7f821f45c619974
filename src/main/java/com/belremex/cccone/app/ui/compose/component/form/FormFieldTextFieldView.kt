/*
 * Renders a single-line text field bound to a FormFieldPropertyViewModel and wraps it in
 * TextBoxView, which supplies the label, border and supporting text. The view model's state flow
 * decides the shown text, the placeholder, the enabled and read-only flags and the error colours.
 * A local TextFieldValue holds the text and cursor between recompositions and is refreshed from
 * state while the field is unfocused. Each edit is parsed to the field's type T and sent either to
 * the view model or to the caller's callbacks, and focus changes are reported back to the view
 * model.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.TextBoxLabelPosition
import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Inline with reified T so each edit can be converted to T at runtime. The function-typed
 * parameters are noinline because they are nullable and are captured inside the text field's
 * lambdas.
 */
@Composable
inline fun <reified T : Any> FormFieldTextFieldView(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    viewModel: FormFieldPropertyViewModel<T>,
    height: Dp = 38.dp,
    textAlign: TextAlign = TextAlign.Start,
    labelPosition: TextBoxLabelPosition = TextBoxLabelPosition.Top,
    borderWidth: Dp? = null,
    isErrorIgnored: Boolean = false,
    supportingTextSize: TextUnit = 11.sp,
    numberFormatter: CCCDecimalNumberFormatter? = null,
    keyboardOptions: KeyboardOptions? = null,
    textFieldBackgroundColor: Color? = null,
    readOnlyTextColor: Color? = null,
    readOnlyBackgroundColor: Color? = null,
    visualTransformation: VisualTransformation? = null,
    noinline rightView: (@Composable () -> Unit)? = null,
    noinline onChange: ((T?) -> Unit)? = null,
    noinline onChangeOfValueAndText: ((T?, String) -> Unit)? = null
) {
    val focusRequester = remember { FocusRequester() }
    // collectAsState recomposes this view each time the view model's model flow emits a new state.
    val state by viewModel.model.collectAsState()

    val text: String =
        when {
            // Text priority is a non-empty String value, then any Number, then the placeholder,
            // then empty. For example, value 0 gives "0". An empty value with placeholder "Enter"
            // gives "Enter" while unfocused and "" while focused.
            state.value is String && (state.value as String).isNotEmpty() -> state.value as String
            state.value is Number -> state.value.toString()
            state.placeholder != null && !state.isFocused -> state.placeholder.toString()
            else -> ""
        }

    // With a visual transformation the raw value is shown, otherwise the formatted display text
    val displayText = if (visualTransformation != null && visualTransformation != VisualTransformation.None) text else state.display.ifEmpty { text }

    val keyboardController = LocalFocusManager.current
    // Puts the cursor at the end only when the field is editable and has text. For example, "12.5"
    // gives TextRange(4, 4), and every other case gives TextRange.Zero.
    val selection = if (state.isEnabled && !state.isReadOnly && displayText.isNotEmpty()) TextRange(displayText.length, displayText.length) else TextRange.Zero

    // remember has no keys, so this initial value is built only on the first composition. Later
    // state changes reach the field only through the LaunchedEffect below.
    var localText by remember { mutableStateOf(TextFieldValue(displayText, if (displayText.isEmpty()) TextRange.Zero else selection)) }

    // Runs again whenever a state unequal to the previous one is emitted. While the field is
    // unfocused, the local text is overwritten so external updates and formatting appear. While it
    // is focused, the user's edits are kept, apart from the two cases below.
    LaunchedEffect(state) {
        if (!state.isFocused) {
            localText = localText.copy(text = displayText, selection = selection)
        } else if (!state.isEnabled || state.isReadOnly) {
            // LocalFocusManager drops focus when the field becomes disabled or read-only during
            // editing. This in turn fires onFocusChanged(false) on the view model.
            keyboardController.clearFocus()
        } else if (state.placeholder != null && text.isEmpty() && localText.text == state.placeholder.toString()) {
            // The placeholder shown while unfocused is removed once the field gains focus
            localText = localText.copy(text = displayText, selection = selection)
        }
    }

    // When isErrorIgnored is set, both the error flag and the supporting text are hidden.
    // Otherwise the text colour is red for a required-field error, orange for a warning, and the
    // secondary colour in all other cases.
    TextBoxView(
        modifier = modifier,
        width = width,
        label = state.label,
        height = height,
        labelPosition = labelPosition,
        isEnabled = state.isEnabled,
        isReadOnly = state.isReadOnly,
        isFocused = state.isFocused,
        isError = if (isErrorIgnored) false else state.hasRequiredFieldError,
        supportingText = if (isErrorIgnored) null else state.validationError?.message,
        supportingTextColor = if (state.hasRequiredFieldError) red else (if (state.hasWarning) warningOrange else secondaryText),
        supportingTextSize = supportingTextSize,
        contentBackgroundColor = textFieldBackgroundColor,
        readOnlyBackgroundColor = readOnlyBackgroundColor,
        borderWidth = borderWidth,
        textFieldContent = { _ ->
            BasicTextField(
                    enabled = state.isEnabled,
                    readOnly = state.isReadOnly,
                    modifier = Modifier.height(height).focusRequester(focusRequester)
                        .onFocusChanged { viewModel.onFocusChanged(it.isFocused) },
                    value = localText,
                    singleLine = true,
                    textStyle = TextStyle(
                        textAlign = textAlign,
                        color = if (!state.isReadOnly) MaterialTheme.colorScheme.onSecondaryContainer else readOnlyTextColor ?: MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 14.sp
                    ),
                    keyboardOptions = keyboardOptions
                            ?: KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    visualTransformation = visualTransformation ?: VisualTransformation.None,
                    decorationBox = { innerTextField ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) gives the input all remaining width, which keeps
                            // rightView at the trailing edge.
                            Box(modifier = Modifier.weight(1f)) {
                                innerTextField()
                            }
                            rightView?.invoke()
                        }
                    },
                    onValueChange = {
                        localText = it
                        val newValue = it.text.convertToNumberOrString<T>()
                        if (onChange == null && onChangeOfValueAndText == null) {
                            // localText is set first so typed characters show at once. The view
                            // model is updated here only when neither callback is given. When a
                            // callback is passed, the caller must forward the value itself, as the
                            // preview does.
                            viewModel.onValueChanged(newValue, it.text)
                        }
                        onChange?.invoke(newValue)
                        onChangeOfValueAndText?.invoke(newValue, it.text)
                    })
        }
    )
}

/**
 * Converts the text to [T] when [T] is a number type (ignoring "," separators) or [String]; otherwise null.
 */
inline fun <reified T : Any> String.convertToNumberOrString(): T? {
    // Number types have "," removed before parsing, so "1,234" becomes 1234 for Int. Text that
    // cannot be parsed yields null.
    return if (Number::class.java.isAssignableFrom(T::class.java)) {
        replace(",", "").toNumber<T>()
    } else if (T::class.java == String::class.java) {
        // When T is String, the text is returned unchanged, including an empty string.
        this as T
    } else {
        // Any other T yields null, so the view model receives a null value together with the raw
        // text.
        null
    }
}

/**
 * Maps T to the matching Kotlin parse function. Malformed or out-of-range text gives null, for
 * example "300" as Byte. Number types not listed here, such as BigDecimal, always give null.
 */
inline fun <reified T : Any> String.toNumber(): T? {
    return when (T::class) {
        Int::class -> toIntOrNull() as T?
        Long::class -> toLongOrNull() as T?
        Float::class -> toFloatOrNull() as T?
        Double::class -> toDoubleOrNull() as T?
        Short::class -> toShortOrNull() as T?
        Byte::class -> toByteOrNull() as T?
        else -> null
    }
}

/**
 * Builds a required, editable notes field with a 250 maximum length and validates it before
 * drawing. The onChange callback forwards each edit to the view model, because passing a callback
 * stops the automatic update. A null value is sent with "" as its text.
 */
@Composable
fun PreviewFormFieldTextFieldView() {
    val stringFormProperty = FormFieldProperty(
        id = "notes",
        value = "Hello Hello Hello is anybody in there ?",
        label = "Notes",
        isReadOnly = false,
        maxLength = 250,
        isFocused = false,
        isRequired = true,
        )
    val viewModel = FormFieldPropertyViewModel(initialState = stringFormProperty)
    viewModel.validate()

    Surface(modifier = Modifier.background(Color.White).padding(10.dp)) {
        FormFieldTextFieldView(
            height = 64.dp,
            textFieldBackgroundColor = Color.Yellow,
            textAlign = TextAlign.Start,
            viewModel = viewModel,
            readOnlyBackgroundColor = Color.Green,
            readOnlyTextColor = Color.Blue,
            onChange = { viewModel.onValueChanged(it, it ?: "") }
        )
    }
}
