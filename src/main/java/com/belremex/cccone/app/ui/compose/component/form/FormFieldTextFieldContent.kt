/*
 * Renders one form field as a fixed-height text input whose look and behaviour come from a
 * `FormFieldProperty` read out of `propertyState`. The class is itself a composable function of
 * `Dp`, so a caller can pass an instance anywhere a `@Composable (Dp) -> Unit` slot is expected.
 * Focus changes are forwarded to the view model, and gaining focus loads the preset text and
 * selection into `textFieldValueState`. Each edit is run through the optional number formatter and
 * then sent to exactly one of the two change callbacks.
 */
package com.belremex.cccone.app.ui.compose.component.form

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

import kotlin.text.replace
import kotlin.text.toByteOrNull
import kotlin.text.toDoubleOrNull
import kotlin.text.toFloatOrNull
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull
import kotlin.text.toShortOrNull

/**
 * Composable content that renders the text field of a form field.
 * 
 * @param height The height of the text field
 * @param focusRequester FocusRequester for managing focus state
 * @param viewModel ViewModel containing field property information
 * @param text Text put into the field when it gains focus
 * @param textSelection Selection range applied when the field gains focus
 * @param isErrorIgnored Whether to ignore validation errors
 * @param readOnlyTextColor Color for text when in read-only mode
 * @param textAlign Alignment of text within the field
 * @param keyboardOptions Options for virtual keyboard appearance and behavior
 * @param visualTransformation Transformation applied to the input text visually
 * @param numberFormatter Formatter for numeric values
 * @param propertyState State object containing field properties
 * @param onChangeOfValueAndText Callback invoked with both typed value and formatted text
 * @param onChange Callback invoked when the text changes and onChangeOfValueAndText is not set
 * @param rightView Composable content displayed at the right side of the text field
 * @param textFieldValueState State holding the current TextFieldValue
 */
class FormFieldTextFieldContent(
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
    private val onChangeOfValueAndText: ((Any?, String) -> Unit)?,
    private val onChange: ((Any?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) : @Composable (Dp) -> Unit {

    /**
     * Lays out a full-width `Box` of the configured height and centres a `CCCTextField` in it; the
     * incoming `Dp` argument does not affect the layout.
     */
    @Composable
    override fun invoke(value: Dp) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = this@FormFieldTextFieldContent.height),
            contentAlignment = Alignment.Center
        ) {
            // Local copies of the constructor properties, so the lambdas below capture these
            // locals.
            val viewModel = viewModel
            val focusRequester = focusRequester
            val propertyState = propertyState
            val readTextFieldValue = textFieldValueState

            val modifier = Modifier
                .fillMaxWidth()
                .height(this@FormFieldTextFieldContent.height)
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    viewModel.onFocusChanged(focusState.isFocused)
                    // Only a gain of focus rewrites the field, and the copy keeps the rest of the
                    // old value. For example, text "12.50" with `TextRange(0, 5)` shows the whole
                    // amount selected so the next keystroke replaces it. Losing focus only
                    // notifies the view model.
                    if (focusState.isFocused) {
                        val currentValue = readTextFieldValue.value
                        readTextFieldValue.value = currentValue.copy(
                            text = text,
                            selection = textSelection
                        )
                    }
                }

            // Reading `State.value` during composition makes this content recompose whenever the
            // property or the text field value is replaced.
            val state = propertyState.value
            val isReadOnly = state.isReadOnly
            val textFieldValue = readTextFieldValue.value

            // A new filter list is built on every composition and handed to `CCCTextField` in this
            // order: emoji filtering first, then the property's `maxLength`.
            val filters = listOf<ITextInputFilter>(
                EmojiInputFilter(),
                MaxLengthInputFilter(state.maxLength)
            )

            // When `isErrorIgnored` is true, the error styling stays off even if the property
            // reports a missing required value.
            val isError = if (isErrorIgnored) false else state.hasRequiredFieldError
            val singleLine = !state.isMultiLine
            // A placeholder is requested only for a multi-line field that has placeholder text, is
            // not focused and has a null value. A single-line field never gets `showPlaceholder`
            // set here.
            val showPlaceholder = state.placeholder != null && !state.isFocused && state.value == null && state.isMultiLine

            // Determining the text color based on the read only state
            val textColor = if (state.isReadOnly && readOnlyTextColor != null) {
                // The custom colour applies only when the field is read-only and a colour was
                // supplied; both conditions are needed.
                readOnlyTextColor
            } else {
                // `Unspecified` leaves the colour to the text field colours below, which are
                // chosen per state.
                Color.Unspecified
            }

            val mergedTextStyle = TextStyle(
                color = textColor,
                fontSize = 15.sp,
                textAlign = this@FormFieldTextFieldContent.textAlign
            )

            // A caller-supplied `KeyboardOptions` wins. Otherwise the type depends on whether
            // `String` is a subtype of `Number`; it is not, so the fallback is
            // `KeyboardType.Email`.
            val keyboardOptions = this@FormFieldTextFieldContent.keyboardOptions
                ?: KeyboardOptions(
                    keyboardType = if (Number::class.java.isAssignableFrom(String::class.java)) KeyboardType.Number else KeyboardType.Email
                )

            // With no transformation supplied, the text is displayed exactly as stored.
            val visualTransformation = this@FormFieldTextFieldContent.visualTransformation ?: VisualTransformation.None

            // This mirrors the read-only rule above, but for the disabled colour slot the fallback
            // is the theme's `lightText` instead of `Unspecified`.
            val disabledTextColor = if (state.isReadOnly && readOnlyTextColor != null) {
                readOnlyTextColor
            } else {
                lightText
            }

            // Container and indicator colours are transparent in every state, so the only themed
            // parts are the text, the cursor (blue, red on error) and the selection handles and
            // background.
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

            // Each edit is passed to `numberFormatter` together with the property's display
            // setting, and the raw text is used when there is no formatter. `apply` returns its
            // non-null receiver, so the `?:` reaches `onChange` only when `onChangeOfValueAndText`
            // is null. If both callbacks are null, nothing is reported.
            CCCTextField(
                value = textFieldValue,
                onValueChange = { updatedTextFieldValue ->
                    val inputText = updatedTextFieldValue.text
                    val formattedText = numberFormatter?.format(inputText, propertyState.value.display) ?: inputText

                    onChangeOfValueAndText?.apply {
                        val numericValue = if (Number::class.java.isAssignableFrom(String::class.java)) {
                            // Commas are stripped before parsing, so a formatted "1,234.5" is read
                            // as "1234.5".
                            val formattedValue = formattedText.replace(",", "")
                            // The branch is chosen by the class literal: a matching numeric class
                            // parses the text, and any other class yields null.
                            when (String::class) {
                                Int::class -> formattedValue.toIntOrNull()
                                Long::class -> formattedValue.toLongOrNull()
                                Float::class -> formattedValue.toFloatOrNull()
                                Double::class -> formattedValue.toDoubleOrNull()
                                Short::class -> formattedValue.toShortOrNull()
                                Byte::class -> formattedValue.toByteOrNull()
                                else -> null
                            }
                        } else if (String::class == String::class) {
                            // The formatted text itself becomes the value when the target class is
                            // `String`.
                            formattedText
                        } else {
                            null
                        }
                        // The listener receives the converted value together with the formatted
                        // text, so it can store both.
                        invoke(numericValue, formattedText)
                    } ?: onChange?.apply {
                        // This path does the same conversion as above, except that every
                        // non-numeric case falls through to the formatted text instead of null.
                        val numericValue = if (Number::class.java.isAssignableFrom(String::class.java)) {
                            val formattedValue = formattedText.replace(",", "")
                            when (String::class) {
                                Int::class -> formattedValue.toIntOrNull()
                                Long::class -> formattedValue.toLongOrNull()
                                Float::class -> formattedValue.toFloatOrNull()
                                Double::class -> formattedValue.toDoubleOrNull()
                                Short::class -> formattedValue.toShortOrNull()
                                Byte::class -> formattedValue.toByteOrNull()
                                else -> null
                            }
                        } else {
                            formattedText
                        }
                        // Only the converted value is reported here; the formatted text is not
                        // passed on.
                        invoke(numericValue)
                    }
                },
                modifier = modifier,
                enabled = state.isEnabled,
                readOnly = isReadOnly,
                textStyle = mergedTextStyle,
                trailingIcon = rightView,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                showPlaceholder = showPlaceholder,
                inputFilters = filters,
                colors = textFieldColors
            )
        }
    }
}
