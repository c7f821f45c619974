/*
 * Shows a missing-RO entry as a TextBoxView whose content is either the view model's current text
 * or its placeholder, with a search icon on the right. Enabled, read-only, focused and text state
 * are collected from the view model's flows, while the text colour, font weight and icon alpha
 * read the model's plain isEnabled and isReadOnly properties. The optional action is wrapped
 * before it is passed to the text box.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeMissingROVM
import com.belremex.cccone.xrfmobile.primaryBlue

@Composable
fun MissingRODropDownView(model: PayChangeMissingROVM, action: (() -> Unit)? = null) {
    // Each collectAsState call subscribes to its flow and recomposes this view when a new value
    // arrives.
    val enabled by model.isEnabledFlow.collectAsState()
    val readOnly by model.isReadOnlyFlow.collectAsState()
    val focused by model.isFocusedFlow.collectAsState()
    val text by model.textFlow.collectAsState()

    // The search icon draws at full alpha only when the model is both enabled and not read-only;
    // otherwise it uses 0.5.
    TextBoxView(
        label = model.label,
        isEnabled = enabled,
        isReadOnly = readOnly,
        isFocused = focused,
        action = remember(action) { { action?.invoke() } },
        textFieldContent = {
            if (text.isNotBlank()) {
                // Enabled text is Medium at full alpha, while disabled text is Bold at 0.5 alpha.
                Text(
                    text = text,
                    color = primaryText.copy(alpha = if (model.isEnabled) 1.0f else 0.5f),
                    fontSize = 15.sp,
                    fontWeight = if (model.isEnabled) FontWeight.Medium else FontWeight.Bold
                )
            } else {
                // Focus takes priority, making the placeholder primaryBlue even when disabled;
                // unfocused, it is lightGrey at 0.5 alpha if the model is disabled.
                Text(
                    text = model.placeholder,
                    color = if (focused) primaryBlue else lightGrey.copy(alpha = if (model.isEnabled) 1.0f else 0.5f),
                    fontSize = 15.sp
                )
            }
        },
        rightView = {
            Image(
                painter = painterResource(R.drawable.ic_ro_search),
                contentDescription = null,
                modifier = Modifier.size(width = 20.dp, height = 14.dp),
                alpha = if (model.isEnabled && !model.isReadOnly) 1.0f else 0.5f
            )
        }
    )
}

/**
 * Previews the field with a default-constructed view model and no action.
 */
@Composable
@Preview(
    name = "MissingRODropDownView",
    showBackground = false,
    showSystemUi = true,
    device = "id:pixel_4",
    widthDp = 400
)
fun Preview_MissingRODropDownView() {
    Surface(Modifier.background(Color.White).padding(10.dp)) {
        MissingRODropDownView(
            PayChangeMissingROVM()
        )
    }
}
