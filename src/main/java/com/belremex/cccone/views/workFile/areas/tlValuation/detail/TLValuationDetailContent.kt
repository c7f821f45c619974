/*
 * Renders one form field of the valuation detail screen as a transparent, single-style text field
 * whose state comes from a FormFieldProperty held in a Compose State. Enabled, read-only, error,
 * line mode, placeholder and length limit are read from property.value on each composition, so a
 * property change recomposes the field. Edits are handed to a TLValuationDetailValueChange, and
 * focus changes to a FormFieldFocusChanged that shares textFieldValueState, the same state whose
 * value the field displays.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import androidx.compose.ui.text.TextRange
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
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

/**
 * Implements a composable function type taking a Dp, so an instance can be passed wherever such a
 * content lambda is expected; every input is fixed at construction, while property and
 * textFieldValueState are read live.
 */
class TLValuationDetailContent(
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
    private val onChangeOfValueAndText: ((value: String?, text: String?) -> Unit)?,
    private val onChange: ((value: String?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) : @Composable (Dp) -> Unit {
    @Composable
    override fun invoke(maxHeight: Dp) {
        // The Box and the text field take the same constructor height, so the field fills the box
        // and the Box's centering has no visible effect on it.
        Box(
            modifier = Modifier.fillMaxWidth().height(height),
            contentAlignment = Alignment.Center
        ) {
            // Attaching focusRequester here lets the holder of that requester move focus into this
            // field.
            val modifier = Modifier.fillMaxWidth().height(height)
                .focusRequester(focusRequester)
                .onFocusChanged(
                    remember(viewModel, text, textSelection) {
                        FormFieldFocusChanged(
                            viewModel,
                            text,
                            textSelection,
                            textFieldValueState
                        )
                    }
                )
            CCCTextField(
                enabled = property.value.isEnabled,
                readOnly = property.value.isReadOnly,
                value = textFieldValueState.value,
                onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                    TLValuationDetailValueChange(
                        numberFormatter,
                        onChangeOfValueAndText,
                        onChange,
                        property
                    )
                },
                modifier = modifier,
                textStyle = TextStyle(
                    color = if (property.value.isReadOnly && readOnlyTextColor != null) {
                        readOnlyTextColor
                    } else {
                        Color.Unspecified
                    },
                    fontSize = 15.sp,
                    textAlign = textAlign
                ),
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions(keyboardType = if (Number::class.java.isAssignableFrom(String::class.java)) {
                    KeyboardType.Number
                } else {
                    KeyboardType.Email
                }),
                trailingIcon = rightView,
                isError = if (isErrorIgnored) false else {
                    property.value.hasRequiredFieldError
                },
                singleLine = !property.value.isMultiLine,
                showPlaceholder = property.value.placeholder != null &&
                    !property.value.isFocused && property.value.value == null && property.value.isMultiLine,
                inputFilters = listOf(EmojiInputFilter(), MaxLengthInputFilter(property.value.maxLength)),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) {
                        readOnlyTextColor
                    } else {
                        lightText
                    },
                    unfocusedIndicatorColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    cursorColor = primaryBlue,
                    errorCursorColor = red,
                    selectionColors = TextSelectionColors(
                        handleColor = primaryBlue,
                        backgroundColor = primaryBlue
                    )
                )
            )
        }
    }

}
