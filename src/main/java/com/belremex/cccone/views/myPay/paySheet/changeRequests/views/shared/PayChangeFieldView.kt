/*
 * Renders one pay change request field as a TextBoxView whose enabled, read-only, focused and text
 * state come from flows on the field's view model, so each emission redraws the box. The entered
 * text is shown when it has content, otherwise the model's placeholder.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestFieldType
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestFieldVM

@Composable
fun PayChangeFieldView(
    modifier: Modifier = Modifier,
    model: PayChangeRequestFieldVM,
    rightView: (@Composable () -> Unit)? = null,
    action: (() -> Unit)? = null
) {
    // collectAsState subscribes while this composable is in composition, and a new value on any of
    // these four flows triggers recomposition.
    val isEnabled by model.isEnabledFlow.collectAsState()
    val isReadOnly by model.isReadOnlyFlow.collectAsState()
    val isFocused by model.isFocusedFlow.collectAsState()
    val text by model.textFlow.collectAsState()
    val label = model.label

    TextBoxView(
        modifier = modifier,
        label = label,
        isEnabled = isEnabled,
        isReadOnly = isReadOnly,
        isFocused = isFocused,
        textFieldContent = {
            if (text.isNotBlank()) {
                // Reached only when text has a non-whitespace character, so "  " falls to the
                // placeholder branch. Styling reads model.isEnabled directly: Medium weight at
                // full alpha when enabled, Bold at 0.5 alpha otherwise.
                Text(
                    text = text,
                    fontSize = 15.sp,
                    fontWeight = if (model.isEnabled) FontWeight.Medium else FontWeight.Bold,
                    color = primaryText.copy(alpha = if (model.isEnabled) 1.0f else 0.5f)
                )
            } else {
                // Focus wins over enablement: a focused field shows the placeholder in
                // primaryBlue, otherwise lightGrey, with alpha halved when model.isEnabled is
                // false.
                Text(
                    text = model.placeholder,
                    fontSize = 15.sp,
                    color = if (isFocused) primaryBlue else lightGrey.copy(alpha = if (model.isEnabled) 1.0f else 0.5f)
                )
            }
        },
        rightView = rightView,
        action = action
    )
}

@Preview
@Composable
fun Preview_PayChangeFieldView() {
    Surface(
        modifier = Modifier
            .background(Color.White)
            .padding(10.dp)
    ) {
        // Preview uses an HOURS field with all four constructor flags false.
        PayChangeFieldView(
            model = PayChangeRequestFieldVM(PayChangeRequestFieldType.HOURS, false, false, false, false)
        )
    }
}
