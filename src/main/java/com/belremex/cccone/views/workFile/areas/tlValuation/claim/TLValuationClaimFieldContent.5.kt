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

import kotlin.reflect.KClass

/**
 * Content of a claim form text field: a centered box holding a [CCCTextField]
 * bound to [property] and [textFieldValueState].
 */
internal class TLValuationClaimFieldContent(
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
    private val property: State<FormFieldPropertyViewModel>,
    private val onChangeOfValueAndText: ((String?, String) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val rightView: (@Composable () -> Unit)?,
    private val textFieldValueState: MutableState<TextFieldValue>
) {
    /**
     * The Dp argument is required by the operator's signature but is not read. The box height
     * comes from `height`.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(it: Dp) {
        Box(modifier = Modifier.fillMaxWidth().height(height), contentAlignment = Alignment.Center) {
            // Enabled and read-only are read from the State, so a change in either triggers
            // recomposition.
            val isEnabled = property.value.isEnabled
            val isReadOnly = property.value.isReadOnly

            // The field shows the shared state, not `text`. `text` is applied only when focus is
            // gained.
            val inputValue = textFieldValueState.value

            // Emoji filter plus a filter limiting the text to the property's max length.
            val inputFilters = listOf<ITextInputFilter>(EmojiInputFilter(), MaxLengthInputFilter(property.value.maxLength))
            // When isErrorIgnored is set, a missing required value never marks the field as an
            // error.
            val hasError = if (isErrorIgnored) false else property.value.hasRequiredFieldError
            val singleLine = property.value.isMultiLine.not()
            // A placeholder shows only for multi-line fields that have a placeholder, hold no
            // value and are not focused. Single-line fields never show one.
            val placeHolder = property.value.placeholder != null && property.value.isFocused.not() && property.value.value == null && property.value.isMultiLine

            // The read-only colour applies only when the field is read-only and a colour was
            // given. Otherwise the text style leaves the colour unspecified.
            val textColor = if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified
            val actualTextAlign = textAlign
            val inputTextStyle = TextStyle(
                color = textColor,
                fontSize = 15.sp,
                textAlign = actualTextAlign
            )

            // Number is never assignable from String, so when no keyboardOptions are passed, the
            // keyboard type is always Email.
            val actualKeyboardOptions = keyboardOptions ?: KeyboardOptions(keyboardType = with(String::class.java) {
                when {
                    Number::class.java.isAssignableFrom(String::class.java) -> KeyboardType.Number
                    else -> KeyboardType.Email
                }
            })

            val actualVisualTransformation = visualTransformation ?: VisualTransformation.None

            val cursorErrorColor =  red

            // Every container and indicator colour is transparent, so only the text, cursor and
            // selection colours differ between states.
            val textFieldColors = TextFieldDefaults.colors(
                disabledTextColor = when {
                    // Disabled text uses the same read-only colour rule, falling back to
                    // lightText.
                    property.value.isReadOnly && readOnlyTextColor != null -> readOnlyTextColor
                    else -> lightText
                },
                focusedContainerColor =  Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                cursorColor = primaryBlue,
                errorCursorColor = cursorErrorColor,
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
                value = inputValue,
                onValueChange = { newTextFieldValue ->
                    val newText = newTextFieldValue.text
                    val formattedText = numberFormatter?.format(newText, property.value.display) ?: newText
                    // Converts the formatted text to the field's value type.
                    if (onChangeOfValueAndText != null) {
                        // The Number check is false for String, so the String branch always
                        // applies: the typed value equals formattedText, and the value can't be
                        // null here.
                        val typedValue: String? = (with(String::class.java) {
                            when {
                                Number::class.java.isAssignableFrom(String::class.java) -> formattedText.replace(",", "").let {
                                    when (String::class as KClass<*>) { Int::class -> it.toIntOrNull() as String?; Long::class -> it.toLongOrNull() as String?; Float::class -> it.toFloatOrNull() as String?; Double::class -> it.toDoubleOrNull() as String?; Short::class -> it.toShortOrNull() as String?; Byte::class -> it.toByteOrNull() as String?; else -> null }
                                }
                                this == String::class.java -> formattedText
                                else -> null
                            }
                        })
                        // When both callbacks are set, only onChangeOfValueAndText runs, and
                        // onChange is skipped.
                        onChangeOfValueAndText.invoke(typedValue, formattedText)
                    } else {
                        // The same conversion as above, so onChange also receives formattedText as
                        // it is.
                        onChange?.invoke((with(String::class.java) {
                            when {
                                Number::class.java.isAssignableFrom(String::class.java) -> formattedText.replace(",", "").let {
                                    when (String::class as KClass<*>) { Int::class -> it.toIntOrNull() as String?; Long::class -> it.toLongOrNull() as String?; Float::class -> it.toFloatOrNull() as String?; Double::class -> it.toDoubleOrNull() as String?; Short::class -> it.toShortOrNull() as String?; Byte::class -> it.toByteOrNull() as String?; else -> null }
                                }
                                this == String::class.java -> formattedText
                                else -> null
                            }
                        }))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The view model is told about focus before the text is reset, whether
                        // focus was gained or lost.
                        viewModel.onFocusChanged (it.isFocused)
                        if (it.isFocused)
                        {
                            // Each time focus is gained, the field is reset to the constructor's
                            // text and selection. Any edit made since the last composition is
                            // replaced, and the cursor moves to textSelection.
                            textFieldValueState.value =
                                textFieldValueState.value.copy(
                                    text = text,
                                    selection = textSelection
                                )
                        }
                    },
                enabled = isEnabled,
                readOnly = isReadOnly,
                textStyle = inputTextStyle,
                rightView = rightView,
                isError = hasError,
                visualTransformation = actualVisualTransformation,
                keyboardOptions = actualKeyboardOptions,
                singleLine = singleLine,
                isPlaceHolder = placeHolder,
                inputFilters = inputFilters,
                colors = textFieldColors
            )
        }
    }
}
