/*
 * Provides the app's two text field composables: one for plain strings and one for TextFieldValue
 * with a selection. Both are built from BasicTextField wrapped in the material DecorationBox,
 * using the colours from provideCCCTextFieldDefaultColors. Every edit first goes through the
 * private accepts helper, which runs the caller's ITextInputFilter list. Only accepted text
 * reaches the caller's onValueChange, so a rejected keystroke leaves the shown value as it was.
 * Both fields work out the text colour themselves from the shared interaction source's focus state
 * and the enabled and error flags, because that colour is passed to the basic field through its
 * text style.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.inputFilter.ITextInputFilter

/**
 * How far an empty, unfocused field's label is moved down so it reads as a placeholder.
 */
internal val labelOffsetInY = 12.dp

/**
 * Moves the supporting text back to the field's start edge.
 */
internal val supportingTextOffsetInX = (-16).dp

/**
 * The app's text field colours on a transparent background. A field used for a menu is disabled
 * only to keep the keyboard away, so it keeps the enabled colours.
 */
@Composable
fun provideCCCTextFieldDefaultColors(isUsedForMenu: Boolean): TextFieldColors {
    // Only the disabled text colour depends on isUsedForMenu. Every container colour is
    // transparent, so in every state the field shows whatever lies behind it.
    return TextFieldDefaults.colors(
        focusedTextColor = primaryText,
        unfocusedTextColor = primaryText,
        disabledTextColor = if (isUsedForMenu) primaryText else lightText,
        errorTextColor = primaryText,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = primaryBlue,
        errorCursorColor = red,
        focusedIndicatorColor = primaryBlue,
        unfocusedIndicatorColor = lightText,
        disabledIndicatorColor = lightText,
        errorIndicatorColor = red,
        focusedLabelColor = primaryBlue,
        unfocusedLabelColor = lightGrey,
        disabledLabelColor = lightGrey,
        errorLabelColor = red,
        errorSupportingTextColor = red,
    )
}

/**
 * The app's text field for plain text. An edit is dropped whole when any of inputFilters rejects
 * the new text.
 */
@Composable
fun CCCTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isUsedForMenu: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    inputFilters: List<ITextInputFilter>? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = provideCCCTextFieldDefaultColors(isUsedForMenu),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Focus is read from the same interaction source that the field and its decoration receive, so
    // the text colour changes together with the indicator and label.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The order of the checks decides ties: disabled wins over error, and error wins over focus.
    // For example, a disabled field with isError set still draws its text in disabledTextColor.
    val textColor = when {
        !enabled -> colors.disabledTextColor
        isError -> colors.errorTextColor
        isFocused -> colors.focusedTextColor
        else -> colors.unfocusedTextColor
    }

    // A basic text field with the material decoration, so the caller also gets the text layout.
    BasicTextField(
        value = value,
        onValueChange = { newText ->
            if (inputFilters.accepts(newText)) onValueChange(newText)
        },
        modifier = modifier.defaultMinSize(minHeight = TextFieldDefaults.MinHeight),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        onTextLayout = onTextLayout,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                trailingIcon = trailingIcon,
                supportingText = supportingText,
                shape = shape,
                colors = colors,
            )
        }
    )
}

/**
 * The app's text field for text with a selection. An edit is dropped whole when any of
 * inputFilters rejects the new text. While showPlaceholder (or hasHeaderPlaceholder, for fields
 * whose header placeholder is shown as their text) is set the text is drawn in the placeholder
 * colour, for fields that show a placeholder as their text while unfocused. With selectAllOnFocus
 * the whole text is selected when the field gains focus; without padding the text sits without the
 * field's inner content padding.
 */
@Composable
fun CCCTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    inputFilters: List<ITextInputFilter>? = null,
    showPlaceholder: Boolean = false,
    hasHeaderPlaceholder: Boolean = false,
    selectAllOnFocus: Boolean = false,
    padding: Boolean = true,
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = provideCCCTextFieldDefaultColors(false),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // This focus state drives both the text colour and the select-all effect below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Either placeholder flag recolours the real text with the unfocused placeholder colour, so a
    // field that shows its hint as its value looks like a hint.
    val shownTextStyle = if (showPlaceholder || hasHeaderPlaceholder) {
        textStyle.merge(TextStyle(color = colors.unfocusedPlaceholderColor))
    } else {
        textStyle
    }
    val textColor = when {
        // A colour already in the style wins over every state colour, whether it comes from a
        // placeholder flag or from the caller's textStyle. With a placeholder flag set, the text
        // therefore keeps the placeholder colour even when focused, disabled or in error. Without
        // such a colour, the same disabled, error, focused order as in the plain field applies.
        shownTextStyle.color != Color.Unspecified -> shownTextStyle.color
        !enabled -> colors.disabledTextColor
        isError -> colors.errorTextColor
        isFocused -> colors.focusedTextColor
        else -> colors.unfocusedTextColor
    }

    // On gaining focus the whole text is selected, through the caller's onValueChange.
    LaunchedEffect(isFocused) {
        // The effect restarts only when focus changes, so the text is selected once each time
        // focus is gained, and the user can then move the cursor freely. For the text "12.50" the
        // selection becomes TextRange(0, 5). Only the selection changes, so the copy goes straight
        // to onValueChange without the input filters.
        if (selectAllOnFocus && isFocused) onValueChange(value.copy(selection = TextRange(0, value.text.length)))
    }

    // The selection colours that the material text field provides, kept for the basic field.
    CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
        // The filter check looks only at the new text. A change that just moves the cursor or the
        // selection is therefore accepted whenever the current text passes the filters.
        BasicTextField(
            value = value,
            onValueChange = { newValue ->
                if (inputFilters.accepts(newValue.text)) onValueChange(newValue)
            },
            modifier = modifier.defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = shownTextStyle.merge(TextStyle(color = textColor)),
            cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            singleLine = singleLine,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = label,
                    trailingIcon = trailingIcon,
                    supportingText = supportingText,
                    shape = shape,
                    colors = colors,
                    contentPadding = when {
                        // Without padding, the text sits flush with the field's edges even when a
                        // label is given. Otherwise the material padding for a field with or
                        // without a label is used, which leaves room for the floating label.
                        !padding -> PaddingValues(0.dp)
                        label == null -> TextFieldDefaults.contentPaddingWithoutLabel()
                        else -> TextFieldDefaults.contentPaddingWithLabel()
                    },
                )
            }
        )
    }
}

/**
 * Returns true when the list is null or empty, or when no filter returns true; a filter returning
 * true means a rejection. For example, with one filter that returns true for text containing
 * letters, "12a" is refused and the caller's onValueChange is never called for that edit.
 */
private fun List<ITextInputFilter>?.accepts(text: String): Boolean {
    return this?.none { it.filter(text) } ?: true
}
