/*
 * Acts as a composable (Dp) -> Unit that renders a numeric part-detail field: a transparent
 * CCCTextField with no indicator, inside a fixed-height Box. The field is driven by a
 * FormFieldProperty State, a caller-owned MutableState<TextFieldValue>, and a
 * FormFieldPropertyViewModel that is told about focus changes. Each edit passes the emoji and
 * length filters, is optionally reformatted by CCCDecimalNumberFormatter using property.display,
 * is parsed to a Short and is handed to whichever callback is set. Gaining focus restores the text
 * and selection given at construction, so the caller must build a new instance to change them. The
 * placeholder shows only when one exists, the field is unfocused, the value is null and
 * isMultiLine is not false.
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
import androidx.compose.runtime.getValue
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
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Implements the composable content lambda for a numeric part-detail field; the Dp argument is
 * ignored and the height given at construction is used for both the Box and the field.
 */
class PartDetailShortFieldContent(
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
): @Composable (Dp) -> Unit {
    /**
     * Without a supplied keyboardOptions the field requests a number keyboard, and without a
     * visualTransformation the text is shown unchanged.
     */
    @Composable
    override fun invoke(it: Dp) {
                // Reading the State through a delegate makes each property access below observe
                // the latest FormFieldPropertyViewModel, so enablement, error and placeholder
                // recompose when it changes.
                val property by this.property

                // The field is sized to the same height as its Box so the centre alignment has no
                // visible effect on position, only on content smaller than that height.
                Box(Modifier.fillMaxWidth().height(height), contentAlignment = Alignment.Center) {
                    // Inputs pass through the emoji filter before the max-length filter, so
                    // characters removed as emoji do not count toward property.maxLength.
                    CCCTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height)
                            .focusRequester(focusRequester = focusRequester)
                            .onFocusChanged { state:FocusState ->
                                viewModel.onFocusChanged(state.isFocused)

                                // On gaining focus the field is reset to the text and selection
                                // captured when this class was built, discarding any edit still
                                // held in textFieldValueState; losing focus leaves the current
                                // value untouched.
                                if (state.isFocused) {
                                    // Only text and selection are replaced; copy keeps the
                                    // existing composition so other TextFieldValue state is
                                    // preserved.
                                    textFieldValueState.value =
                                        textFieldValueState.value.copy(
                                            text = text,
                                            selection = textSelection
                                        )
                                }
                            },
                        enabled = property.isEnabled,
                        readOnly = property.isReadOnly,
                        value = textFieldValueState.value,
                        inputFilters = listOf<ITextInputFilter>(
                            EmojiInputFilter(),
                            MaxLengthInputFilter(property.maxLength)
                        ),
                        onValueChange = { it:TextFieldValue ->
                            val text = it.text
                            val formattedText = (numberFormatter?.format(
                                text,
                                property.display
                            ) ?: text)
                            
                            // Grouping separators are stripped before parsing the number
                            val number = formattedText.replace(",", "").toShortOrNull()

                            onChangeOfValueAndText.let {
                                // When both callbacks are supplied, only onChangeOfValueAndText
                                // fires; onChange is called only when it is null, so the two are
                                // never both invoked for one edit.
                                if (it != null) {
                                    // Nothing here writes the edit back into textFieldValueState,
                                    // so the field shows new text only if the owner of this
                                    // callback updates that state. This callback receives the
                                    // formatted text even when number is null, so partial input
                                    // such as "-" or "12." can still be kept, while the number
                                    // stays null. For example, "12" gives 12, "12.5" gives null,
                                    // and "1,200" gives 1200 after the commas are stripped.
                                    it(number, formattedText)
                                } else {
                                    // The text passed on is the formatted text, not the raw
                                    // keystrokes, but this branch drops the text and forwards only
                                    // the parsed Short, which is null for empty input, non-numeric
                                    // text, decimals, or values outside -32768..32767 (e.g.
                                    // "40,000" becomes 40000 and yields null).
                                    onChange?.invoke(number)
                                }
                            }
                        },
                        isError = property.hasRequiredFieldError && !isErrorIgnored,
                        singleLine = !property.isMultiLine,
                        selectAllOnFocus = true,
                        showPlaceholder = !(property.placeholder == null || property.isFocused || property.value != null || property.isMultiLine == false),
                        textStyle = TextStyle(
                            if (property.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                            15.sp,
                            textAlign = textAlign
                        ),
                        keyboardOptions = keyboardOptions
                            ?: KeyboardOptions(keyboardType = KeyboardType.Number),
                        visualTransformation = visualTransformation ?: VisualTransformation.None,
                        trailingIcon = rightView,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledTextColor = if (property.isReadOnly && readOnlyTextColor != null) readOnlyTextColor else lightText,
                            cursorColor = primaryBlue,
                            errorCursorColor = red,
                            disabledContainerColor = Color.Transparent,
                            errorContainerColor = Color.Transparent,
                            selectionColors = TextSelectionColors(
                                primaryBlue,
                                primaryBlue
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
