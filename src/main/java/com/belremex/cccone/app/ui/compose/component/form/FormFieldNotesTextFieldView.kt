package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.CCCCommentsTextField
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.xrfmobile.checkmarkGrey
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Multi-line text field view composable with a caption, placeholder and supporting validation text.
 * @param viewModel The view model for a multi-line text input, providing the field state and receiving focus changes.
 * @param modifier Modifier applied to the containing column.
 * @param height Height for the text field.
 * @param maxLines Max lines boundary which the input is permitted to grow.
 * @param supportingTextSize The desired text size for the supporting text when displayed.
 * @param keyboardOptions Software keyboard options that contains configuration such as [KeyboardType].
 * @param textStyle Custom text style that applies a default font size of 15.sp.
 * @param textFieldBackgroundColor Color for the background of the TextField while it is editable.
 * @param onChange (String) -> Unit invoked when the input value changes.
 */
@Composable
fun FormFieldNotesTextFieldView(
    viewModel: FormFieldPropertyViewModel<String>,
    modifier: Modifier = Modifier,
    height: Dp = 120.dp,
    maxLines: Int = 5,
    supportingTextSize: TextUnit = 11.sp,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
    textStyle: TextStyle = TextStyle(
        fontSize = 15.sp
    ),
    textFieldBackgroundColor: Color = Color.Transparent,
    onChange: ((String) -> Unit)? = null,
) {
    // Every emission from the model flow recomposes this view with the new field state.
    val modelValue by viewModel.model.collectAsState()

    // A non-empty display string takes precedence over the raw value. With an empty display, a
    // null value shows as an empty string.
    val textValue: String =
        if(modelValue.display.isEmpty()) {
            modelValue.value ?: ""
        } else {
            modelValue.display
        }

    // Local text selection colors
    val localTextSelectionColors = TextSelectionColors(
        handleColor = primaryBlue,
        backgroundColor = primaryBlue
    )

    // The selection handles and highlight for this field use the primary blue.
    CompositionLocalProvider(
        LocalTextSelectionColors provides localTextSelectionColors
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caption is skipped for a null or empty label. It turns red on a required-field
            // error, matching the field's error state.
            modelValue.label?.takeIf { it.isNotEmpty() }?.let { label: String ->
                val captionColor: Color =
                    if(modelValue.hasRequiredFieldError) {
                        Color.Red
                    } else {
                        midGrey
                    }

                Text(
                    modifier = Modifier
                        .padding(
                            bottom = 6.dp
                        ),
                    text = label,
                    color = captionColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Focus changes are reported to the view model, and its isFocused flag later drives
            // the placeholder color.
            val touchModifier = Modifier
                .fillMaxWidth()
                .height(height)
                .onFocusChanged { focusState ->
                    viewModel.onFocusChanged(focusState.isFocused)
                }

            // Truncates the input to the field's max length before forwarding it
            val maxLengthModifier: (String) -> Unit = { value: String ->
                var newValue: String = value
                modelValue.maxLength?.let { maxLength: Int ->
                    newValue = newValue.take(maxLength)
                }

                onChange?.invoke(newValue)
            }

            // The custom background applies only to fields that are both enabled and editable.
            // Disabled or read-only fields stay transparent whatever textFieldBackgroundColor is.
            val local = modelValue.isEnabled && !modelValue.isReadOnly
            // Disabled fields draw the unfocused border at half alpha.
            val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
                disabledTextColor = lightText,
                backgroundColor = if(local) {
                    textFieldBackgroundColor
                } else {
                    Color.Transparent
                },
                cursorColor = primaryBlue,
                errorCursorColor = red,
                focusedBorderColor = primaryBlue,
                unfocusedBorderColor = checkmarkGrey.copy(alpha = if (modelValue.isEnabled) 1f else 0.5f),
                errorBorderColor = red,
            )

            // Enabled and read-only are passed separately, so a read-only field can stay enabled
            // and keep its normal colors.
            CCCCommentsTextField(
                value = textValue,
                onValueChange = maxLengthModifier,
                modifier = touchModifier,
                enabled = modelValue.isEnabled,
                readOnly = modelValue.isReadOnly,
                textStyle = textStyle,
                placeholder = {
                     modelValue.placeholder?.let { placeholder: String ->
                         Text(
                             placeholder,
                             fontSize = 15.sp,
                             color = if(modelValue.isFocused) { primaryBlue }
                                     else { lightGrey.copy(alpha = if (modelValue.isEnabled) 1f else 0.5f) }
                        )
                    }
                },
                isError = modelValue.hasRequiredFieldError,
                keyboardOptions = keyboardOptions,
                maxLines = maxLines,
                horizontalPadding = 8.dp,
                verticalPadding = 8.dp,
                shape = RoundedCornerShape(
                    size = 2.dp
                ),
                colors = textFieldColors
            )

            // The supporting message appears only when the validation error carries a non-empty
            // message. A required-field error wins over a warning for its color.
            modelValue.validationError?.message?.takeIf { it.isNotEmpty() }?.let { message: String ->
                val supportingTextColor: Color =
                    when {
                        modelValue.hasRequiredFieldError -> {
                            red
                        }
                        modelValue.hasWarning -> {
                            warningOrange
                        }
                        else -> {
                            secondaryText
                        }
                    }

                // The offset shifts only where the message is drawn, not the space the column
                // measures for it. The text therefore lands 4.dp below its laid-out slot,
                // and content placed after this view is not pushed down by that gap.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(
                            y = 4.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Long messages are cut to one line with an ellipsis.
                    Text(
                        text = message,
                        color = supportingTextColor,
                        fontSize = supportingTextSize,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * This previews an empty, enabled comment field with a 1000-character limit.
 */
@Composable
@Preview
private fun PreviewFormFieldNotesTextFieldView() {
    FormFieldNotesTextFieldView(
        viewModel = FormFieldPropertyViewModel(
            FormFieldProperty(
                id = "notes",
                label = "Comments",
                value = "",
                placeholder = "Comments",
                isRequired = false,
                maxLength = 1000,
                isEnabled = true,
                isFocused = false,
                isMultiLine = true
            )
        )
    )
}
