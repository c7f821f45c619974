/*
 * Draws one part-detail text field inside a fixed-height box and rebuilds its look and behavior
 * from the current form field property on each recomposition. Focus changes go to a
 * PartDetailFocusListener that shares textFieldValueState. Edits go to a
 * PartDetailTextChangeHandler, which formats and parses the text before calling the caller's
 * callbacks. Both objects are kept with remember, so they are rebuilt only when their keys change.
 * The field always shows textFieldValueState's value, and the change handler does not write to
 * that state, so what is shown changes only when something else updates it.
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
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.app.ui.inputFilter.EmojiInputFilter
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

/**
 * Nullable parameters fall back to defaults inside invoke. keyboardOptions falls back to a Number
 * keyboard and visualTransformation to none. When readOnlyTextColor is missing, text uses
 * Color.Unspecified and disabled text uses lightText.
 */
internal class PartDetailTextFieldContent(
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
    private val onChangeOfValueAndText: ((Double?, String) -> Unit)?,
    private val onChange: ((Double?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // Keyed on viewModel, text and textSelection: a change to any of them creates a new
            // listener, and otherwise the same listener survives recompositions.
            val focusListener = remember(viewModel, text, textSelection) {
                PartDetailFocusListener(viewModel, text, textSelection, textFieldValueState)
            }

            val isEnabled = property.value.isEnabled
            val isReadOnly = property.value.isReadOnly
            val textFieldValue = textFieldValueState.value

            // Built afresh on every recomposition, so the length limit follows the property's
            // current maxLength.
            val textFilterList = listOf(
                EmojiInputFilter() as ITextInputFilter,
                MaxLengthInputFilter(property.value.maxLength) as ITextInputFilter
            )

            // When isErrorIgnored is true, the field never reports an error, even if a required
            // value is missing.
            val isError = when {
                isErrorIgnored -> false
                else -> property.value.hasRequiredFieldError
            }
            val isSingleLineText = property.value.isMultiLine.not()
            // showPlaceholder becomes false only when all four conditions hold. For example, an
            // empty, unfocused single-line field with a placeholder still gets showPlaceholder
            // true.
            val hidePlaceholder = (
                property.value.placeholder != null &&
                    property.value.isFocused.not() &&
                    property.value.value == null &&
                    property.value.isMultiLine
                )

            // readOnlyTextColor takes effect only while the property is read-only. An editable
            // field ignores it even when it is given.
            val textColor: Color = when {
                property.value.isReadOnly && readOnlyTextColor != null -> {
                    readOnlyTextColor
                }
                else -> Color.Unspecified
            }
            val textStyle = TextStyle(
                color = textColor,
                fontSize = 15.sp,
                textAlign = textAlign
            )

            // A keyboardOptions passed by the caller replaces this default entirely. The Number
            // check always passes for Double, so the default keyboard is Number.
            val finalKeyboardOptions = keyboardOptions ?: KeyboardOptions(
                keyboardType = if (Number::class.java.isAssignableFrom(Double::class.javaObjectType)) {
                    KeyboardType.Number
                } else {
                    KeyboardType.Email
                }
            )

            val finalVisualTransformation = visualTransformation ?: VisualTransformation.None

            // Uses the same read-only rule as the text color, but falls back to lightText rather
            // than Unspecified.
            val disabledTextColor = when {
                property.value.isReadOnly && readOnlyTextColor != null -> readOnlyTextColor
                else -> lightText
            }
            // Every container and indicator color is transparent, so the field draws no background
            // or underline of its own. Of the colors set here, an error changes only the cursor,
            // which turns red.
            val colors = TextFieldDefaults.colors(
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

            // The property key is the State object itself, so changes to its value do not rebuild
            // the handler. Callbacks passed as new lambdas on each recomposition do create a new
            // handler each time.
            val onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                PartDetailTextChangeHandler(
                    numberFormatter = numberFormatter,
                    onChangeOfValueAndText = onChangeOfValueAndText,
                    onChange = onChange,
                    property = property
                )
            }

            // focusRequester lets outside code move focus to this field, and each focus change is
            // sent to the remembered listener.
            CCCTextField(
                value = textFieldValue,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged(focusListener),
                enabled = isEnabled,
                readOnly = isReadOnly,
                singleLine = isSingleLineText,
                textStyle = textStyle,
                showPlaceholder = !hidePlaceholder,
                trailingIcon = rightView,
                visualTransformation = finalVisualTransformation,
                keyboardOptions = finalKeyboardOptions,
                isError = isError,
                inputFilters = textFilterList,
                colors = colors
            )
        }
    }
}
