/*
 * Renders one editable claim-valuation field in Compose from a form field's property state, a
 * shared text state and optional formatting and change callbacks. The invoke composable reads the
 * property each recomposition to pick enabled, read-only, error, placeholder and color settings,
 * then hands everything to CCCTextField. Focus changes go to the view model, and gaining focus
 * resets the shared text and selection to the text and selection passed in. Edits are run through
 * the optional number formatter and sent to one of the two change callbacks, which must write the
 * shared text state for the new text to show.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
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

import kotlin.reflect.KClass

/**
 * Holds everything one field needs so a caller can build it once and draw it by calling it like a
 * function; textFieldValueState is owned by the caller and is the only source of the displayed
 * text.
 */
class TLValuationClaimField(
    private val height: Dp,
    private val focusRequester: FocusRequester,
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val isErrorIgnored: Boolean,
    private val readOnlyTextColor: Color? = null,
    private val textAlign: TextAlign = TextAlign.Start,
    private val keyboardOptions: KeyboardOptions? = null,
    private val visualTransformation: VisualTransformation? = null,
    private val numberFormatter: CCCDecimalNumberFormatter? = null,
    private val property: State<FormFieldProperty<*>>,
    private val onChangeOfValueAndText: ((String?, String) -> Unit)? = null,
    private val onChange: ((String?) -> Unit)? = null,
    private val rightView: (@Composable (() -> Unit))? = null,
    private val textFieldValueState: MutableState<TextFieldValue>
) {

    // Parses the comma-stripped text into the numeric type given by kClass, or null for other types
    private fun String.toNumberOfType(kClass: KClass<*>): Any? = when (kClass) {
        // Each branch yields null when the text does not fit the target type, so "300" as Byte
        // gives null because Byte tops out at 127.
        Int::class -> toIntOrNull()
        Long::class -> toLongOrNull()
        Float::class -> toFloatOrNull()
        Double::class -> toDoubleOrNull()
        Short::class -> toShortOrNull()
        Byte::class -> toByteOrNull()
        else -> null
    }

    /**
     * Centers the text field in a full-width box of the fixed height, which the field also uses,
     * so the field fills the box.
     */
    @Composable
    operator fun invoke(it: Dp) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // Keyed on viewModel, text and textSelection so the focus lambda captures their latest
            // values; the view model hears every focus change, but only gaining focus overwrites
            // the shared state, and copy keeps the state's other fields.
            val currentUpdatedText = remember(viewModel, text, textSelection) {
                { focusState: FocusState ->
                    viewModel.onFocusChanged(focusState.isFocused)
                    if (focusState.isFocused) {
                        textFieldValueState.value = textFieldValueState.value.copy(
                            text = text,
                            selection = textSelection
                        )
                    }
                }
            }

            // The focus requester lets the caller move focus to this field in code, and the focus
            // listener then runs the reset above.
            val modifierWithRequiredFocus = Modifier
                .fillMaxWidth()
                .height(height)
                .focusRequester(focusRequester)
                .onFocusChanged(currentUpdatedText)

            // Reading property.value during composition ties this field to the State, so a change
            // to the property recomposes it with new flags.
            val enabled = property.value.isEnabled
            val readOnly = property.value.isReadOnly

            // The change handler below never writes this state, so typed input only appears when a
            // callback or the owner updates textFieldValueState.
            val textValue = textFieldValueState.value

            // The list and its filters are rebuilt on each recomposition, with the length limit
            // taken from the property's current maxLength.
            val inputFilters: List<ITextInputFilter> = listOf(
                EmojiInputFilter(),
                MaxLengthInputFilter(property.value.maxLength)
            )

            // Setting isErrorIgnored hides the required-field error even while the property
            // reports one.
            val isErrorToTheEditText =
                if (isErrorIgnored) false else property.value.hasRequiredFieldError

            // Multi-line properties lift the single-line limit.
            val isSingleLine = property.value.isMultiLine.not()

            // All four must hold: for a multi-line field with a placeholder and a null value this
            // is true while unfocused and turns false once focused; single-line fields never get
            // the flag.
            val shouldShowPlaceholder =
                property.value.placeholder != null && property.value.isFocused.not() &&
                        property.value.value == null && property.value.isMultiLine

            val textColor =
                if (property.value.isReadOnly && readOnlyTextColor != null)
                    // The override color applies only when the field is read-only and a color was
                    // supplied; Unspecified leaves the choice to the colors set below.
                    readOnlyTextColor else Color.Unspecified

            val textStyle = TextStyle(
                color = textColor,
                fontSize = 15.sp,
                textAlign = textAlign
            )

            // Keyboard options given by the caller take precedence over the default built here.
            val keyboardOption = keyboardOptions ?: KeyboardOptions(
                keyboardType = if (Number::class.java.isAssignableFrom(String::class.java))
                    KeyboardType.Number else KeyboardType.Email
            )
            // This local shadows the constructor value, falling back to no transformation when
            // none was given.
            val visualTransformation = visualTransformation ?: VisualTransformation.None

            val disabledTextColor =
                if (property.value.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText

            // All container and indicator colors are transparent, so only text, cursor and
            // selection show color; red cursor is the only error-specific color set here.
            val colors: TextFieldColors = TextFieldDefaults.colors(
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

            // Keyed on the property State object, not its value, so the lambda reads
            // property.value when it runs and formats with the current display setting.
            val currentUpdatedOnChange = remember(
                numberFormatter,
                property,
                onChangeOfValueAndText,
                onChange
            ) {
                { textValue: TextFieldValue ->
                    val updatedText = textValue.text
                    // With no formatter, or a null result from it, the raw typed text is used
                    // unchanged.
                    val formattedUpdatedText = numberFormatter
                        ?.format(updatedText, property.value.display)
                        ?: updatedText

                    var formattedValue: String? = null
                    // onChangeOfValueAndText wins when both callbacks are set, so onChange then
                    // never runs; with neither set the edit is dropped.
                    when {
                        onChangeOfValueAndText != null -> {

                            if (Number::class.java.isAssignableFrom(String::class.java)) {
                                formattedValue = formattedUpdatedText.replace(",", "")
                                    .toNumberOfType(String::class) as String?
                            } else if (String::class.java == String::class.java) {
                                formattedValue = formattedUpdatedText
                            }
                            // Receives the parsed value and the formatted text, letting the caller
                            // store both.
                            onChangeOfValueAndText.invoke(
                                formattedValue,
                                formattedUpdatedText
                            )
                        }

                        (onChange != null) -> {

                            if (Number::class.java.isAssignableFrom(String::class.java)) {
                                formattedValue = formattedUpdatedText.replace(",", "")
                                    .toNumberOfType(String::class) as String?
                            } else {
                                if (String::class.java == String::class.java) {
                                    formattedValue = formattedUpdatedText
                                } else {
                                    formattedValue = null
                                }
                            }
                            // Receives only the value, so this caller must rebuild the displayed
                            // text itself.
                            onChange.invoke(formattedValue)
                        }
                    }
                }
            }

            // The shared state's value is shown as is, and rightView becomes the trailing icon.
            CCCTextField(
                modifier = modifierWithRequiredFocus,
                value = textValue,
                onValueChange = currentUpdatedOnChange,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                trailingIcon = rightView,
                isError = isErrorToTheEditText,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOption,
                singleLine = isSingleLine,
                showPlaceholder = shouldShowPlaceholder,
                inputFilters = inputFilters,
                colors = colors
            )
        }
    }
}
