/*
 * Draws a read-only dropdown field built on CCCTextField, with a floating label, an optional
 * required marker, an error line and a chevron icon. Values are never typed in; a transparent
 * overlay that fills the whole area takes the taps and forwards them to onClicked. The
 * shouldEnable flag chooses between an enabled field with the chevron and a tappable overlay, and
 * a disabled field whose overlay ignores taps. Focus is read from the shared interactionSource,
 * and it only moves the label.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.framework.ui.R

@Composable
fun CCCMaterialDropDownView(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onTextChange: (String) -> Unit,
    isError: Boolean = false,
    supportingText: String = "",
    isRequired: Boolean = false,
    shouldEnable: Boolean = true,
    onClicked: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Focus state comes from the same interactionSource the caller passes in, so an outside owner
    // of that source also drives the label position.
    val isFocused = interactionSource.collectIsFocusedAsState()

    // The ambient text color wins when it is set; only an unspecified color falls back to
    // dropDownTextColor, which returns primaryText for enabled = false.
    val textColor = LocalTextStyle.current.color.takeOrElse {
        dropDownTextColor(
            enabled = false, isError = false, interactionSource =
            remember { MutableInteractionSource() }
        ).value
    }
    val mergedTextStyle = LocalTextStyle.current.merge(TextStyle(color = textColor))

    val labelComposable: @Composable () -> Unit = {
        if (label.isNotEmpty()) {
            // The label rests lower, at labelOffsetInY, only when the value is empty and the field
            // is unfocused; otherwise it sits at 0.dp. In the preview, value "" gives the lower
            // position and "CA" gives 0.dp.
            val labelY = if (value.isEmpty()) {
                if (isFocused.value) {
                    0.dp
                } else {
                    labelOffsetInY
                }
            } else {
                0.dp
            }

            Row(
                modifier = Modifier.offset(y = labelY),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = label,
                    fontSize = 14.sp
                )

                // The asterisk is a separate Text placed after the label in the same Row, so it
                // shares the label's offset.
                if (isRequired) {
                    Text(
                        text = " *",
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

    // Supporting text is shown only while isError is true and the text is not empty, so a
    // non-empty message with isError = false stays hidden.
    val errorComposable: @Composable () -> Unit = {
        if (isError && supportingText.isNotEmpty()) {
            Text(
                text = supportingText,
                modifier = Modifier.offset(
                    x = supportingTextOffsetInX
                ),
                fontSize = 11.sp
            )
        }
    }

    Box(
        modifier = Modifier.wrapContentSize()
    ) {
        // The enabled branch wraps the field in a Box that carries the caller's modifier, so the
        // chevron can be aligned over the field's trailing edge. The disabled branch puts that
        // modifier straight on the field and has no icon.
        if (shouldEnable) {
            Box(
                modifier = modifier
            ) {
                CCCTextField(
                    value = value,
                    onValueChange = onTextChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    readOnly = true,
                    singleLine = true,
                    textStyle = mergedTextStyle,
                    label = labelComposable,
                    supportingText = errorComposable,
                    isError = isError,
                    shape = RectangleShape,
                    colors = provideCCCTextFieldDefaultColors(true)
                )

                // matchParentSize stretches this box over the field, and BottomEnd alignment with
                // the padding pins the icon near the lower trailing corner.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(top = 10.dp, end = 10.dp)
                        .width(6.dp)
                        .matchParentSize(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // The chevron turns red on error and midGrey otherwise, following the same
                    // isError flag as the field.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_left),
                        contentDescription = label,
                        modifier = Modifier
                            .rotate(270f)
                            .size(6.dp, 12.dp),
                        tint = if (isError) {
                            red
                        } else {
                            midGrey
                        }
                    )
                }
            }
        } else {
            CCCTextField(
                value = value,
                onValueChange = onTextChange,
                modifier = modifier,
                enabled = false,
                readOnly = true,
                singleLine = true,
                textStyle = mergedTextStyle,
                label = labelComposable,
                supportingText = errorComposable,
                isError = isError,
                shape = RectangleShape,
                colors = provideCCCTextFieldDefaultColors(true)
            )
        }

        // This empty Text comes after the field, so it is drawn on top and fills the same size.
        // When enabled, it catches taps before the read-only field does and calls onClicked. When
        // disabled, it has no click handler.
        Text(
            text = "",
            modifier = if (shouldEnable) {
                Modifier
                    .matchParentSize()
                    .clickable(
                        onClick = remember(onClicked) {
                            { onClicked?.invoke() }
                        }
                    )
            } else {
                Modifier.matchParentSize()
            }
        )
    }
}

/**
 * Picks a text color from the enabled, error and focus flags; only an enabled field in error gives
 * red, and every other case gives primaryText.
 */
@Composable
fun dropDownTextColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
    val focused = interactionSource.collectIsFocusedAsState()

    val targetValue = when {
        !enabled -> primaryText
        isError -> red
        focused.value -> primaryText

        else -> primaryText
    }
    // rememberUpdatedState returns a State that keeps its identity and updates its value to the
    // latest target on each recomposition.
    return rememberUpdatedState(targetValue)
}

@Preview
@Composable
fun Preview_CCCMaterialDropDown() {
    // Shows one empty field and one filled field, so both label positions can be compared.
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CCCMaterialDropDownView(label = "State", value = "", onTextChange = { }, isError = false, modifier = Modifier.width(69.dp), isRequired = true)

        Spacer(modifier = Modifier.height(20.dp))

        CCCMaterialDropDownView(label = "State", value = "CA", onTextChange = { }, isError = false, modifier = Modifier.width(69.dp), isRequired = true)
    }
}
