/*
 * Draws a pill-shaped input row with optional leading and trailing icons around a BasicTextField
 * bound directly to a caller-owned MutableState, so each keystroke writes back into that state. A
 * grey placeholder appears only while the text is empty. keyboardType does not reach the field;
 * only keyboardOptions sets the keyboard. When keyboardType is Phone, the composable strips the
 * state to at most ten digits while composing and paints a copy formatted by formatToPhone over
 * the field.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.dividerGrey

@Composable
fun RoundedTextField(
    textState: MutableState<String>,
    modifier: Modifier = Modifier,
    borderColor: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = Color.Transparent,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    placeHolderText: String? = null,
    paddingLeadingIconEnd: Dp = 0.dp,
    paddingTrailingIconStart: Dp = 0.dp,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
    ){

    // The border and background share CircleShape. The 5.dp end padding insets the icons and text
    // field inside that border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(width = 1.dp, color = borderColor, shape = CircleShape)
            .background(backgroundColor, shape = CircleShape)
            .padding(end = 5.dp)
            .clip(shape = CircleShape),
        verticalAlignment = Alignment.CenterVertically) {
        leadingIcon?.invoke()

        // weight(1f) gives the text area all the row width the icons leave. The two paddings set
        // its gap from each icon.
        Box(modifier = Modifier
            .weight(1f)
            .padding(start = paddingLeadingIconEnd, end = paddingTrailingIconStart)) {
            BasicTextField(
                value = textState.value,
                onValueChange = { textState.value = it },
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(10.dp),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines
            ) { innerTextField ->
                Box(
                    modifier = Modifier.padding(start = 10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder sits in the same box as innerTextField, so it shows only
                    // while the value is empty and a placeholder string was given.
                    if (textState.value.isEmpty() && placeHolderText != null) {
                        Text(
                            text = placeHolderText,
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = dividerGrey,
                            fontSize = 14.sp
                        )
                    }
                    // Text field value
                    innerTextField()
                }
            }
            // This writes to the state during composition, which schedules another pass. It
            // settles once the value holds only digits and no more than ten of them. For example,
            // "555-123-45678" filters to "55512345678" (eleven digits), which is cut to
            // "5551234567".
            if (KeyboardType.Phone == keyboardType && textState.value.isNotEmpty()) {
                // remove all non digits from the entered value
                textState.value = textState.value.filter { char -> char.isDigit() }
                if(textState.value.length>10){
                    textState.value = textState.value.substring(0,10)
                }
                // This formatted Text is drawn after the field with an opaque background, so it
                // covers the raw digits. The emptiness check is needed because filtering can leave
                // nothing, and formatToPhone throws on empty input.
                if (textState.value.isNotEmpty()) Text(text = textState.value.formatToPhone(),
                    modifier = Modifier
                        .padding(horizontal = 19.dp)
                        .background(Color(0xFFFAFAFA))
                        .align(Alignment.CenterStart))
            }
        }
        trailingIcon?.invoke()
    }

}

/**
 * This groups digits in a 3-3-rest pattern. For example, "55512" becomes "(555) 12" and
 * "5551234567" becomes "(555) 123-4567". Any characters past the sixth all go after the dash.
 */
fun String.formatToPhone(): String {
    if (isEmpty()) throw NumberFormatException("Phone number cannot be empty")
    return when (length) {
        1, 2 -> "($this"
        3 -> "($this)"
        4, 5, 6 -> "(${substring(0, 3)}) ${substring(3)}"
        else -> "(${substring(0, 3)}) ${substring(3, 6)}-${substring(6)}"
    }
}
