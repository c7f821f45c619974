package com.belremex.cccone.app.ui.compose.component

import android.util.Patterns
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter

/**
 * CCCMaterialTextField is material TextField, to use in any compose screen.
 * contains defaults values, to reduce to write same lines with same values.
 * @param modifier Modifier to be applied to the text field.
 * @param label Label to be displayed inside the text field.
 * @param value Value of Text
 * @param onTextChange Callback to inject new value to consume by screen when textChange event occured.
 * @param supportingText Supporting Text to display under text field.
 * @param maxLength text max length *optional.
 * @param isRequired decides text is optional or required.
 * @param enabled decides Composable is enable on screen.
 * @param interactionSource The MutableInteractionSource that will be passed to the BasicTextField internally. The source will be
 * used to dispatch interaction events. This parameter allows you to observe and control the
 * interaction events. For example, you can use it to read the focus state of the field.
 * @param isError Decides to display error on composable.
 * @param onTextLayout Callback that is executed when the text layout becomes available.
 *
 * **EXECUTED ON EVERY TEXT CHANGE** , so have to handle, so operation will not execute repeatedly.
 **/

@Composable
fun CCCMaterialTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onTextChange: (String) -> Unit,
    supportingText: String = "",
    maxLength: Int = Int.MAX_VALUE,
    isRequired: Boolean = false,
    enabled: Boolean = true,
    isUsedForMenu: Boolean = false,
    isError: Boolean = false,
    inputFilters: List<ITextInputFilter>? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onTextLayout: (TextLayoutResult) -> Unit = {}) {

    // Focus is read from the same interactionSource passed to CCCTextField. A caller-supplied
    // source therefore drives both the field and this label offset.
    val isFocused = interactionSource.collectIsFocusedAsState()

    // Edits longer than maxLength are dropped whole, not truncated. The field keeps showing value,
    // so a paste that would pass the limit leaves the text as it was. The lambda is remembered per
    // maxLength and onTextChange, so a caller passing a fresh lambda each recomposition rebuilds
    // it every time.
    val onValueChange = remember(maxLength, onTextChange) {
        { newText: String ->
            if (newText.length <= maxLength) {
                onTextChange(newText)
            }
        }
    }

    // A disabled field is also read-only, because readonly is derived from enabled. singleLine is
    // always true here.
    CCCTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = !enabled,
        isUsedForMenu = isUsedForMenu,
        label = {
            if (label.isNotEmpty()) {
                // The label is offset down only while the field is empty and unfocused. Once
                // focused or filled it sits at its normal position, so the offset follows both
                // value and focus state.
                Row(
                     /* if text is empty then move the title to center of box by offset it.*/
                    modifier = Modifier.offset(y = if (value.isEmpty() && !isFocused.value) labelOffsetInY else 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = label, fontSize = 14.sp)
                    // With isRequired the label gets a trailing " *" in the same font size.
                    // Nothing here blocks empty input; it is only a marker.
                    if (isRequired) {
                        Text(text = " *", fontSize = 14.sp)
                    }
                }
            }
        },
        trailingIcon = trailingIcon,
        supportingText = {

            if (isError && supportingText.isNotEmpty()) {
                // Supporting text appears only when isError is true and the text is non-empty.
                // Outside an error state it is never shown, even when supportingText is set.
                Text(
                    text = supportingText,
                    modifier = Modifier
                        .offset(x = supportingTextOffsetInX, y = 0.dp),
                    fontSize = 11.sp
                )
            }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        inputFilters = inputFilters,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource
    )

}

@Composable
fun TextFieldTest() {
    var value by remember { mutableStateOf("") }
    var isError by remember { mutableStateOf(false) }
    CCCMaterialTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        label = "User Email",
        value = value,
        onTextChange = {
            value = it
            isError = !Patterns.EMAIL_ADDRESS.matcher(value).matches()
        },
        supportingText = "Enter a valid email address",
        isRequired = true,
        isError = isError
    )
}
@Preview
@Composable
fun Preview_CCCMaterialTextField() {
    // The theme wraps the sample so the preview renders with the app's styling.
    CCCOneTheme {
        TextFieldTest()
    }
}
