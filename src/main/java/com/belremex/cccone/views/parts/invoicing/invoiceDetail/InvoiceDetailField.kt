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
 * Component which is responsible to construct a FormField text field, centered in a box of the given height.
 *
 * @property height Height of the FormField
 * @property focusRequester Object to perform action for request focus
 * @property viewModel Entity property object from the viewModel
 * @property text Text on the TextField
 * @property textSelection Cursor position
 * @property isErrorIgnored indicator for skipping property error
 * @property readOnlyTextColor Text color used when the property is read only
 * @property textAlign Text alignment
 * @property keyboardOptions Keyboard options for respective property
 * @property visualTransformation Display string format
 * @property numberFormatter Decimal number format
 * @property property - ViewModel property state variable.
 * @property onChangeOfValueAndText Invoked with the parsed value and the formatted text when onChange event is triggered.
 * @property onChange Invoked with the parsed value when onChange event is triggered and onChangeOfValueAndText is not set.
 * @property rightView Composable content that is placed to the right of the form field
 * @property textFieldValueState Text field state
 *
 */
internal class InvoiceDetailField(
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
    private val onChangeOfValueAndText: ((String?, String?) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val rightView: (@Composable (() -> Unit))?,
    private val textFieldValueState: MutableState<TextFieldValue>,
) {
    /**
     * Draws one field centred vertically in a box of the configured height. The Dp argument is not
     * read.
     */
    @Composable
    operator fun invoke(
        it: Dp,
    ) {
        // The box and the field both take the configured height, so centring affects only the
        // content inside the field.
        Box(
            modifier = Modifier.fillMaxWidth().height(height),
            contentAlignment = Alignment.Center,
        ) {
            with(Modifier.fillMaxWidth()) {
                // Focus handling is attached before the modifier reaches the text field. The
                // focusRequester must be in this chain for the caller's requestFocus to reach this
                // field.
                height(height).focusRequester(focusRequester).onFocusChanged(
                    remember(viewModel, text, textSelection) {
                        // The listener is rebuilt only when the view model, text or selection
                        // changes. Otherwise a stale text or selection would be restored on focus.
                        FocusChangedListener(viewModel, text, textSelection, textFieldValueState)
                    },
                ).let { modifier ->
                    CCCTextField(
                        value = textFieldValueState.value,
                        onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                            // Remembered on its inputs so recomposition does not hand the field a
                            // new callback each frame. The property State object is the key, not
                            // its current value, so the listener reads display at edit time.
                            TextFieldValueChangeListener(
                                numberFormatter,
                                onChangeOfValueAndText,
                                onChange,
                                property,
                            )
                        },
                        modifier = modifier,
                        enabled = property.value.isEnabled,
                        readOnly = property.value.isReadOnly,
                        textStyle = TextStyle(
                            color = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                            fontSize = 15.sp,
                            textAlign = textAlign,
                        ),
                        trailingIcon = rightView,
                        isError = !isErrorIgnored && property.value.hasRequiredFieldError,
                        visualTransformation = visualTransformation ?: VisualTransformation.None,
                        keyboardOptions = keyboardOptions ?: KeyboardOptions(
                            keyboardType = if (Number::class.java.isAssignableFrom(String::class.java)) {
                                // Taken only when no keyboardOptions are passed. String is not a
                                // subtype of Number, so the default keyboard is Email.
                                KeyboardType.Number
                            } else {
                                KeyboardType.Email
                            },
                        ),
                        singleLine = !property.value.isMultiLine,
                        showPlaceholder = property.value.placeholder != null && !property.value.isFocused && property.value.value == null && property.value.isMultiLine,
                        inputFilters = listOf<ITextInputFilter>(
                            EmojiInputFilter(),
                            MaxLengthInputFilter(property.value.maxLength),
                        ),
                        colors = TextFieldDefaults.colors(
                            disabledTextColor = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText,
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            errorContainerColor = Color.Transparent,
                            cursorColor = primaryBlue,
                            errorCursorColor = red,
                            selectionColors = TextSelectionColors(
                                handleColor = primaryBlue,
                                backgroundColor = primaryBlue,
                            ),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent,
                        ),
                    )
                }
            }
        }
    }
}
