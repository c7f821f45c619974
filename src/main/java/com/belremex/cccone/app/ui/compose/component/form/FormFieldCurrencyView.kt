/*
 * Renders a currency amount field whose text comes from a view model's state flow and whose edits
 * go back out as a Double. The collected model's display string is copied into a local
 * TextFieldValue with the cursor at the end. Typed text passes the currency input filter, which
 * gets the model's min and max values. Its digits are then read as cents and handed to
 * onValueChanged. The text shown only changes when the caller pushes a new model into the view
 * model, because the launched effect then copies the new display string in. Focus changes are
 * forwarded to the view model, and the preview at the end wires up this round trip.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Surface
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.CCCTextField
import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.app.ui.inputFilter.CurrencyInputFilter
import com.belremex.cccone.xrfmobile.disabledBackground
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.core.ui.componentModel.CurrencyModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * The caller must turn the reported Double into a new model on viewModel, as the preview does, or
 * the typed text never appears in the field.
 */
@Composable
fun FormFieldCurrencyView(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    viewModel: FormFieldPropertyViewModel<CurrencyModel>,
    textAlign: TextAlign = TextAlign.Start,
    onValueChanged: (Double?) -> Unit,
) {
    // Remembered so the same requester stays attached across recompositions.
    val focusRequester = remember { FocusRequester() }
    val currencyProperty by viewModel.model.collectAsState()
    // A null model value gives an empty string, so the field shows nothing rather than failing.
    val textInput = currencyProperty.value?.display.orEmpty()
    val focusManager = LocalFocusManager.current
    // Remembered from the first composition only, so later model changes must be copied in
    // explicitly by the effect and the focus handler.
    var textFieldValueState by remember {
        mutableStateOf(
            TextFieldValue(
                text = textInput,
                selection = if (textInput.isEmpty()) TextRange.Zero else TextRange(
                    start = textInput.length,
                    end = textInput.length
                )
            )
        )
    }

    // Keyed on the whole collected model, so it runs again whenever an emitted model differs from
    // the last one, not just when the text differs.
    LaunchedEffect(currencyProperty) {
        // Drops focus from the screen when the model is empty and not marked as focused, for
        // example after the value is cleared elsewhere.
        if (textInput.isBlank() && !currencyProperty.isFocused) {
            focusManager.clearFocus()
        }
        // Puts the cursor at the end after each model change, so the next digit is appended rather
        // than inserted where the cursor last was.
        textFieldValueState = textFieldValueState.copy(
            text = textInput,
            selection = TextRange(start = textInput.length, end = textInput.length)
        )
    }

    // Red takes precedence over orange when a model has both a required field error and a warning,
    // and grey is used otherwise.
    TextBoxView(supportingTextColor = if (currencyProperty.hasRequiredFieldError) {
        Color.Red
    } else if (currencyProperty.hasWarning) {
        warningOrange
    } else {
        secondaryText
    },
        modifier = modifier,
        label = currencyProperty.label,
        isEnabled = currencyProperty.isEnabled,
        width = width,
        isReadOnly = currencyProperty.isReadOnly,
        isFocused = currencyProperty.isFocused,
        isError = currencyProperty.hasRequiredFieldError,
        supportingText = currencyProperty.validationError?.message,
        isTextFieldInBox = true,
        textFieldContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The 38 dp height matches the surrounding Box so the text is centred in it.
                CCCTextField(modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState: FocusState ->
                        viewModel.onFocusChanged(focusState.isFocused)
                        // When gaining focus, the text is reset to the model's display and the
                        // cursor is moved to the end. Losing focus leaves the local state as it
                        // is.
                        if(focusState.isFocused) {
                            // Uses textInput from the latest composition, so a stale local edit is
                            // replaced by the model's text.
                            textFieldValueState = textFieldValueState.copy(
                                text = textInput,
                                selection = TextRange(
                                    start = textInput.length,
                                    end = textInput.length
                                )
                            )
                        }
                    },
                    value = textFieldValueState,
                    onValueChange = remember(onValueChanged) {
                        { value: TextFieldValue ->
                            if (value.text.isNotEmpty()) {
                                // The digits of the text are the amount in cents
                                onValueChanged.invoke(
                                    value.text.filter { it.isDigit() }.toDoubleOrNull()?.div(100.0)
                                )
                            } else {
                                // Emptying the field reports null rather than zero, so the caller
                                // can tell a cleared field from an amount of 0.
                                onValueChanged.invoke(null)
                            }
                        }
                    },
                    enabled = currencyProperty.isEnabled,
                    readOnly = currencyProperty.isReadOnly,
                    inputFilters = listOf(
                        CurrencyInputFilter(
                            currencyProperty.value?.minValue, currencyProperty.value?.maxValue
                        )
                    ),
                    textStyle = TextStyle(fontSize = 15.sp, textAlign = textAlign),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    colors = TextFieldDefaults.colors(
                        disabledTextColor = primaryText,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = disabledBackground,
                        errorContainerColor = Color.Transparent,
                        cursorColor = primaryBlue,
                        selectionColors = TextSelectionColors(
                            handleColor = primaryBlue,
                            backgroundColor = primaryBlue
                        ),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ))
            }
        })
}

/**
 * Preview only, and it builds a standalone view model with a zero amount.
 */
@Preview
@Composable
fun PreviewFormCurrency() {
    // Starts at 0.0, so the initial display is whatever CurrencyModel gives for zero.
    val currencyModel = CurrencyModel.fromDouble(0.0)
    // The display is passed separately from the value, so the two have to be kept in step, as
    // onValueChanged below does.
    val viewModel = FormFieldPropertyViewModel(
        initialState = FormFieldProperty<CurrencyModel>(
            id = "01",
            label = "Invoice Total $",
            value = currencyModel,
            display = currencyModel.display,
        )
    )
    Surface(
        modifier = Modifier
            .background(Color.White)
            .padding(10.dp)
    ) {
        // Closes the loop: each reported amount, null included, is rebuilt into a CurrencyModel
        // and written back with its display. That write makes the launched effect refresh the
        // text. For example, typing toward "12.34" reports 1234 / 100 = 12.34.
        FormFieldCurrencyView(
            viewModel = viewModel,
            onValueChanged = {
                val newModel = CurrencyModel.fromDouble(it)
                viewModel.onValueChanged(
                    newModel,
                    newModel.display
                )
            }
        )
    }
}
