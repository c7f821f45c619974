/*
 * Renders a labeled input box for Compose, where the caller supplies the inner content, an
 * optional trailing view and an optional tap action. TextBoxView chooses between a label above the
 * box and a label to its left. It places the optional one-line supporting text under the box, then
 * delegates the bordered, colored row to BoxView. BoxView picks the border color, border width and
 * background from the enabled, read-only, focused and error flags. The two previews exercise both
 * layouts: one uses a digits-only currency field formatted by formatToCurrency, the other uses a
 * fixed-width box with an Android ImageView icon on the right.
 */
package com.belremex.cccone.app.ui.compose.component

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.xrfmobile.checkmarkGrey
import com.belremex.cccone.xrfmobile.disabledBackground

import java.text.DecimalFormat

/**
 * Callers must always pass isEnabled, isReadOnly and isFocused; everything else has a default. The
 * content lambda receives the box height so it can size itself to match. The action is wired to
 * the box only when it is non-null, and it fires on tap only when the box is enabled and not
 * read-only.
 */
@Composable
fun TextBoxView(
        modifier: Modifier = Modifier,
        height: Dp = 38.dp,
        width: Dp? = null,
        label: String? = null,
        labelPosition: TextBoxLabelPosition = TextBoxLabelPosition.Top,
        borderWidth: Dp? = null,
        isEnabled: Boolean,
        isReadOnly: Boolean,
        isFocused: Boolean,
        isError: Boolean = false,
        supportingText: String? = null,
        supportingTextColor: Color = secondaryText,
        supportingTextSize: TextUnit = 11.sp,
        contentBackgroundColor: Color? = null,
        readOnlyBackgroundColor: Color? = null,
        isTextFieldInBox: Boolean = false,
        textFieldContent: @Composable (height: Dp) -> Unit,
        rightView: (@Composable () -> Unit)? = null,
        action: (() -> Unit)? = null
) {
    // Remembered so the ripple keeps its press state across recompositions instead of starting
    // fresh each time.
    val interactionSource = remember { MutableInteractionSource() }
    // Used only in the Left layout to turn the label's measured pixel width into dp for the
    // supporting-text indent.
    val density = LocalDensity.current

    // Starts at zero and is filled in after the label is laid out, so the first frame indents by
    // only the 10dp padding until the measured size triggers a recomposition.
    var labelSize by remember { mutableStateOf(IntSize.Zero) }

    // Both branches keep the same width and height behavior, so a disabled or read-only box keeps
    // its layout but ignores taps and shows no ripple.
    val clickableModifier =
            if (isEnabled && !isReadOnly) {
                Modifier.fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(),
                                onClick = { action?.invoke() }
                        )
            } else Modifier.fillMaxWidth().wrapContentHeight()

    Column(modifier = modifier) {
        when (labelPosition) {
            TextBoxLabelPosition.Top -> {
                // The label turns red on error, matching the red border that BoxView draws in that
                // state.
                label?.let {
                    Text(
                            text = it,
                            modifier = Modifier.padding(bottom = 6.dp),
                            color = if (isError) Color.Red else midGrey,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                    )
                }
                // Without an action the wrapper has no size modifiers, but BoxView fills the width
                // on its own.
                Box(modifier = if (action != null) clickableModifier else Modifier) {
                    BoxView(
                            height,
                            width,
                            isEnabled,
                            isReadOnly,
                            isFocused,
                            isError,
                            borderWidth,
                            contentBackgroundColor,
                            readOnlyBackgroundColor,
                            isTextFieldInBox,
                            textFieldContent,
                            rightView
                    )
                    // The supporting text sits in the same Box and is pushed down by height + 4dp
                    // (42dp for the default 38dp). Offset moves where it draws without adding to
                    // the measured size, so it takes no layout space below the box.
                    supportingText?.let {
                        Box(
                                modifier =
                                        Modifier.fillMaxWidth()
                                                .offset(x = 0.dp, y = (height + 4.dp))
                        ) {
                            Text(
                                    text = it,
                                    color = supportingTextColor,
                                    fontSize = supportingTextSize,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                            )
                        }
                    }
                }
            }
            // The label and the box share one row, and the supporting text goes in a second row
            // beneath them.
            TextBoxLabelPosition.Left -> {
                Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    label?.let {
                        Text(
                                text = it,
                                modifier =
                                        Modifier.padding(end = 10.dp).onGloballyPositioned {
                                            // Runs on every layout pass; because padding comes
                                            // before this modifier, the reported size excludes the
                                            // 10dp end padding.
                                            labelSize = it.size
                                        },
                                color = if (isError) Color.Red else midGrey,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold
                        )
                    }
                    // Weight gives the box all the row width left after the label, whatever the
                    // label's length.
                    Box(modifier = Modifier.weight(1f)) {
                        Box(
                                modifier =
                                        if (action != null) clickableModifier
                                        else Modifier.fillMaxWidth()
                        ) {
                            BoxView(
                                    height,
                                    width,
                                    isEnabled,
                                    isReadOnly,
                                    isFocused,
                                    isError,
                                    borderWidth,
                                    contentBackgroundColor,
                                    readOnlyBackgroundColor,
                                    isTextFieldInBox,
                                    textFieldContent,
                                    rightView
                            )
                        }
                    }
                }

                supportingText?.let {
                    Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                    ) {
                        // Indent the supporting text so it lines up with the box, not the label
                        if (label != null) {
                            // Adds back the 10dp end padding left out of the measurement. For
                            // example, a 90px label at density 3 is 30dp, giving a 40dp spacer.
                            val labelWidthDp = with(density) { labelSize.width.toDp() }
                            Spacer(modifier = Modifier.width(labelWidthDp + 10.dp))
                        }
                        // The 4dp top padding matches the 4dp gap used by the offset in the Top
                        // layout.
                        Text(
                                text = it,
                                modifier = Modifier.padding(top = 4.dp),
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
}

/**
 * Draws a fixed-height row with a border and a background. The caller's content sits at the start
 * and the optional right view is pushed to the end.
 */
@Composable
private fun BoxView(
        height: Dp,
        width: Dp? = null,
        isEnabled: Boolean,
        isReadOnly: Boolean,
        isFocused: Boolean,
        isError: Boolean = false,
        borderWidth: Dp? = null,
        contentBackgroundColor: Color? = null,
        readOnlyBackgroundColor: Color? = null,
        isTextFieldInBox: Boolean,
        textFieldContent: @Composable (height: Dp) -> Unit,
        rightView: (@Composable () -> Unit)?
) {
    // Error wins over focus, and focus wins over the neutral grey. The grey is drawn at half alpha
    // when the box is disabled.
    val borderColor =
            when {
                isError -> Color.Red
                isFocused -> primaryBlue
                else -> {
                    val alpha = if (isEnabled) 1.0f else 0.5f
                    checkmarkGrey.copy(alpha = alpha)
                }
            }

    val boxHeight = height
    // An explicit borderWidth overrides the focus default of 2dp versus 1dp. A width of 0dp or
    // less drops the border modifier entirely.
    val defaultWidth = borderWidth ?: if (isFocused) 2.dp else 1.dp
    val borderModifier =
            if (defaultWidth > 0.dp) {
                Modifier.border(defaultWidth, borderColor, RoundedCornerShape(2.dp))
            } else Modifier

    // A read-only color applies only when one is provided, and it wins even over the disabled
    // background. contentBackgroundColor is used only when neither earlier case matches.
    val backgroundColor =
            when {
                isReadOnly && readOnlyBackgroundColor != null -> readOnlyBackgroundColor
                !isEnabled -> disabledBackground
                contentBackgroundColor != null -> contentBackgroundColor
                else -> Color.Transparent
            }

    // Because the fixed width comes before fillMaxWidth, it pins the constraints, so a 150dp box
    // stays 150dp in a wider parent. Without a width the box fills its parent.
    val widthModifier = width?.let { Modifier.width(it) } ?: Modifier

    // The border wraps the background in the chain, so it is drawn on top of it. The padding added
    // below sits inside both.
    val baseModifier =
            Modifier.then(widthModifier)
                    .fillMaxWidth()
                    .height(boxHeight)
                    .then(borderModifier)
                    .background(backgroundColor)

    // When the text field is in the box, no padding is applied so the field can fill the whole
    // box. Otherwise the content is inset by 8dp on the sides and 10dp on the top and bottom.
    val horizontalPadding = if (!isTextFieldInBox) 8.dp else 0.dp
    val verticalPadding = if (!isTextFieldInBox) 10.dp else 0.dp

    Row(
            modifier = baseModifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The content still receives the outer height, not the padded one. With a 38dp box and
        // 10dp vertical padding, only 18dp of space is actually left.
        textFieldContent(height)
        // The weighted spacer takes all free width, which pins rightView to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        rightView?.invoke()
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTextBoxView_TextField() {
    // Holds only the raw digits; the formatted text is always rebuilt from this value.
    var localCurrencyText by remember { mutableStateOf("") }

    // Reformats only when the digits change.
    val displayedCurrency = remember(localCurrencyText) { formatToCurrency(localCurrencyText) }

    // A new value is built for each formatted string, with the caret placed at its end. Typing 1,
    // 2, 3 gives "123", then "$1.23", with the caret at 5. Any selection the user made is
    // replaced.
    val displayedCurrencyTextFieldValue by remember(displayedCurrency) {
        mutableStateOf(
                TextFieldValue(
                        text = displayedCurrency,
                        selection =
                                if (displayedCurrency.isEmpty()) TextRange.Zero
                                else TextRange(displayedCurrency.length, displayedCurrency.length)
                )
        )
    }

    Surface(modifier = Modifier.background(Color.White).padding(10.dp)) {
        // Shows the error state, with a red label, a red border and red supporting text, around a
        // field that fills the whole box.
        TextBoxView(
                height = 64.dp,
                label = "TextField",
                isEnabled = true,
                isReadOnly = false,
                isFocused = false,
                isError = true,
                supportingText = "I'm supporting text",
                supportingTextColor = Color.Red,
                labelPosition = TextBoxLabelPosition.Top,
                isTextFieldInBox = true,
                textFieldContent = {
                    CCCTextField(
                            value = displayedCurrencyTextFieldValue,
                            onValueChange = {
                                localCurrencyText = it.text.filter { char -> char.isDigit() }
                            },
                            modifier = Modifier.fillMaxWidth().height(it),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            colors =
                                    TextFieldDefaults.colors(
                                            disabledTextColor = lightText,
                                            errorTextColor = Color.Red,
                                            focusedContainerColor = Color.Transparent,
                                            unfocusedContainerColor =
                                                    Color.Transparent, // Use transparent to
                                                    // allow BoxView
                                            // background
                                            disabledContainerColor = Color.Transparent,
                                            errorContainerColor = Color.Transparent,
                                            focusedIndicatorColor = primaryBlue,
                                            unfocusedIndicatorColor = lightText,
                                            disabledIndicatorColor = lightText,
                                            cursorColor = primaryBlue,
                                            errorCursorColor = Color.Red
                                    )
                    )
                }
        )
    }
}

/**
 * Shows the Left label layout with a fixed 150dp box and an icon on the right.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTextBoxView_TextView() {
    Surface(modifier = Modifier.background(Color.White).padding(10.dp)) {
        TextBoxView(
                height = 64.dp,
                width = 150.dp,
                label = "TextField",
                isEnabled = true,
                isReadOnly = false,
                isFocused = false,
                labelPosition = TextBoxLabelPosition.Left,
                textFieldContent = {
                    Text(
                            text = "Test",
                            color = Color.White
                    )
                },
                rightView = {
                    val context = LocalContext.current
                    val iconPadding = 6.dp
                    val iconSize = 38.dp - (iconPadding * 2)
                    val density = LocalDensity.current
                    val drawable = CloseButtonDrawable(context, Color.Red, onClick = {}).apply {
                        // Called once on each new drawable, before the drawable is handed to the
                        // ImageView.
                        calculateIntrinsicSizeInPx(density)
                    }

                    AndroidView(
                            factory = { ctx ->
                                ImageView(ctx).apply {
                                    // The factory runs only when the ImageView is first created,
                                    // so the view keeps the drawable from that first composition.
                                    setImageDrawable(drawable)
                                    // Scales the drawable to fit the 26dp square (38 − 2 × 6),
                                    // keeping its aspect ratio and centering it.
                                    scaleType = ImageView.ScaleType.FIT_CENTER
                                }
                            },
                            modifier = Modifier.size(iconSize)
                    )
                },
                action = {}
        )
    }
}

/**
 * Treats the digit string as cents: "12345" becomes 123.45 and shows as "$123.45", while an empty
 * string shows as "$0.00". More than 19 digits overflow a Long, and toLong then throws.
 */
private fun formatToCurrency(digits: String): String {
    val value = digits.ifEmpty { "0" }.toLong()
    // "$" is a literal prefix; the pattern groups thousands and always shows two decimals, so
    // 1234567 becomes "$12,345.67".
    val formatter = DecimalFormat("$#,##0.00")
    return formatter.format(value / 100.0) ?: ""
}
