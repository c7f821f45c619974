/*
 * Draws a fixed-height form text field bound to a FormFieldProperty state, in two forms: a private
 * class whose invoke reports edits as Double, and a public function returning a composable lambda
 * that reports them as Short. Both read the enabled, read-only, error, max-length, multi-line and
 * placeholder flags from the property state on each composition, and both draw the field with
 * transparent backgrounds and indicators. Each edit goes through the optional number formatter,
 * has its commas removed and is parsed. The result goes to the value-and-text callback if one is
 * set, otherwise to the value-only callback. When the field gains focus, both tell the view model
 * and reset textFieldValueState to the supplied text and selection, and the caller owns that
 * state.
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
 * Every input is a constructor value, so one instance always draws with the same text and
 * selection. propertyState and textFieldValueState are State objects read inside invoke, so flags
 * such as isEnabled or maxLength can change without building a new instance.
 */
private class PartDetailFieldContent(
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
    private val propertyState: State<FormFieldProperty<*>>,
    private val onChangeOfValueAndText: ((Double?, String) -> Unit)?,
    private val onChange: ((Double?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) {
    @Composable
    operator fun invoke(modifier: Dp) {
        // The Box and the text field get the same height, so contentAlignment centres the field in
        // a box exactly its size. The outer height is what the parent layout measures.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // The shown value is read from textFieldValueState. This onValueChange only works out
            // the formatted text and the number and hands them to a callback, so whoever owns that
            // state decides what appears next. For example, if the formatter returns "1,234.5",
            // doubleValue becomes 1234.5.
            CCCTextField(
                value = textFieldValueState.value,
                onValueChange = { newTextFieldValue ->
                    val formattedText = numberFormatter?.format(newTextFieldValue.text, propertyState.value.display)
                        ?: newTextFieldValue.text
                    val doubleValue = formattedText.replace(",", "").toDoubleOrNull()
                    when {
                        // When both callbacks are given, the combined one wins and onChange does
                        // not run. Text that cannot be parsed, such as "" or "-", gives a null
                        // number, but the text is still passed on.
                        onChangeOfValueAndText != null -> onChangeOfValueAndText(
                            doubleValue,
                            formattedText
                        )

                        // When neither callback is set, the edit is not reported anywhere.
                        onChange != null -> onChange(doubleValue)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The view model hears every focus change, gain and loss alike, before the
                        // local state is touched.
                        viewModel.onFocusChanged(it.isFocused)
                        // Restore the field text and selection when the field gains focus
                        if (it.isFocused) {
                            // This replaces whatever the state held with the text and selection
                            // captured when this instance was built, so edits not yet reflected in
                            // text are discarded.
                            textFieldValueState.value = textFieldValueState.value.copy(
                                text = text,
                                selection = textSelection
                            )
                        }
                    },
                enabled = propertyState.value.isEnabled,
                readOnly = propertyState.value.isReadOnly,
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
                showPlaceholder = propertyState.value.placeholder != null && !propertyState.value.isFocused && propertyState.value.value == null && propertyState.value.isMultiLine,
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

/**
 * Builds the same field as the private class but returns it as a composable lambda taking a
 * container height, and reports the parsed number as Short instead of Double. The lambda captures
 * every parameter, so text and textSelection stay fixed until this function is called again, while
 * property and textFieldValueState are read each time the lambda composes.
 */
@Composable
fun PartDetailFieldContent(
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
    onChangeOfValueAndText: ((Short?, String?) -> Unit)?,
    onChange: ((Short?) -> Unit)?,
    rightView: @Composable (() -> Unit)?,
    textFieldValueState: MutableState<TextFieldValue>
): @Composable (containerHeight: Dp) -> Unit {
    // Sizing comes from the height parameter, not from the lambda's argument.
    return { _ ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // The first argument is passed by position as the field's value.
            CCCTextField(
                textFieldValueState.value,
                onValueChange = { textFieldValue ->
                    val originalValue = textFieldValue.text
                    val newValue = numberFormatter?.format(originalValue, property.value.display) ?: originalValue
                    if (onChangeOfValueAndText != null) {
                        // java.lang.Short extends Number, so this condition holds and the numeric
                        // branch is taken.
                        val result: Short? = if (Number::class.java.isAssignableFrom(Short::class.javaObjectType)) {
                            // Commas are removed before parsing, so grouped input such as "1,200"
                            // parses as 1200.
                            val cleanedValue = newValue.replace(",", "")
                            // Matching on the constant Short::class selects the Short branch, so
                            // the result is toShortOrNull of the cleaned text.
                            when (Short::class) {
                                Int::class -> cleanedValue.toIntOrNull() as Short?
                                Long::class -> cleanedValue.toLongOrNull() as Short?
                                Float::class -> cleanedValue.toFloatOrNull() as Short?
                                Double::class -> cleanedValue.toDoubleOrNull() as Short?
                                Short::class -> cleanedValue.toShortOrNull()
                                Byte::class -> cleanedValue.toByteOrNull() as Short?
                                else -> null
                            }
                        } else {
                            when (Short::class) {
                                String::class -> newValue as Short?
                                else -> null
                            }
                        }
                        // The text passed is the formatted one, so it can differ from what the
                        // user typed. For example, "12,345" gives 12345, but "40,000" gives 40000,
                        // which is above Short's maximum of 32767, so the result is null while
                        // "40,000" is still passed as the text.
                        onChangeOfValueAndText(result, newValue)
                    } else {
                        // Reached only when there is no combined callback. If onChange is also
                        // null, the edit goes nowhere.
                        if (onChange != null) {
                            // Same conversion as above, through the Short branch: "-5" gives -5,
                            // and "5.5" gives null because toShortOrNull accepts no decimal point.
                            val result: Short? = if (Number::class.java.isAssignableFrom(Short::class.javaObjectType)) {
                                val cleanedValue = newValue.replace(",", "")
                                when (Short::class) {
                                    Int::class -> cleanedValue.toIntOrNull() as Short?
                                    Long::class -> cleanedValue.toLongOrNull() as Short?
                                    Float::class -> cleanedValue.toFloatOrNull() as Short?
                                    Double::class -> cleanedValue.toDoubleOrNull() as Short?
                                    Short::class -> cleanedValue.toShortOrNull()
                                    Byte::class -> cleanedValue.toByteOrNull() as Short?
                                    else -> null
                                }
                            } else {
                                when (Short::class) {
                                    String::class -> newValue as Short?
                                    else -> null
                                }
                            }
                            // onChange receives only the number. A null means the text was empty,
                            // non-numeric, fractional or outside -32768 to 32767.
                            onChange(result)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The view model is told about focus loss as well as focus gain.
                        viewModel.onFocusChanged(it.isFocused)
                        // Losing focus leaves the state as it is; only gaining focus rewrites it.
                        if (it.isFocused) {
                            // Reset the field to the current text and selection when it gains focus
                            textFieldValueState.value = textFieldValueState.value.copy(text, textSelection)
                        }
                    },
                enabled = property.value.isEnabled,
                readOnly = property.value.isReadOnly,
                textStyle = TextStyle(
                    color = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign,
                ),
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions(
                    keyboardType = if (Number::class.java.isAssignableFrom(Short::class.javaObjectType)) {
                        // Because the Number check holds for Short, the default keyboard is
                        // numeric whenever no keyboardOptions are given.
                        KeyboardType.Number
                    } else {
                        KeyboardType.Email
                    }
                ),
                inputFilters = listOf<ITextInputFilter>(
                    EmojiInputFilter(),
                    MaxLengthInputFilter(property.value.maxLength),
                ),
                trailingIcon = rightView,
                isError = if (isErrorIgnored) {
                    // A true isErrorIgnored hides the required-field error even when the property
                    // reports one.
                    false
                } else {
                    property.value.hasRequiredFieldError
                },
                singleLine = !property.value.isMultiLine,
                showPlaceholder = property.value.placeholder != null && !property.value.isFocused && property.value.value == null && property.value.isMultiLine,
                colors = TextFieldDefaults.colors(
                    disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText,
                    cursorColor = primaryBlue,
                    errorCursorColor = red,
                    selectionColors = TextSelectionColors(
                        handleColor = primaryBlue,
                        backgroundColor = primaryBlue
                    ),
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent
                )
            )
        }
    }
}
