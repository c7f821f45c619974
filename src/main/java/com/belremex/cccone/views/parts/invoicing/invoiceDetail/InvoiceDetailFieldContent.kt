/*
 * Draws one invoice-detail input row as a composable function object that takes a Dp. Each
 * recomposition reads the field's current FormFieldProperty to decide enabled, read-only, error,
 * line mode, placeholder, length limit and colours, then hands everything to CCCTextField. Focus
 * and edit events are routed through FocusChangedHandler and ValueChangeHandler. Both handlers are
 * remembered so they are rebuilt only when their inputs change. Focus handling and CCCTextField
 * both use the caller-owned textFieldValueState.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail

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
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * The height is used twice, on the centering Box and on the text field, so the field fills the row
 * exactly. The textFieldValueState is owned by the caller and shared with the focus handler.
 */
internal class InvoiceDetailFieldContent(
    val height: Dp,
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
    private val onChangeOfValueAndText: ((newValue: Any?, formattedValue: String) -> Unit)?,
    private val onChange: ((newValue: Any?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
): @Composable (Dp) -> Unit {

    @Composable
    override fun invoke(dp: Dp) {
        Box(
            Modifier.fillMaxWidth().height(height),
            contentAlignment = Alignment.Center
        ) {
            // The focus requester is attached here so callers holding the same FocusRequester can
            // move focus into this field programmatically.
            val modifier = Modifier.fillMaxWidth().height(height).focusRequester(focusRequester)

            // The remember is keyed on viewModel, text and textSelection. Changing any of them
            // creates a new handler that carries the new text and selection. Otherwise the same
            // instance survives recompositions, so the onFocusChanged modifier sees a stable
            // callback.
            val focusChangedHandler = remember(viewModel, text, textSelection) {
                FocusChangedHandler(viewModel, text, textSelection, textFieldValueState)
            }

            val modifierWithFocusRequester = modifier.onFocusChanged(
                onFocusChanged = focusChangedHandler
            )

            // These values are read from property.value on every recomposition. A change to the
            // underlying State therefore restyles the field without rebuilding this object.
            val enabled = property.value.isEnabled
            val readOnly = property.value.isReadOnly
            val value = textFieldValueState.value
            // New filter instances are built on every recomposition. The length cap always follows
            // the property's current maxLength.
            val inputFilters = listOf<ITextInputFilter>(EmojiInputFilter(), MaxLengthInputFilter(property.value.maxLength))
            // When isErrorIgnored is true, the error state is forced off even if a required field
            // is empty. When it is false, the error state mirrors hasRequiredFieldError.
            val isError = if (isErrorIgnored) false else property.value.hasRequiredFieldError
            val isSingleLine = !property.value.isMultiLine
            // All four conditions must hold. For example, a multi-line field with a placeholder,
            // no value and no focus shows it. The same field shows nothing once focused, once a
            // value is set, or if it is single-line.
            val showPlaceholder = property.value.placeholder != null &&
                !property.value.isFocused &&
                property.value.value == null &&
                property.value.isMultiLine

            // A read-only field with a configured colour uses that colour. Otherwise
            // Color.Unspecified leaves the colour to the text field colours below.
            val textColor = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified

            val textStyle = TextStyle(
                color = textColor,
                fontSize = 15.sp,
                textAlign = textAlign
            )

            // A caller-supplied KeyboardOptions takes precedence. The fallback is built only when
            // it is null.
            val keyboardOptions = keyboardOptions ?: KeyboardOptions(
                keyboardType = if (Number::class.java.isAssignableFrom(String::class.java)) KeyboardType.Number else KeyboardType.Email
            )

            // A null transformation means the text is displayed exactly as stored.
            val visualTransformation = visualTransformation ?: VisualTransformation.None

            // This follows the same rule as textColor, but the fallback is lightText instead of
            // Unspecified. For example, a disabled field that is not read-only gets lightText,
            // while a read-only field with readOnlyTextColor set gets that colour.
            val disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText
            // Every container and indicator colour is transparent, so only text, cursor and
            // selection are tinted. Error states are signalled by the red cursor, not by a
            // coloured underline.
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

            CCCTextField(
                value = value,
                onValueChange = remember(
                    numberFormatter,
                    property,
                    onChangeOfValueAndText,
                    onChange
                ) {
                    // The handler holds the State object itself, not its value, so it reads the
                    // latest property on each edit. It is recreated only when the formatter, the
                    // State instance or a callback changes.
                    ValueChangeHandler(
                        numberFormatter = numberFormatter,
                        onChangeOfValueAndText = onChangeOfValueAndText,
                        onChange = onChange,
                        property = property
                    )
                },
                modifier = modifierWithFocusRequester,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                trailingIcon = rightView,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                isError = isError,
                singleLine = isSingleLine,
                showPlaceholder = showPlaceholder,
                inputFilters = inputFilters,
                colors = colors
            )
        }
    }
}
