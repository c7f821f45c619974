/*
 * Renders a screen for choosing a labor type for each repair order in a time clock punch. The
 * screen collects the screen view model's state for its title and its two button titles and
 * enabled flags, and shows one row per item view model. Each row collects its own item state. A
 * tap on a row toggles that item's selection. A dropdown choice is passed to an
 * UpdateLaborAccountSelectionAction built from the item and screen view models. Both bottom
 * buttons call updatePunch on the screen view model before running their navigation callback.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCDefaultButton
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDropDownView
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.grey74
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeItemViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

@Composable
fun TimeClockSelectLaborTypeView(
    viewModel: TimeClockSelectLaborTypeViewModel,
    onBack: () -> Unit,
    onStartRoClock: () -> Unit,
    onAddTeam: () -> Unit,
    onOpenVinScanner: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection is lifecycle-aware and pauses while the lifecycle is below STARTED; each new
    // model emission recomposes the header and the buttons.
    val state by viewModel.model.collectAsStateWithLifecycle()

    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // Draws a 45 by 5 dp grey pill as a handle at the top of the sheet.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .height(5.dp)
                    .width(45.dp)
                    .background(grey62)
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // The back button, title and scanner button are each aligned inside one 44 dp box, so the
        // title is centred on the full width rather than on the space between the icons.
        Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                    contentDescription = stringResource(R.string.go_back),
                    tint = primaryText
                )
            }

            Text(
                text = state.title,
                modifier = Modifier.align(Alignment.Center),
                color = secondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            IconButton(onClick = onOpenVinScanner, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(
                    painter = painterResource(R.drawable.timeclock_manual_vin_barcode),
                    contentDescription = stringResource(R.string.bottom_tab_title_scan),
                    tint = primaryBlue
                )
            }
        }

        HorizontalDivider(thickness = 1.dp, color = dividerGrey)

        // The weight gives the list all the height left below the header, and the button panel is
        // drawn over its bottom edge rather than below it.
        Box(modifier = Modifier.weight(1f)) {
            // The 116 dp bottom padding lets the last rows scroll up past the overlaid button
            // panel instead of staying hidden under it.
            LazyColumn(contentPadding = PaddingValues(bottom = 116.dp)) {
                // Keying by id keeps each row's composition tied to its item when the list
                // changes; LazyColumn throws if two items share an id.
                items(
                    items = viewModel.laborTypeItemViewModels,
                    key = { it.id }
                ) { itemViewModel ->
                    TimeClockLaborTypeRow(
                        itemViewModel = itemViewModel,
                        onToggleSelection = itemViewModel::toggleSelection,
                        onLaborAccountSelected = UpdateLaborAccountSelectionAction(itemViewModel, viewModel)
                    )
                    // A divider follows every row, including the last one.
                    HorizontalDivider(color = dividerGrey)
                }
            }

            // Pins an 85 percent opaque white panel to the bottom so the list stays faintly
            // visible behind the buttons.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.85f))
                    .pointerInput(Unit) { }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The clock-in button is enabled or disabled by the screen state; a disabled
                    // button does not run its onClick.
                    CCCDefaultButton(
                        text = state.clockInButtonTitle,
                        onClick = {
                            viewModel.updatePunch()
                            onStartRoClock()
                        },
                        enabled = state.isClockInButtonEnabled,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RectangleShape
                    )

                    // Uses the same update-then-navigate order as the clock-in button. Its colours
                    // swap when disabled: grey46 content on a half-transparent primaryBg
                    // container.
                    CCCDefaultButton(
                        text = state.addTeamButtonTitle,
                        onClick = {
                            viewModel.updatePunch()
                            onAddTeam()
                        },
                        enabled = state.isAddTeamButtonEnabled,
                        modifier = Modifier.fillMaxWidth(),
                        contentColor = primaryBg,
                        containerColor = grey46,
                        disabledContainerColor = primaryBg.copy(alpha = 0.5f),
                        disabledContentColor = grey46,
                        shape = RectangleShape
                    )
                }
            }
        }
    }
}

/**
 * Draws one repair order row, taking callbacks instead of the screen view model. It collects only
 * its own item's state, so a selection change recomposes just this row.
 */
@Composable
fun TimeClockLaborTypeRow(
    itemViewModel: TimeClockSelectLaborTypeItemViewModel,
    onToggleSelection: () -> Unit,
    onLaborAccountSelected: (PickerItem<TimecardLaborAccount>) -> Unit
) {
    val state by itemViewModel.model.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp)) {
        // Only this upper row is clickable, so using the dropdown below does not toggle the
        // selection.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onToggleSelection),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Acts as a radio-style indicator: filled and bordered in blue when selected,
            // transparent with a grey74 border otherwise. The padding comes before the size so the
            // 4 dp offset sits outside the 20 dp circle and roughly lines it up with the first
            // text line.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(if (state.isSelected) primaryBlue else Color.Transparent)
                    .border(1.dp, if (state.isSelected) primaryBlue else grey74, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The checkmark has no content description, so only the circle's fill shows the
                // selection.
                if (state.isSelected) {
                    Icon(
                        painter = painterResource(R.drawable.checkmark_thin),
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.size(10.dp)
                    )
                }
            }

            Column(modifier = Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "RO#", color = primaryText, fontSize = 16.sp)
                    // A null repair order number renders as an empty string, leaving just the
                    // label.
                    Text(text = state.repairOrderNumber.orEmpty(), color = primaryBlue, fontSize = 16.sp)
                }

                // A blank vehicle description is skipped entirely, so its 8 dp top gap does not
                // appear either.
                if (state.vehicleDetails.isNotBlank()) {
                    Text(
                        text = state.vehicleDetails,
                        modifier = Modifier.padding(top = 8.dp),
                        color = primaryText,
                        fontSize = 13.sp
                    )
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The 20 dp spacer plus the 12 dp arrangement gap matches the indicator's width plus
            // its gap, so the dropdown starts 32 dp in, aligned with the repair order text.
            Spacer(modifier = Modifier.width(20.dp))
            // The dropdown reads its options and current value from the item's laborTypeField and
            // passes each chosen picker item to onLaborAccountSelected.
            FormFieldDropDownView(
                viewModel = itemViewModel.laborTypeField,
                onItemSelected = onLaborAccountSelected,
                trailingGlyphRes = R.drawable.ic_timeclock_dropdown_triangle,
                modifier = Modifier.fillMaxWidth().weight(1f).padding(top = 16.dp)
            )
        }

        // Together with the column's 14 dp vertical padding, this leaves 28 dp between the
        // dropdown and the row's divider.
        Spacer(modifier = Modifier.height(14.dp))
    }
}
