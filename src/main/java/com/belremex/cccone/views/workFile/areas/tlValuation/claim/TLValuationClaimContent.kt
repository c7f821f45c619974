/*
 * Draws one claim form field: a full-width box of fixed height that holds a single text field. The
 * field's state, flags and colours come from the form field property, the passed-in options and a
 * shared TextFieldValue state. The field shows the value held in that state. Two remembered
 * listener objects carry events out: one reports focus changes and restores text and cursor on
 * focus, the other formats typed text and passes it to the change callbacks. Because the listeners
 * are remembered, they are rebuilt only when their key inputs change, so the modifier and callback
 * instances stay the same across recompositions.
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
import com.belremex.cccone.app.ui.compose.component.form.getFieldProperty
import com.belremex.cccone.app.ui.compose.component.form.getTextFieldValue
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
 * Callable as a composable that takes a Dp, so an instance can be handed around as field content;
 * all settings are fixed at construction and read on each composition.
 */
class TLValuationClaimContent(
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
    private val onChangeOfValueAndText: ((String?, String) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
): @Composable (Dp) -> Unit {
    @Composable
    override fun invoke(
        dm: Dp
    ) {
        // The box and the text field get the same height, and content is centred both ways inside
        // the box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {

            // Keyed on view model, text and selection only; the state object is captured but is
            // not a key, so passing a different textFieldValueState with the same keys keeps the
            // listener that writes to the earlier one.
            val focusChangeListener = remember(viewModel, text, textSelection) {
                FocusChangeListener(
                    viewModel = viewModel,
                    text = text,
                    textSelection = textSelection,
                    textFieldValueState = textFieldValueState
                )
            }

            // Most flags are read from the property on each composition. An error shows only when
            // isErrorIgnored is false and the property has a required field error. The placeholder
            // appears only for a multi-line field that has a placeholder, no value and no focus.
            // The read-only colour applies only while the property is read-only; otherwise normal
            // text uses Color.Unspecified and disabled text uses lightText. All container and
            // indicator colours are transparent, so the field draws no background or underline of
            // its own.
            CCCTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged(focusChangeListener),
                enabled = property.getFieldProperty().isEnabled,
                readOnly = property.getFieldProperty().isReadOnly,
                value = textFieldValueState.getTextFieldValue(),
                inputFilters = listOf<ITextInputFilter>(
                    EmojiInputFilter(),
                    MaxLengthInputFilter(maxLength = property.getFieldProperty().maxLength)
                ),
                isError = if (isErrorIgnored) false else property.getFieldProperty().hasRequiredFieldError,
                singleLine = !property.getFieldProperty().isMultiLine,
                showPlaceholder = (property.getFieldProperty().placeholder != null) && !property.getFieldProperty().isFocused && (property.getFieldProperty().value == null) && property.getFieldProperty().isMultiLine,
                textStyle = TextStyle(
                    color = readOnlyTextColor
                        ?.takeIf { property.getFieldProperty().isReadOnly }
                        ?: Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign
                ),
                keyboardOptions = keyboardOptions ?: KeyboardOptions(
                    keyboardType = if (Number::class.java.isAssignableFrom(
                            String::class.java
                        )
                    ) KeyboardType.Number else KeyboardType.Email
                ),
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                trailingIcon = rightView,
                colors = TextFieldDefaults.colors(
                    disabledTextColor = readOnlyTextColor
                        ?.takeIf { property.getFieldProperty().isReadOnly }
                        ?: lightText,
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
                ),
                onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                    // Rebuilt only when the formatter, the property state object or either
                    // callback changes. It passes formatted text to the callbacks but does not
                    // itself write to textFieldValueState, so the shown value changes only when
                    // that state is updated elsewhere.
                    TextValueChangeListener(
                        numberFormatter = numberFormatter,
                        onChangeOfValueAndText = onChangeOfValueAndText,
                        onChange = onChange,
                        property = property,
                    )
                }
            )
        }
    }
}
