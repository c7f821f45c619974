/*
 * Draws one vehicle option as a fixed-height row holding its title and a circular checkbox, under
 * a thin separator. The selected and enabled states are read from the view model's flows, so the
 * row recomposes whenever either value changes. Checkbox taps go back to the model rather than
 * being stored here. The three previews cover the selected, disabled and unselected combinations.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.CircleCheckbox
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOption
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionType
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.VehicleOptionModel

@Composable
fun VehicleOptionCheckmarkCell(vm: VehicleOptionModel) {
    // collectAsState with no initial value works on a StateFlow, so the first frame already shows
    // the model's current selection.
    val isSelected: Boolean by vm.isSelectedFlow.collectAsState()
    val isEnabled: Boolean by vm.isEnabledFlow.collectAsState()

    Column {
        // Thin separator line drawn above the option row.
        Spacer(modifier = Modifier.fillMaxWidth().height(2.dp).background(primaryBg))

        // The fixed 48dp height comes before fillMaxSize, so the row fills the available width
        // while its height stays at 48dp.
        Row(
            modifier = Modifier.padding(horizontal = 13.dp).height(48.dp).fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all width the checkbox leaves free; with one line and an
            // ellipsis, a long title is cut short instead of pushing the checkbox out.
            Text(
                text = vm.title,
                modifier = Modifier.weight(1f),
                color = primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The checked state shown here comes from isSelectedFlow, so a tap shows up in the
            // cell once the model emits the new value.
            CircleCheckbox(isSelected, isEnabled) {
                vm.onOptionCheckUpdated(it)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_VehicleOptionCheckmarkCell() {
    // A selected and enabled option, the normal checked state.
    val model = VehicleOptionModel(
        VehicleOption(
            code = "AT", displayString = "Automatic", type = VehicleOptionType.Standard, isSelected = true
        ),
        isEnabled = true
    )

    Surface() {
        VehicleOptionCheckmarkCell(model)
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_CheckmarkCellNotEnabled() {
    // Selected but disabled, to show how a locked checked option looks.
    val model = VehicleOptionModel(
        VehicleOption(
            code = "AT", displayString = "Automatic", type = VehicleOptionType.Standard, isSelected = true
        ),
        isEnabled = false
    )

    Surface() {
        VehicleOptionCheckmarkCell(model)
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_CheckmarkCellNotSelected() {
    // Enabled but unselected, the empty state a user can tick.
    val model = VehicleOptionModel(
        VehicleOption(
            code = "AT", displayString = "Automatic", type = VehicleOptionType.Standard, isSelected = false
        ),
        isEnabled = true
    )

    Surface() {
        VehicleOptionCheckmarkCell(model)
    }
}
