package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun TextFieldKeyboardToolbar(
         modifier: Modifier = Modifier,
         keyboardType: KeyboardType = KeyboardType.Text,
         onSubmitText: (text: String) -> Unit,
){
    // The text state is held across recompositions and passed into RoundedTextField, which writes
    // the typed value back into it. Every change recomputes isSubmitEnabled and the button colour.
    var text = remember { mutableStateOf("") }

    // hold reference (binding) to the TextField use by the .focusRequester modifier
    val focusRequester = FocusRequester()
    // Used in the .bringIntoViewRequester modifier and .onFocusEvent of the Column to
    //  ensure that the keyboard toolbar is brought into view above the keyboard, preventing it from
    //  being covered by the keyboard
    val bringIntoViewRequester = BringIntoViewRequester()

    Column( modifier = modifier
        .background(color = Color.White)
        .height(60.dp)
        .fillMaxWidth()
        .padding(10.dp)
        .focusable(true)
        // Used to ensure that the keyboard toolbar is brought into view above the keyboard, preventing it
        //  from being covered by the keyboard.
        .bringIntoViewRequester(bringIntoViewRequester)
        .onFocusEvent {
            // Use the on focus notification on the toplevel view to bring the view associated with the
            //  bringIntoViewRequester into view above the keyboard
            if (it.isFocused) {
                // The coroutine is not tied to this composable, so it still runs after the toolbar
                // leaves composition. The delay gives the keyboard time to open before the view is
                // scrolled above it.
                GlobalScope.launch {
                    delay(200) // wait before bringing into view
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }
        .focusRequester(focusRequester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val isPhoneKeyboard = (keyboardType == KeyboardType.Phone)

        // Phone input is enabled only at exactly 10 characters, so both 9 and 11 keep the button
        // disabled. Other keyboard types only need one character.
        val isSubmitEnabled = when(isPhoneKeyboard) {
                // Phone numbers must have exactly 10 digits
                true -> ((text.value.length == 10))
                // Any other text only needs to be non-empty
                else -> (text.value.isNotEmpty())
        }
        // The colour follows the same flag that gates the click, so a grey button never submits.
        val colorsBackground = when(isSubmitEnabled) {
                    true -> primaryBlue
                    else -> disabledGrey
            }

        // The placeholder changes only for the phone keyboard. Every other KeyboardType shares the
        // generic hint.
        val placeholder = if (isPhoneKeyboard) "Input phone number" else "Input text"

        RoundedTextField(
                textState = text,
                borderColor = dividerGrey,
                backgroundColor = Color(0xFFFAFAFA),
                keyboardType = keyboardType,
                keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = keyboardType
                ),
                placeHolderText = placeholder,
                maxLines = 1,
        ) {
            Icon(
                    imageVector = Icons.Default.ArrowUpward,
                    contentDescription = "Send message",
                    tint = Color.White,
                    modifier = Modifier
                        .width(30.dp)
                        .height(30.dp)
                        // Create circular background to form the button
                        .background(color = colorsBackground, shape = CircleShape)
                        .padding(5.dp)
                        .clickable(enabled = isSubmitEnabled) {
                            // The phone path sends the formatted string rather than the raw input,
                            // so callers receive different shapes depending on keyboardType.
                            if (isPhoneKeyboard) {
                                val formattedPhoneNumber = text.value.formatToPhone()
                                onSubmitText(formattedPhoneNumber)
                            } else {
                                // Message can contain any text
                                onSubmitText(text.value)
                            }
                        }
            )
        }
    }
    // Runs once when the toolbar enters composition. It focuses the Column, whose onFocusEvent
    // then schedules the bring-into-view; the effect has nothing to release on dispose.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }
}

/**
 * The preview uses the default Text keyboard and a no-op callback, so it only shows the empty,
 * disabled state.
 */
@Preview(showBackground = true, widthDp = 450)
@Composable
fun TextFieldToolbar_Preview() {
    TextFieldKeyboardToolbar(onSubmitText = { _ ->  })
}
