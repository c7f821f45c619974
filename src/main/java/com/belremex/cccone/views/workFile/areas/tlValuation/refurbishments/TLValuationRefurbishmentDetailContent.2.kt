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
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

import kotlin.collections.listOf
import kotlin.text.replace
import kotlin.text.toByteOrNull
import kotlin.text.toDoubleOrNull
import kotlin.text.toFloatOrNull
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull
import kotlin.text.toShortOrNull

/**
 * Draws one form text field bound to a FormFieldPropertyViewModel. The visible value lives in
 * textFieldValueState, which this class writes only on focus; edits go out through the callbacks.
 */
class TLValuationRefurbishmentDetailContent(
    private val height: Dp,
    private val focusRequester: FocusRequester,
    private val viewModel: FormFieldPropertyViewModel,
    private val text: String,
    private val textSelection: TextRange,
    private val isErrorIgnored: Boolean,
    private val readOnlyTextColor: Color? = null,
    private val textAlign: TextAlign,
    private val keyboardOptions: KeyboardOptions? = null,
    private val visualTransformation: VisualTransformation? = null,
    private val numberFormatter: CCCDecimalNumberFormatter? = null,
    private val propertyState: State<FormFieldPropertyViewModel>,
    private val onChangeOfValueAndText: ((Int?, String) -> Unit)? = null,
    private val onChange: ((Int?) -> Unit)? = null,
    private val rightView: (@Composable () -> Unit)? = null,
    private val textFieldValueState: MutableState<TextFieldValue>,
)
{
    // The supplied size is not used; the field always takes the configured height.
    @Composable
    operator fun invoke(
        it: Dp,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(height),
            contentAlignment = Alignment.Center
        ) {
            val modifier = Modifier
                .fillMaxWidth()
                .height(height=height)
                .focusRequester(this@TLValuationRefurbishmentDetailContent.focusRequester)
                .onFocusChanged { focusState ->
                    viewModel.onFocusChanged(focusState.isFocused)
                    // On gaining focus the field is reset to the text and selection given to this
                    // content, replacing whatever the state held. Losing focus only notifies the
                    // view model.
                    if(focusState.isFocused)
                    {
                        // copy keeps the composition and other state of the current value,
                        // replacing only the text and selection.
                        textFieldValueState.value = textFieldValueState.value.copy(
                            text = text,
                            selection = textSelection
                        )
                    }
                    }

            // The lambda is rebuilt only when one of these keys changes; the formatter, state and
            // callbacks it captures come from the call that last built it.
            val onValueChange = remember(
                numberFormatter,
                propertyState,
                onChangeOfValueAndText,
                onChange
            ) {
                // The label lets the return inside the Int path leave only this lambda, not
                // invoke.
                onValueChange@{ newTextFieldValue: TextFieldValue ->
                    val text = newTextFieldValue.text
                    // Without a formatter the raw text is passed through unchanged. The callbacks
                    // always see the formatted text, not the typed one, and the field shows
                    // whatever the owner later writes into textFieldValueState.
                    val formattedText =
                        numberFormatter?.format(text, propertyState.value.display) ?: text
                    if (onChangeOfValueAndText != null) {
                        // The subject is the Int class itself, so the Int branch is always the one
                        // taken and the result fits the Int? cast. Commas are stripped first, so
                        // "1,250" parses to 1250, while text that is empty, fractional like
                        // "12.5", or beyond the Int range gives null.
                        val value = when (Int::class.java) {
                            Int::class.java -> formattedText.replace(",", "").toIntOrNull()
                            Long::class.java -> formattedText.replace(",", "").toLongOrNull()
                            Short::class.java -> formattedText.replace(",", "").toShortOrNull()
                            Byte::class.java -> formattedText.replace(",", "").toByteOrNull()
                            Float::class.java -> formattedText.replace(",", "").toFloatOrNull()
                            Double::class.java -> formattedText.replace(",", "").toDoubleOrNull()
                            else -> null
                        } as Int?
                        onChangeOfValueAndText.invoke(
                            value, formattedText
                        )
                        // When both callbacks are supplied, only onChangeOfValueAndText fires;
                        // returning here keeps onChange from receiving the same edit a second
                        // time.
                        return@onValueChange
                    }
                    if (onChange != null) {
                        // The same comma stripping applies here, so "3,400" reaches onChange as
                        // 3400 and text that does not parse arrives as null.
                        val value = formattedText.replace(",", "").toIntOrNull()
                        onChange.invoke(value)
                    }
                }
            }

            // Errors are hidden whenever isErrorIgnored is set. The placeholder shows only for
            // multi-line fields that are unfocused, have no value and have a placeholder.
            // Container and indicator colours are transparent, so only text, cursor and selection
            // carry colour.
            CCCTextField(
                value = textFieldValueState.value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = propertyState.value.isEnabled,
                readOnly = propertyState.value.isReadOnly,
                textStyle = TextStyle(
                    color = if (propertyState.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                    fontSize = 15.sp,
                    textAlign = textAlign
                ),
                trailingIcon = rightView,
                isError = if (isErrorIgnored == true) false else propertyState.value.hasRequiredFieldError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions(keyboardType = KeyboardType.run {
                    // With the subject fixed to Int, the default keyboard is always the numeric
                    // one; callers get a different keyboard only by passing keyboardOptions.
                    when (Int::class.java) {
                        Int::class.java -> Number
                        Double::class.java -> Number
                        else -> Email
                    }
                }),
                singleLine = !propertyState.value.isMultiLine,
                isFormField = true,
                placeholderShown = propertyState.value.placeholder != null && !propertyState.value.isFocused && propertyState.value.value == null && propertyState.value.isMultiLine,
                inputFilters = listOf(
                    EmojiInputFilter(),
                    MaxLengthInputFilter(propertyState.value.maxLength)
                ),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = if (propertyState.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText,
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
                )
            )
        }
    }
}
