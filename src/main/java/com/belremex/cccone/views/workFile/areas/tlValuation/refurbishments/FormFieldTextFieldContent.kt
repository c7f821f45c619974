/*
 * Draws one form field as a full-width, fixed-height text field. Its enabled, read-only, length,
 * error and placeholder settings are read from the observed field property on each composition.
 * The shared textFieldValueState holds what is shown, and FocusChangeListener writes the given
 * text and selection into it when the field gains focus. TextValueChangeListener turns each edit
 * into a parsed value plus text for the callbacks. Code outside can move focus here through
 * focusRequester, and callers build the class and then call it as a composable inside their
 * layout.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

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
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

/**
 * Nullable options fall back to defaults inside invoke: no visual transformation, a numeric
 * keyboard and no formatting. When both change handlers are null, edits reach no callback.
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
    private val property: State<FormFieldProperty<*>>,
    private val onChangeOfValueAndText: ((Int?, String) -> Unit?)?,
    private val onChange: ((Int?) -> Unit?)?,
    private val rightView: @Composable (() -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) {
    @Composable
    operator fun invoke(
        it: Dp
    ) {
        // The Box and the field share the same full width and fixed height, and the Box centers
        // the field in that slot.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // The listener is remembered on the view model, text and selection. A new listener
            // carrying the new reset values is built only when one of these changes.
            val focusChangeListener =
                androidx.compose.runtime.remember(viewModel, text, textSelection) {
                    FocusChangeListener(
                        viewModel = viewModel,
                        text = text,
                        textSelection = textSelection,
                        textFieldValueState = textFieldValueState
                    )
                }
            // Every property read below goes through property.value, so new field data recomposes
            // the field. The error flag is shown only when errors are not ignored. The placeholder
            // needs a placeholder, no focus, a null value and multi-line mode, so single-line
            // fields never show it this way.
            CCCTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged(focusChangeListener),
                enabled = property.value.isEnabled,
                value = textFieldValueState.value,
                inputFilters = listOf(EmojiInputFilter(), MaxLengthInputFilter(maxLength = property.value.maxLength)),
                isError = if (!isErrorIgnored) property.value.hasRequiredFieldError else false,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions(
                    keyboardType = when {
                        // The boxed Int class is a subclass of Number, so this condition holds.
                        // The default keyboard is therefore Number whenever no keyboardOptions are
                        // given.
                        Number::class.java.isAssignableFrom((Int::class.javaObjectType)) -> {
                            KeyboardType.Number
                        }

                        else -> {
                            KeyboardType.Email
                        }
                    }
                ),
                textStyle = TextStyle(
                    color = if (property.value.isReadOnly && readOnlyTextColor != null) {
                        // The custom color applies only to read-only fields that were given one.
                        // Color.Unspecified leaves the text color to the field's colors setting.
                        readOnlyTextColor
                    } else Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign
                ),
                showPlaceholder = property.value.placeholder != null
                        && !property.value.isFocused
                        && property.value.value == null
                        && property.value.isMultiLine,
                onValueChange = androidx.compose.runtime.remember(
                    numberFormatter,
                    property,
                    onChangeOfValueAndText,
                    onChange
                ) {
                    // The listener is remembered on the formatter, the State object and both
                    // callbacks, not on the property value. The same instance survives
                    // recompositions and reads property.value when each edit arrives.
                    TextValueChangeListener(
                        numberFormatter = numberFormatter,
                        property = property,
                        onChangeOfValueAndText = onChangeOfValueAndText,
                        onChange = onChange
                    )
                },
                readOnly = property.value.isReadOnly,
                singleLine = !property.value.isMultiLine,
                trailingIcon = rightView,
                colors = TextFieldDefaults.colors(
                    disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) {
                        // Disabled text uses the read-only color when one is given and lightText
                        // otherwise. The transparent container and indicator colors below leave no
                        // filled background or underline.
                        readOnlyTextColor
                    } else lightText,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    cursorColor = primaryBlue,
                    errorCursorColor = red,
                    // Text selection colors
                    selectionColors = TextSelectionColors(
                        handleColor = primaryBlue,
                        backgroundColor = primaryBlue
                    ),
                    // These colors are not used because this TextField has no outline/indicator
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                )
            )
        }
    }
}
