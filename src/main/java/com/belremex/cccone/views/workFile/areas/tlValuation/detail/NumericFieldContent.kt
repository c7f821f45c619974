/*
 * Draws an editable numeric field for a Double form property, with look and behavior driven by the
 * property state and the caller's options. The field shows whatever `textFieldValueState` holds,
 * and `NumericFieldFocusChanged` also writes to that state when the field gains focus, so the
 * caller, the field and the focus handler all share one value. Each edit goes to
 * `NumericValueChange`, which formats the text, parses it to a Double and sends it to the caller's
 * callbacks. Flags such as enabled, read-only, range and error are read again from `propertyState`
 * on each recomposition.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.detail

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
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
import com.belremex.cccone.app.ui.inputFilter.NumericRangeInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldProperty
import com.belremex.cccone.xrfmobile.disabledBackground

/**
 * Content of a numeric field
 */
class NumericFieldContent(
    private val height: Dp,
    private val focusRequester: FocusRequester,
    private val viewModel: NumericFormFieldPropertyViewModel<Double>,
    private val text: String,
    private val isErrorIgnored: Boolean,
    private val textAlign: TextAlign,
    private val keyboardOptions: KeyboardOptions?,
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val propertyState: State<NumericFormFieldProperty<Double>>,
    private val onChangeOfValueAndText: ((Double?, String) -> Unit)?,
    private val onChange: ((Double?) -> Unit)?,
    private val rightView: @Composable (() -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) : @Composable (Dp) -> Unit {
    /**
     * Draws the numeric text field inside a centered box of the given height.
     */
    @Composable
    override fun invoke(_freeSpaceBeforeRightView: Dp) {
        // The outer box and the text field use the same `height`, and the box centers the field
        // within it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // Reading the state here makes this content recompose whenever the property changes,
            // and every flag below comes from this one snapshot.
            val property = propertyState.value
            // The `focusRequester` lets the caller move focus to this field from outside.
            val onFocusChangedModifier =
                Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged(
                        remember(viewModel, text) {
                            // Keyed on `viewModel` and `text`, so a new `text` builds a new
                            // handler and focus puts the cursor after the current text. For
                            // example, "12.5" gives a selection of 4..4.
                            NumericFieldFocusChanged(
                                viewModel, text, textFieldValueState
                            )
                        }
                    )

            // Input passes through an emoji filter and a min/max range filter before it is
            // applied. The placeholder shows only when one is set, the field is unfocused, the
            // value is null and the property is multi-line. Errors are hidden while
            // `isErrorIgnored` is true.
            CCCTextField(
                value = textFieldValueState.value,
                onValueChange = remember(numberFormatter, propertyState, onChangeOfValueAndText, onChange) {
                    // Because the handler reads `propertyState.value` on each call, the formatter
                    // always uses the current display setting. If `onChangeOfValueAndText` is set,
                    // only that callback runs. Otherwise `onChange` is called. Commas are removed
                    // before parsing, so "1,234.5" becomes 1234.5, and text that cannot be parsed
                    // is reported as null.
                    NumericValueChange(
                        numberFormatter,
                        onChangeOfValueAndText,
                        onChange,
                        propertyState
                    )
                },
                modifier = onFocusChangedModifier,
                enabled = property.isEnabled,
                readOnly = property.isReadOnly,
                inputFilters = listOf<ITextInputFilter>(
                    EmojiInputFilter(),
                    NumericRangeInputFilter(property.minValue, property.maxValue)
                ),
                isError = if (isErrorIgnored) false else property.hasRequiredFieldError,
                singleLine = property.isMultiLine.not(),
                showPlaceholder = property.placeholder != null &&
                    !property.isFocused && property.value == null && property.isMultiLine,
                trailingIcon = rightView,
                textStyle =
                TextStyle(fontSize = 15.sp, textAlign = textAlign),
                keyboardOptions = if (keyboardOptions == null) {
                    // The default options are used only when the caller passes no keyboard
                    // options.
                    KeyboardOptions(
                        keyboardType = if (Number::class.java.isAssignableFrom(Double::class.javaObjectType)) {
                            // `Double::class.javaObjectType` is `java.lang.Double`, which extends
                            // `Number`, so this check picks the numeric keyboard.
                            KeyboardType.Number
                        } else {
                            KeyboardType.Email
                        }
                    )
                } else {
                    // Caller-supplied options replace the default as a whole, keyboard type
                    // included.
                    keyboardOptions
                },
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
                    errorIndicatorColor = Color.Transparent
                ),
            )
        }
    }
}
