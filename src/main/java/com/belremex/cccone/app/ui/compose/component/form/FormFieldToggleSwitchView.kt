/*
 * Draws a full-width form row with a text label at the start and an on/off switch at the end, both
 * read from a view model's state flow. The switch does not update the model itself: a tap only
 * passes the new value to onChange, and the row changes only when the model emits again.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.belremex.cccone.xrfmobile.dividerGrey
import com.belremex.cccone.xrfmobile.disabledGrey
import com.belremex.cccone.xrfmobile.primaryBlue
import com.belremex.cccone.xrfmobile.primaryText
import com.belremex.cccone.xrfmobile.core.ui.componentModel.ToggleSwitchFormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.ToggleSwitchFormFieldPropertyViewModel

@Composable
fun FormFieldToggleSwitchView(
    viewModel: ToggleSwitchFormFieldPropertyViewModel,
    onChange: (Boolean) -> Unit
) {
    // Collecting the model here makes the row recompose on each emission, so the label, position
    // and enabled flag stay in step with it.
    val state by viewModel.model.collectAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = state.label,
            fontSize = 15.sp,
            color = primaryText
        )
        // The checked position always comes from state.isOn, so a tap shows no change until the
        // caller updates the model.
        Switch(
            checked = state.isOn,
            onCheckedChange = { onChange(it) },
            enabled = state.isEnabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = primaryBlue,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = dividerGrey,
                uncheckedBorderColor = disabledGrey,
            )
        )
    }
}

@Preview
@Composable
fun FormFieldToggleSwitchViewPreview() {
    val model = ToggleSwitchFormFieldPropertyViewModel(ToggleSwitchFormFieldProperty(id = "id", label = "Enable Feature", isOn = true))
    // Passing onValueChanged as onChange lets the preview switch actually toggle.
    FormFieldToggleSwitchView(model, onChange = model::onValueChanged)
}
