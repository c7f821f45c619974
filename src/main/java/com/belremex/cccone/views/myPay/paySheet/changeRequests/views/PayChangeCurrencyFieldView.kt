/*
 * A Compose currency input that keeps a local digits-only buffer, formats it with
 * vm.formatToCurrency and shows it in an editable text field while focused. When unfocused, the
 * field is given empty text and a Text overlay shows the view model's text, or its placeholder
 * when that text is "$0.00" or blank. Enabled, read-only, focused and text state are collected
 * from the view model's flows. Focus changes are written back to vm.isFocused, so the collected
 * isFocused value decides which of the two displays appears.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.CCCTextField
import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestAmountFieldVM

@Composable
fun PayChangeCurrencyFieldView(
    modifier: Modifier = Modifier,
    vm: PayChangeRequestAmountFieldVM
) {
    // Remembered so the same requester survives recomposition; it is attached to the text field's
    // modifier below.
    val focusRequester = remember { FocusRequester() }
    val isEnabled by vm.isEnabledFlow.collectAsState()
    val isReadOnly by vm.isReadOnlyFlow.collectAsState()
    val isFocused by vm.isFocusedFlow.collectAsState()
    val value by vm.textFlow.collectAsState()
    // Holds only the digits the user typed, for example "1234", with no currency symbols; it
    // starts empty on first composition.
    var valueInputState: String by remember { mutableStateOf("") }

    val focusManager = LocalFocusManager.current

    // Re-runs whenever the view model text changes. "$0.00" and blank both count as empty and
    // clear the digit buffer. Focus is cleared only when the view model already reports the field
    // as unfocused.
    LaunchedEffect(value) {
        if (value == "$0.00" || value.isBlank()) {
            valueInputState = ""
            if (isFocused.not()) {
                focusManager.clearFocus()
            }
        }
    }

    // Recomputed only when the digit buffer changes. It is a var so onValueChange can use the new
    // formatting at once, before the next recomposition.
    var valueFormatted = remember(valueInputState) {
        vm.formatToCurrency(valueInputState)
    }

    // Has no key, so valueFormatted seeds it only on first composition. After that, onValueChange
    // and onFocusChanged keep its text and caret in step.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = valueFormatted,
                selection = if (valueFormatted.isEmpty()) TextRange.Zero else TextRange(valueFormatted.length, valueFormatted.length)
            )
        )
    }
    val style = TextStyle(fontSize = 15.sp)
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
    )
    TextBoxView(
        modifier = modifier,
        label = vm.label,
        isEnabled = isEnabled,
        isReadOnly = isReadOnly,
        isFocused = isFocused,
        isTextFieldInBox = true,
        textFieldContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp),
                contentAlignment = Alignment.Center
            ) {
                // Show formatted value when not focused
                if (isFocused.not()) {
                    // Uses vm.isEnabled for the alpha rather than the collected isEnabled, dimming
                    // to 0.5 when disabled. Real values use primaryText and the placeholder uses
                    // lightGrey.
                    Text(
                        text = if (value == "$0.00" || value.isBlank()) vm.placeholder else value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        color = if (value != "$0.00" && value.isNotBlank())
                            primaryText.copy(alpha = if (vm.isEnabled) { 1f } else { 0.5f })
                        else
                            lightGrey.copy(alpha = if (vm.isEnabled) { 1f } else { 0.5f }),
                        fontSize = 15.sp
                    )
                }

                // While unfocused the field holds empty text, so only the overlay Text is visible
                // in the shared Box. Each edit keeps only digits: "$12.345" becomes "12345". That
                // string is reformatted and the caret is moved to the end, so typing always
                // appends.
                CCCTextField(
                    value = if (isFocused) textFieldValue else TextFieldValue(""),
                    onValueChange = { newValue ->
                        val onlyDigits = newValue.text.filter { it.isDigit() }
                        valueInputState = onlyDigits

                        valueFormatted = vm.formatToCurrency(valueInputState)
                        textFieldValue = textFieldValue.copy(
                            text = valueFormatted,
                            selection = TextRange(valueFormatted.length, valueFormatted.length)
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(38.dp)
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // The view model's focus flow is driven from here, so this write is
                            // what swaps the overlay for the editable text.
                            vm.isFocused = it.isFocused
                            // On gaining focus, the field is refilled with the current formatted
                            // digits and the caret goes to the end. Without this, the field would
                            // show stale text left over from an earlier edit.
                            if (it.isFocused) {
                                textFieldValue = textFieldValue.copy(
                                    text = valueFormatted,
                                    selection = TextRange(valueFormatted.length, valueFormatted.length)
                                )
                            }
                        },
                    textStyle = style,
                    keyboardOptions = keyboardOptions,
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        cursorColor = primaryBlue,
                        selectionColors = TextSelectionColors(
                            handleColor = primaryBlue,
                            backgroundColor = primaryBlue,
                        ),
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        focusedContainerColor = Color.Transparent,
                        errorContainerColor = Color.Transparent,
                        disabledTextColor = lightText,
                    )
                )
            }
        }
    )
}
