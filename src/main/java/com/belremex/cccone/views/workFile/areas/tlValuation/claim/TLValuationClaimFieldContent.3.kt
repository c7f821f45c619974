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
import com.belremex.cccone.app.ui.compose.component.form.fieldProperty
import com.belremex.cccone.app.ui.compose.component.form.fieldValue
import com.belremex.cccone.app.ui.compose.component.form.setFieldValue
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.app.ui.inputFilter.EmojiInputFilter
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

import kotlin.reflect.KClass

/**
 * Renders one claim form field as a text field whose enabled, read-only, error and placeholder
 * state is read from the observed field property on every recomposition.
 */
class TLValuationClaimFieldContent (
    private val height: Dp,
    private val focusRequester: FocusRequester,
    private val viewModel: FormFieldPropertyViewModel,
    private val text: String,
    private val textSelection: TextRange,
    private val isErrorIgnored: Boolean,
    private val readOnlyTextColor: Color?,
    private val textAlign: TextAlign,
    private val keyboardOptions: KeyboardOptions?,
    private val visualTransformation: VisualTransformation?,
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val property: State<FormFieldProperty<String?>?>,
    private val onChangeOfValueAndText: ((value: Any?, input:String)->Unit)?,
    private val onChange: ((value: Any?)->Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>,
) {
    /**
     * The field keeps the fixed height given to the constructor, so the text field and its box
     * always match.
     */
    @Composable
    operator fun invoke(boxHeight: Dp) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // The focus requester is attached here so callers can move focus to this field from
            // outside.
            val focusableModifier = Modifier
                .fillMaxWidth()
                .height(height)
                .focusRequester(focusRequester)
                .onFocusChanged { state ->
                    viewModel.onFocusChanged(state.isFocused)

                    // On gaining focus, the shared text field state is reset to the supplied text
                    // and selection. Edits made through onValueChange are replaced whenever the
                    // field is focused again. Losing focus only notifies the view model and leaves
                    // the text unchanged.
                    if (state.isFocused) {
                        textFieldValueState.setFieldValue(
                            textFieldValueState.fieldValue().copy(
                                text = text,
                                selection = textSelection
                            )
                        )
                    }
                }

            // The displayed value always comes from the shared state, not from the text parameter.
            // The field shows only what is written into that state.
            CCCTextField(
                value = textFieldValueState.fieldValue(),
                onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                    { value: TextFieldValue ->
                        val newText = value.text
                        // With a formatter, the raw input is reformatted using the property's
                        // display setting before any callback sees it. Without one, the text is
                        // passed on unchanged.
                        val formattedText = numberFormatter?.format(newText, property.fieldProperty().display) ?: newText

                        // Only one callback fires per edit. onChangeOfValueAndText takes
                        // precedence, and onChange runs only when it is null. If both are null,
                        // the edit reaches no callback, and the shared state is not updated here
                        // either.
                        if (onChangeOfValueAndText != null) {
                            // This callback receives the converted value and also the formatted
                            // text, so the caller can keep the exact display string alongside the
                            // value.
                            onChangeOfValueAndText.invoke(
                                if (Number::class.java.isAssignableFrom(String::class.java))
                                    // Numeric targets strip thousands separators before parsing
                                    when (String::class as KClass<*>) {
                                        // Commas are removed before parsing because a formatted
                                        // number such as "1,234" would otherwise fail to parse.
                                        // Unparseable or out-of-range input gives null rather than
                                        // throwing.
                                        Int::class -> formattedText.replace(",", "").toIntOrNull()
                                        Long::class -> formattedText.replace(",", "").toLongOrNull()
                                        Float::class -> formattedText.replace(",", "").toFloatOrNull()
                                        Double::class -> formattedText.replace(",", "").toDoubleOrNull()
                                        Short::class -> formattedText.replace(",", "").toShortOrNull()
                                        Byte::class -> formattedText.replace(",", "").toByteOrNull()
                                        else -> null
                                    }
                                else
                                    if (String::class.java == String::class.java)
                                        formattedText
                                    else
                                        null,
                                formattedText
                            )
                        } else if (onChange != null) {
                            // Unlike the callback above, this one receives only the value and not
                            // the formatted text.
                            onChange.invoke(
                                if (Number::class.java.isAssignableFrom(String::class.java))
                                    when (String::class as KClass<*>) {
                                        // The same comma stripping and null-on-failure parsing
                                        // apply as in the branch above.
                                        Int::class -> formattedText.replace(",", "").toIntOrNull()
                                        Long::class -> formattedText.replace(",", "").toLongOrNull()
                                        Float::class -> formattedText.replace(",", "").toFloatOrNull()
                                        Double::class -> formattedText.replace(",", "").toDoubleOrNull()
                                        Short::class -> formattedText.replace(",", "").toShortOrNull()
                                        Byte::class -> formattedText.replace(",", "").toByteOrNull()
                                        else -> null
                                    }
                                else
                                    if (String::class.java == String::class.java)
                                        formattedText
                                    else
                                        null,
                            )
                        }
                    }
                },
                modifier = focusableModifier,
                enabled = property.fieldProperty().isEnabled,
                readOnly = property.fieldProperty().isReadOnly,
                style = TextStyle(
                    color = if (property.fieldProperty().isReadOnly && readOnlyTextColor != null)
                        readOnlyTextColor
                    else
                        Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign
                ),
                isError = !isErrorIgnored && property.fieldProperty().hasRequiredFieldError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions(
                    keyboardType =
                    if (Number::class.java.isAssignableFrom(String::class.java))
                        KeyboardType.Number
                    else
                        KeyboardType.Email
                ),
                singleLine = !property.fieldProperty().isMultiLine,
                showPlaceholderWithFocus = property.fieldProperty().placeholder != null
                        && !property.fieldProperty().isFocused
                        && property.fieldProperty().value == null
                        && property.fieldProperty().isMultiLine,
                inputFilters = listOf<ITextInputFilter>(
                    EmojiInputFilter(),
                    MaxLengthInputFilter(
                        property.fieldProperty().maxLength
                    )
                ),
                rightView = rightView,
                colors = TextFieldDefaults.colors(
                    disabledTextColor = if (property.fieldProperty().isReadOnly && readOnlyTextColor!=null) readOnlyTextColor else lightText,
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
            )
        }
    }
}
