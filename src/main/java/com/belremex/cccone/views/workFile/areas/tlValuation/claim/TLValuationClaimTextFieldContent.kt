/*
 * Draws one claim form text field whose look and behaviour follow the FormFieldProperty held in
 * propertyState. The visible value lives in textFieldValueState, which the focus listener rewrites
 * when the field gains focus, while edits go through the value change listener to the caller's
 * callbacks. The read-only, enabled, multi-line, max-length, placeholder and error flags are read
 * from the current property on each composition, so a new property value restyles the field.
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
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
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Holds the inputs for one field, and invoking it emits the composable. readOnlyTextColor,
 * keyboardOptions, visualTransformation, numberFormatter, rightView and both callbacks are
 * optional, and null means the default shown below or no action.
 */
class TLValuationClaimTextFieldContent(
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
    private val onChangeOfValueAndText: ((String?, String) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) {
    /**
     * Must run inside composition because it calls remember; the remembered listeners survive
     * recomposition until one of their keys changes.
     */
    @Composable
    operator fun invoke(it: Dp) {
        // The box has the same full width and height as the field and centres it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // When the property is read-only and readOnlyTextColor is set, that colour is used
            // both as the text style colour and as disabledTextColor; otherwise the style colour
            // is Unspecified and disabled text falls back to lightText. All container and
            // indicator colours are transparent, so the field draws no background or underline.
            // isError is forced false when isErrorIgnored is true. The placeholder shows only when
            // one is set, the property is unfocused, its value is null and it is multi-line. Emoji
            // filtering runs before the max-length filter.
            CCCTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged(
                        remember(viewModel, text, textSelection) {
                            // Keyed on viewModel, text and textSelection so that a new listener
                            // captures fresh values; textFieldValueState is not a key, so the
                            // listener keeps writing to the state object it was built with.
                            TLValuationClaimFocusListener(
                                viewModel,
                                text,
                                textSelection,
                                textFieldValueState
                            )
                        }
                    ),
                value = textFieldValueState.value,
                onValueChange = remember(numberFormatter, propertyState, onChangeOfValueAndText, onChange) {
                    // Keyed on the formatter, the property state and both callbacks; rightView and
                    // the other inputs do not rebuild it. The listener only forwards text to the
                    // callbacks, so the displayed value changes only when something updates
                    // textFieldValueState.
                    TLValuationClaimValueChangeListener(
                        numberFormatter,
                        onChangeOfValueAndText,
                        onChange,
                        propertyState
                    )
                },

                readOnly = propertyState.value.isReadOnly,
                enabled = propertyState.value.isEnabled,
                textStyle = TextStyle(
                    color = if(propertyState.value.isReadOnly && readOnlyTextColor!=null)readOnlyTextColor else Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign
                ),
                visualTransformation = visualTransformation
                    ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions(
                    keyboardType = if (Number::class.java.isAssignableFrom(String::class.java)) KeyboardType.Number else KeyboardType.Email
                ),
                singleLine = propertyState.value.isMultiLine.not(),
                inputFilters = listOf(
                    EmojiInputFilter(),
                    MaxLengthInputFilter(maxLength = propertyState.value.maxLength)
                ),
                trailingIcon = rightView,
                colors = TextFieldDefaults.colors(
                    disabledTextColor = if(propertyState.value.isReadOnly && readOnlyTextColor!=null) readOnlyTextColor
                    else lightText,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    cursorColor = primaryBlue,
                    errorCursorColor = red,
                    selectionColors = TextSelectionColors(
                        primaryBlue,
                        primaryBlue
                    ),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent
                ),
                showPlaceholder = propertyState.value.placeholder != null && !propertyState.value.isFocused && propertyState.value.value == null && propertyState.value.isMultiLine,
                isError = if (isErrorIgnored) false else propertyState.value.hasRequiredFieldError
            )
        }
    }
}
