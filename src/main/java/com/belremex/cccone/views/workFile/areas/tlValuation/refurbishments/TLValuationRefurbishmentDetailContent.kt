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
import kotlin.collections.listOf

/**
 * This class represents the content of the refurbishment detail text field
 *
 * @param height of the TLValuationRefurbishmentDetailContent
 * @param focusRequester Focus requester for the CCCTextField
 * @param viewModel the viewModel
 * @param text the text
 * @param textSelection the textSelection
 * @param isErrorIgnored flag to indicate error is ignored or not
 * @param readOnlyTextColor readOnly text color for the CCCTextField
 * @param textAlign align the text
 * @param keyboardOptions option for keyboard
 * @param visualTransformation change the style of the characters
 * @param numberFormatter the number formatter
 * @param property the FormFieldPropertyViewModel
 * @param onChangeOfValueAndText call back to update the value and text together
 * @param onChange call back when value changes
 * @param rightView the rightView
 * @param textFieldValueState The value property of the TextField to be used for cursor placement
 */

class TLValuationRefurbishmentDetailContent(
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
    private val onChangeOfValueAndText: ((Short?, String) -> Unit)?,
    private val onChange: ((Short?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) {

    /**
     * Lays out a full-width box of the given height with the text field centred inside it; the Dp
     * argument is not read.
     */
    @Composable
    operator fun invoke(it: Dp) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // Keyed on viewModel, text and textSelection so focus resets use current values; the
            // listener holds the state object itself, so state changes need no new key.
            val onFocusListenerForText = remember(
                viewModel,
                text,
                textSelection
            ) {
                TLValuationRefurbishmentDetailFocusListener(
                    viewModel = viewModel,
                    text = text,
                    textSelection = textSelection,
                    textFieldValueState = textFieldValueState
                )
            }
            // The focus requester comes before onFocusChanged, so focus requested from outside
            // also reaches the listener.
            val innerModifier = Modifier
                .fillMaxWidth()
                .height(height)
                .focusRequester(focusRequester)
                .onFocusChanged(onFocusListenerForText)
            // Read once per composition, so every flag below comes from the same property
            // snapshot.
            val controlFormFieldState = property.value
            val isEnabled = controlFormFieldState.isEnabled
            val isReadOnly = controlFormFieldState.isReadOnly
            // The field shows the state value, not the text parameter; the text only takes effect
            // when the focus listener copies it in.
            val modifiedTextFieldValue = textFieldValueState.value

            // Permit only a decimal number
            val textInputFilters = listOf<ITextInputFilter>(
                EmojiInputFilter(),
                MaxLengthInputFilter(controlFormFieldState.maxLength)
            )

            // Display Error Message
            val showRequiredError =
                if (isErrorIgnored) false else controlFormFieldState.hasRequiredFieldError

            // Indicate this is a single line display
            val enableSingleLine = !controlFormFieldState.isMultiLine

            // Indicated the show the placeholder
            val showPlaceholder = controlFormFieldState.run {

                // Verify the placed holder was defined.
                placeholder != null
                        &&
                        // Verify the field is not in focus
                        !isFocused
                        &&
                        // Look for no value in field
                        value == null
                        &&
                        // Look for multi line display
                        isMultiLine
            }

            // Align the text inside the control
            val restrictedTextStyle = TextStyle(
                color = if (controlFormFieldState.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                fontSize = 15.sp,
                textAlign = textAlign
            )

            // Build the KeyboardOptions information needed for change the keyboard on display
            val keyboardOptionsDisplay = keyboardOptions ?: KeyboardOptions(
                keyboardType = if (Number::class.java.isAssignableFrom(Short::class.javaObjectType)) {
                    // Short's boxed type always extends Number, so this branch is always taken;
                    // the Email branch is never reached.
                    KeyboardType.Number
                } else {
                    KeyboardType.Email
                }
            )

            // based on the transformation, we will show the text
            val visualTransformationDisplay =
                visualTransformation ?: VisualTransformation.None

            // Transparent containers and indicators for the CCCTextField
            val textFieldColors =
                TextFieldDefaults.colors(
                    disabledTextColor = if (controlFormFieldState.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText,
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
                    errorIndicatorColor = Color.Transparent,
                )

            // Define a listener for value changes
            val onValueChange = remember(
                numberFormatter,
                property,
                onChangeOfValueAndText,
                onChange
            ) {
                // Keyed on the State holder, not its value, so a property change keeps the same
                // listener; it reads property.value on each edit and sees the current display
                // setting.
                TLValuationRefurbishmentDetailValueChangeListener(
                    formatter = numberFormatter,
                    onChangeOfValueAndText = onChangeOfValueAndText,
                    onChange = onChange,
                    property = property
                )
            }
            // onValueChange sends values to the callbacks but never writes textFieldValueState, so
            // the shown text changes only if a caller updates that state.
            CCCTextField(
                value = modifiedTextFieldValue,
                onValueChange =
                    onValueChange,
                modifier = innerModifier,
                enabled = isEnabled,
                readOnly = isReadOnly,
                textStyle = restrictedTextStyle,
                keyboardOptions = keyboardOptionsDisplay,
                visualTransformation = visualTransformationDisplay,
                trailingIcon = rightView,
                singleLine = enableSingleLine,
                showPlaceholder = showPlaceholder,
                inputFilters = textInputFilters,
                isError = showRequiredError,
                colors = textFieldColors
            )
        }
    }
}
