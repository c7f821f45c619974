/*
 * Renders a part detail input as a composable that takes a Dp: a centered box holding one
 * CCCTextField, whose enabled, read-only, error, single-line, length and placeholder settings are
 * read from the current FormFieldProperty in propertyState. The shared textFieldValueState is the
 * field's displayed value, and the focus listener overwrites it with the given text and selection
 * when the field gains focus. Edits go to a PartDetailTextChangeListener, which formats the text
 * and forwards it to onChangeOfValueAndText or onChange.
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
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Content of the part detail field: a centered box holding the [CCCTextField].
 */
class PartDetailContent(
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
	private val propertyState: State<FormFieldProperty<*>>,
	private val onChangeOfValueAndText: ((value: Any?, displayText: String) -> Unit)?,
	private val onChange: ((value: Any?) -> Unit)?,
	private val rightView: (@Composable () -> Unit)?,
	private val textFieldValueState: MutableState<TextFieldValue>,

) : @Composable (Dp) -> Unit {
	/**
	 * Builds the box and text field each time it composes, reading propertyState.value during
	 * composition so that changes to the property state recompose the field.
	 */
	@Composable
	override fun invoke(it: Dp) {
		// The box and the field inside it use the same height, so the field fills the box
		// vertically.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.height(height),
			contentAlignment = Alignment.Center
		) {

			// Keyed on viewModel, text and textSelection, so the same focus listener is reused
			// across recompositions and only rebuilt when one of these changes.
			val localFocusListener = remember(viewModel, text, textSelection) {
				PartDetailFocusListener(
					viewModel = viewModel,
					text =  text,
					textSelection = textSelection,
					textFieldValueState = textFieldValueState
				)
			}

			// isError is forced to false when isErrorIgnored is set. The placeholder shows only
			// for a multi-line field that has a placeholder, is unfocused and has a null value;
			// for example, a single-line field never shows it.
			CCCTextField(
				value = textFieldValueState.value,
				onValueChange = remember(
					numberFormatter,
					propertyState,
					onChangeOfValueAndText,
					onChange
				) {
					// propertyState is passed as a State rather than its value, so the listener
					// reads the current display setting at each edit even while the remembered
					// instance is kept.
					PartDetailTextChangeListener(
						numberFormatter = numberFormatter,
						onChangeOfValueAndText = onChangeOfValueAndText,
						onChange = onChange,
						propertyState = propertyState
					)
				},
				modifier = Modifier
					.fillMaxWidth()
					.height(height)
					.focusRequester(focusRequester = focusRequester)
					.onFocusChanged(localFocusListener),
				enabled = propertyState.value.isEnabled,
				readOnly = propertyState.value.isReadOnly,
				textStyle = TextStyle(
					color = if (propertyState.value.isReadOnly && readOnlyTextColor != null) {
						// The read-only color applies only when the field is read-only and a color
						// was supplied.
						readOnlyTextColor
					} else {
						// Color.Unspecified sets no text color in this style.
						Color.Unspecified
					},
					fontSize = 15.sp,
					textAlign = textAlign
				),
				keyboardOptions = keyboardOptions ?: KeyboardOptions(
					keyboardType = if (Number::class.java.isAssignableFrom(String::class.java)) {
						// String is not a subtype of Number, so this check is false and the
						// default keyboard, used when no keyboardOptions are passed, is Email.
						KeyboardType.Number
					} else KeyboardType.Email
				),
				visualTransformation = visualTransformation ?: VisualTransformation.None,
				trailingIcon = rightView,
				isError = if (isErrorIgnored) false else propertyState.value.hasRequiredFieldError,
				singleLine = !propertyState.value.isMultiLine,
				inputFilters = listOf(
					EmojiInputFilter(),
					MaxLengthInputFilter(maxLength = propertyState.value.maxLength)
				),
				showPlaceholder = propertyState.value.placeholder != null && !propertyState.value.isFocused && propertyState.value.value == null && propertyState.value.isMultiLine,
				colors = TextFieldDefaults.colors(
					disabledTextColor = if (propertyState.value.isReadOnly && readOnlyTextColor != null) {
						// Disabled text takes the read-only color under the same two conditions as
						// the text style above.
						readOnlyTextColor
					} else {
						// Otherwise disabled text is drawn in lightText.
						lightText
					},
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
			)

		}
	}
}
