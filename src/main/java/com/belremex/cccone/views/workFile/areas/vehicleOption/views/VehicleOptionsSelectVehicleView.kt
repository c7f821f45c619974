/*
 * Shows the vehicle-options screen's empty state: a full-screen layout centres an icon and
 * message, and, when the caller allows it, pins a rounded, raised add-VIN button below them.
 * VehicleOptionsSelectVehicleView builds the message with VehicleOptionsNoOptionsView and wraps
 * AddVinContent in a Card. The tap callback is passed down unchanged, so the caller decides what
 * adding a VIN does. The preview renders the screen with adding enabled and an empty callback.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

@Composable
fun VehicleOptionsSelectVehicleView(isVinAllowedToAdd: Boolean, onAddVinClicked: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(primaryBg)
    ) {
        // createRefs gives two references, and each one is attached to exactly one child through
        // constrainAs.
        val (boxRef, cardRef) = createRefs()

        // Linking all four edges to the parent with the default bias of 0.5 centres the message
        // both ways.
        Box(modifier = Modifier.constrainAs(boxRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }) {
            // Passing true selects the "please select a vehicle" text rather than the no-options
            // text.
            VehicleOptionsNoOptionsView(true)
        }

        // The card is linked to the same four parent edges as the box, but its vertical bias puts
        // it at the bottom, below the message. When adding is not allowed, only the message shows.
        if (isVinAllowedToAdd) {
            Card(
                modifier = Modifier.constrainAs(cardRef) {
                    // With the default bias of 0.5 the card would sit centred over the message.
                    // Horizontal bias stays at its default, so the card is still centred across
                    // the width.
                    verticalBias = 1f
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.fab_rounded_radius)),
                elevation = dimensionResource(id = R.dimen.elevation_float_btn),
            ) {
                AddVinContent(onAddVinClicked)
            }
        }
    }
}

/**
 * The add-VIN button's content: the VIN scan icon and label; a tap calls onAddVinClicked.
 */
@Composable
fun AddVinContent(onAddVinClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onAddVinClicked)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(id = R.drawable.ic_vinscan), contentDescription = "add vin icon", tint = primaryBlue)
        Spacer(modifier = Modifier.width(8.dp))
        Text("ADD VIN", color = primaryBlue, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun VehicleOptionsNoOptionsView(selectAVehicle: Boolean, modifier: Modifier = Modifier) {
    // The flag only chooses the string: true gives please_select_a_vehicle and false gives
    // no_options_to_view.
    val text = if (selectAVehicle) {
        stringResource(id = R.string.please_select_a_vehicle)
    } else {
        stringResource(id = R.string.no_options_to_view)
    }
    // The caller's modifier is applied only to this Column, and the image and text are stacked
    // from the top, centred horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The size is fixed at 38dp wide by 52dp tall, whatever the drawable's own size.
        Image(
            painterResource(id = R.drawable.ic_vehicle_options),
            contentDescription = "vehicle options icon",
            modifier = Modifier.size(height = 52.dp, width = 38.dp)

        )
        Spacer(modifier = Modifier.height(23.dp))

        Text(text, color = midGrey, fontSize = 20.sp, fontWeight = FontWeight.Normal)
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
fun Preview_VehicleOptionsNoVehicleView() {
    // The trailing lambda is onAddVinClicked, so tapping ADD VIN in the preview does nothing.
    VehicleOptionsSelectVehicleView(isVinAllowedToAdd = true) {}
}
