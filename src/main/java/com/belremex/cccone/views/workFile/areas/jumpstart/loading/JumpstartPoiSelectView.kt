/*
 * Draws a fixed-size vehicle image ringed by twelve point-of-impact buttons, with a read-only
 * field below that shows the chosen point, so the user can pick a primary point of impact. The
 * selected point is read from the view model's state flow once per composition and handed to every
 * button, and each button decides alone whether it renders filled or outlined. A tap on a button
 * calls onPoiSelected with the Graphic source, and the flow's next value recomposes the view. Taps
 * on the field go to the bottom-sheet callback through a transparent button laid over it, because
 * the field itself is disabled.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.areas.vehicle.poiImageResId

/**
 * The callback defaults to a no-op so previews and other callers that have no bottom sheet can
 * omit it; the view model supplies the vehicle, the selection flow and the selection handler.
 */
@Composable
fun JumpstartPoiSelectView(
    viewModel: IJumpstartPoiSelectViewModel,
    bottomSheetSelectCallback: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null value means nothing is picked yet; every new emission recomposes this function,
        // which passes the fresh value to all twelve buttons and to the field below.
        val currentlySelectedPrimary = viewModel.selectedPoiStateFlow.collectAsState().value

        ConstraintLayout {
            // These are only names; where each item sits comes from its constrainAs block below,
            // not from the order of this list.
            val (
                carImage,
                poi12Ref,
                poi11Ref,
                poi1Ref,
                poi10Ref,
                poi2Ref,
                poi9Ref,
                poi3Ref,
                poi8Ref,
                poi4Ref,
                poi7Ref,
                poi5Ref,
                poi6Ref
            ) = createRefs()

            // Left column, read top to bottom as 11, 10, 9, 8, 7; with the buttons on the right (1
            // to 5) and 12 above and 6 below the image, the points follow a clock face around the
            // vehicle.
            createVerticalChain(
                poi11Ref,
                poi10Ref,
                poi9Ref,
                poi8Ref,
                poi7Ref,
                chainStyle = ChainStyle.Spread
            )
            // Right column 1 to 5; like the left chain it closes only because its head links to
            // the image top and its tail to the image bottom.
            createVerticalChain(
                poi1Ref,
                poi2Ref,
                poi3Ref,
                poi4Ref,
                poi5Ref,
                chainStyle = ChainStyle.Spread
            )

            // Its empty constraint block leaves the image at the layout origin, and every button
            // is placed relative to it; the generic drawable is used when the view model has no
            // vehicle.
            Image(
                modifier = Modifier
                    .constrainAs(carImage) { }
                    .width(142.5.dp)
                    .height(250.dp),
                painter = painterResource(id = viewModel.vehicle?.poiImageResId ?: R.drawable.vehicle_car_bw),
                contentDescription = null
            )

            // The 8dp padding comes before the 30dp size that PoiButton adds, so this item
            // measures 38dp tall and leaves an 8dp gap above the image.
            PoiButton(
                PointOfImpact.POI12,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier
                    .constrainAs(poi12Ref) {
                        bottom.linkTo(carImage.top)
                        start.linkTo(carImage.start)
                        end.linkTo(carImage.end)
                    }
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp)
            )

            // Head of the left chain: its top meets the image top and its end meets the image
            // start, with 8dp end padding so the button clears the image edge.
            PoiButton(
                PointOfImpact.POI11,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier
                    .constrainAs(poi11Ref) {
                        top.linkTo(carImage.top)
                        bottom.linkTo(poi10Ref.top)
                        end.linkTo(carImage.start)
                    }
                    .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
            )

            // Head of the right chain, mirroring POI11: start meets the image end, with an 8dp gap
            // from start padding.
            PoiButton(
                PointOfImpact.POI1,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier
                    .constrainAs(poi1Ref) {
                        top.linkTo(carImage.top)
                        bottom.linkTo(poi2Ref.top)
                        start.linkTo(carImage.end)
                    }
                    .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
            )
            // Inner chain members link only to their neighbours vertically, and horizontally they
            // take the start edge of the item above, so the chain alone sets their height.
            PoiButton(
                PointOfImpact.POI10,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier.constrainAs(poi10Ref) {
                    top.linkTo(poi11Ref.bottom)
                    bottom.linkTo(poi9Ref.top)
                    start.linkTo(poi11Ref.start)
                }
            )
            PoiButton(
                PointOfImpact.POI2,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier.constrainAs(poi2Ref) {
                    top.linkTo(poi1Ref.bottom)
                    bottom.linkTo(poi3Ref.top)
                    start.linkTo(poi1Ref.start)
                }
            )
            PoiButton(
                PointOfImpact.POI9,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier.constrainAs(poi9Ref) {
                    top.linkTo(poi10Ref.bottom)
                    bottom.linkTo(poi8Ref.top)
                    start.linkTo(poi10Ref.start)
                }
            )
            PoiButton(
                PointOfImpact.POI3,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier.constrainAs(poi3Ref) {
                    top.linkTo(poi2Ref.bottom)
                    bottom.linkTo(poi4Ref.top)
                    start.linkTo(poi2Ref.start)
                }
            )
            PoiButton(
                PointOfImpact.POI8,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier.constrainAs(poi8Ref) {
                    top.linkTo(poi9Ref.bottom)
                    bottom.linkTo(poi7Ref.top)
                    start.linkTo(poi9Ref.start)
                }
            )
            PoiButton(
                PointOfImpact.POI4,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier.constrainAs(poi4Ref) {
                    top.linkTo(poi3Ref.bottom)
                    bottom.linkTo(poi5Ref.top)
                    start.linkTo(poi3Ref.start)
                }
            )
            PoiButton(
                PointOfImpact.POI7,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier.constrainAs(poi7Ref) {
                    // As the chain's tail, this bottom link to the image bottom closes the left
                    // chain: five 30dp buttons leave 250 - 150 = 100dp, which Spread splits into
                    // six equal gaps of about 16.7dp, ends included.
                    top.linkTo(poi8Ref.bottom)
                    bottom.linkTo(carImage.bottom)
                    start.linkTo(poi8Ref.start)
                }
            )
            PoiButton(
                PointOfImpact.POI5,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier.constrainAs(poi5Ref) {
                    // Tail of the right chain, closed against the image bottom the same way as
                    // POI7.
                    top.linkTo(poi4Ref.bottom)
                    bottom.linkTo(carImage.bottom)
                    start.linkTo(poi4Ref.start)
                }
            )
            // Centered under the image, with top padding mirroring POI12's 8dp gap above.
            PoiButton(
                PointOfImpact.POI6,
                viewModel,
                currentlySelectedPrimary,
                modifier = Modifier
                    .constrainAs(poi6Ref) {
                        top.linkTo(carImage.bottom)
                        start.linkTo(carImage.start)
                        end.linkTo(carImage.end)
                    }
                    .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
            )
        }
        Spacer(Modifier.height(5.dp))
        // Both values below derive from the same nullable selection: the label's visibility, the
        // text colour and the field text all switch together when a point is chosen.
        val anyPoiSelected: Boolean = currentlySelectedPrimary != null
        val currentlySelectedPrimaryText: String = currentlySelectedPrimary?.toString() ?: "Primary"
        ConstraintLayout {
            val (
                primaryTextRef,
                pointOfImpactReadOnlyFieldRef,
                selectPointOfImpactButtonRef
            ) = createRefs()

            // The label only shows once a point has been picked; otherwise the field itself reads "Primary"
            Text(
                text = "Primary",
                modifier = Modifier
                    .alpha(if (anyPoiSelected) 1f else 0f)
                    .fillMaxWidth()
                    .background(Color.White)
                    .constrainAs(primaryTextRef) { },
                color = midGrey,
                fontSize = 11.sp
            )

            // The no-op onValueChange and enabled = false keep the text driven only by the view
            // model's selection; the decoration box draws the bare inner field with no border or
            // hint.
            BasicTextField(
                value = currentlySelectedPrimaryText,
                onValueChange = { },
                modifier = Modifier
                    .padding(0.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .constrainAs(pointOfImpactReadOnlyFieldRef) {
                        // Only a top link is given, so the field sits under the label at the
                        // layout's start edge.
                        top.linkTo(primaryTextRef.bottom)
                    },
                enabled = false,
                textStyle = TextStyle(
                    color = if (anyPoiSelected) colorResource(R.color.primaryText) else colorResource(R.color.darkText_others),
                    fontSize = 16.sp
                ),
                maxLines = 1,
                decorationBox = { innerTextField -> innerTextField() }
            )

            // An empty, transparent, full-width button whose top and bottom are linked to the
            // field's, so it is centred over the field and turns a tap on the field into a call to
            // bottomSheetSelectCallback.
            Button(
                onClick = bottomSheetSelectCallback,
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth()
                    .constrainAs(selectPointOfImpactButtonRef) {
                        top.linkTo(pointOfImpactReadOnlyFieldRef.top)
                        bottom.linkTo(pointOfImpactReadOnlyFieldRef.bottom)
                    },
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                content = { })
        }
    }
}

/**
 * Draws one 30dp square button for the given point: filled orange when it equals the current
 * selection, outlined in grey otherwise. Both forms report a tap the same way, so tapping the
 * already selected point calls onPoiSelected again, and what that does is up to the view model. A
 * null selection never equals a point, so with nothing picked every button is outlined. The
 * caller's modifier carries the constraints and any padding, and the size is appended after them.
 */
@Composable
fun PoiButton(
    poi: PointOfImpact,
    viewModel: IJumpstartPoiSelectViewModel,
    currentlySelectedPoi: PointOfImpact?,
    modifier: Modifier
) {
    if (currentlySelectedPoi == poi) {
        Button(
            onClick = { viewModel.onPoiSelected(poi, PoiSelectionSource.Graphic) },
            modifier = modifier
                .width(30.dp)
                .height(30.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.hsv(24f, 1f, 1f)
            ),
            content = { }
        )
    } else {
        OutlinedButton(
            onClick = { viewModel.onPoiSelected(poi, PoiSelectionSource.Graphic) },
            modifier = modifier
                .width(30.dp)
                .height(30.dp),
            border = BorderStroke(1.dp, colorResource(R.color.darkText_others)),
            content = { }
        )
    }
}

/**
 * Renders the filled state by passing the same point as both poi and selection, with a fresh view
 * model.
 */
@Preview
@Composable
fun Preview_PoiButtonSelected() {
    Column(
        modifier = Modifier.background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        PoiButton(
            poi = PointOfImpact.POI1,
            viewModel = JumpstartPoiSelectViewModel(),
            currentlySelectedPoi = PointOfImpact.POI1,
            modifier = Modifier
        )
    }
}

/**
 * Renders the outlined state with no selection.
 */
@Preview
@Composable
fun Preview_PoiButtonUnselected() {
    Column(
        modifier = Modifier.background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        PoiButton(
            poi = PointOfImpact.POI1,
            viewModel = JumpstartPoiSelectViewModel(),
            currentlySelectedPoi = null,
            modifier = Modifier
        )
    }
}

/**
 * Renders the whole view in a 300 by 500 dp white frame with the default no-op callback, so
 * tapping the field does nothing here.
 */
@Preview
@Composable
fun Preview_JumpstartPoiSelectView() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .width(300.dp)
            .height(500.dp),
        horizontalAlignment = Alignment.Start
    ) {
        JumpstartPoiSelectView(viewModel = JumpstartPoiSelectViewModel())
    }
}
