/*
 * Wraps BasicTextField in the material outlined decoration box, so the field looks and reacts like
 * an outlined text field while its padding, border shape and colors come from parameters. Text
 * color, cursor and border all read from the same TextFieldColors. One interaction source links
 * the field to its decoration, so focus changes reach the border and placeholder.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Multi-line outlined text field for comments and notes. Unlike OutlinedTextField it takes its
 * inner padding from horizontalPadding and verticalPadding, so a tall box can start its text at
 * the top left.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CCCCommentsTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = Int.MAX_VALUE,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 16.dp,
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors()
) {
    // Remembered so the same source survives recomposition; a new source on each pass would lose
    // the focus and press state that the border reads.
    val interactionSource = remember { MutableInteractionSource() }
    // The text color follows the enabled state, as in the material text fields.
    val mergedTextStyle = textStyle.merge(TextStyle(color = colors.textColor(enabled).value))

    // singleLine is false both here and in the decoration box, and the decoration's
    // VisualTransformation.None matches the field's default, so the two agree on text layout. The
    // placeholder shows while value is empty, and BorderBox draws the outline in the given shape,
    // colored by enabled, isError and focus. With maxLines at Int.MAX_VALUE, the field grows with
    // its text unless the modifier limits its height.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        keyboardOptions = keyboardOptions,
        singleLine = false,
        maxLines = maxLines,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                placeholder = placeholder,
                colors = colors,
                contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding),
                border = {
                    TextFieldDefaults.BorderBox(enabled, isError, interactionSource, colors, shape)
                }
            )
        }
    )
}
