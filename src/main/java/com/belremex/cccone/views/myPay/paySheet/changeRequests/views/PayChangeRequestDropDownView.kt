/*
 * Draws a pay-change drop-down field by passing the view model to the shared PayChangeFieldView
 * and adding a down-pointing chevron as its right view. Only the focus flow is collected here; the
 * chevron's alpha reads the model's isEnabled and isReadOnly properties directly. The optional tap
 * callback is wrapped in a remembered lambda, so a null action makes taps a no-op.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestDropDownFieldVM
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.shared.PayChangeFieldView

@Composable
fun PayChangeRequestDropDownView(model: PayChangeRequestDropDownFieldVM, action: (() -> Unit)? = null) {
    // Collected so that the chevron tint follows focus changes.
    val focused by model.isFocusedFlow.collectAsState()

    // The chevron is a right-pointing icon rotated 90 degrees to point down. It is primaryBlue
    // when focused; otherwise it is midGrey, at half alpha if the model is disabled or read-only.
    PayChangeFieldView(
        model = model,
        rightView = {
            Icon(
                painter = painterResource(R.drawable.ic_diagnostic_chevron_right),
                contentDescription = null,
                modifier = Modifier.padding(end = 2.dp).requiredSize(10.dp).rotate(90f),
                tint = if (focused) primaryBlue
                else midGrey.copy(alpha = if (model.isEnabled && !model.isReadOnly) 1.0f else 0.5f)
            )
        },
        action = remember(action) { { action?.invoke() } }
    )
}

@Composable
@Preview(
    name = "PayChangeRequestDropDownView (Enabled)",
    showBackground = false,
    showSystemUi = true,
    device = "id:pixel_4",
    widthDp = 400
)
/**
 * Preview of an enabled field.
 */
fun Preview_PayChangeRequestDropDownView() {
    Surface(Modifier.background(Color.White).padding(10.dp)) {
        PayChangeRequestDropDownView(
            PayChangeRequestDropDownFieldVM()
        )
    }
}

/**
 * Previews the disabled state, where the unfocused chevron draws midGrey at 0.5 alpha.
 */
@Composable
@Preview(
    showBackground = false,
    showSystemUi = true,
    device = "id:pixel_4",
    widthDp = 400
)
fun Preview_PayChangeRequestDropDownViewDisabled() {
    // The same white, 10 dp padded surface as the enabled preview, so the two states can be
    // compared directly.
    Surface(Modifier.background(Color.White).padding(10.dp)) {
        PayChangeRequestDropDownView(
            PayChangeRequestDropDownFieldVM(isEnabled = false)
        )
    }
}
