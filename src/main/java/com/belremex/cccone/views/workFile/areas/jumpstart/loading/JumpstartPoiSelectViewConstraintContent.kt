/*
 * Builds the content of a constraint layout that places a vehicle image among twelve
 * point-of-impact buttons. It then hands a snapshot of the resulting constraints to a side effect.
 * Each call resets the scope, recreates the refs, ties ten buttons into two spread vertical chains
 * and constrains each element through remembered slot objects. The scope, the start and end
 * holders and the channel are shared with JumpstartPoiSelectViewSideEffect. That effect is
 * registered through SideEffect, which runs only after the composition succeeds, so the
 * constraints are fully built before the effect reads them.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.areas.vehicle.poiImageResId

import kotlinx.coroutines.channels.Channel

// Content of the ConstraintLayout in JumpstartPoiSelectView: the vehicle image surrounded by the POI buttons
class JumpstartPoiSelectViewConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewModel: IJumpstartPoiSelectViewModel,
    private val currentlySelectedPoi: PointOfImpact
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigning the tracker on every composition gives readers of contentTracker one state
        // write each time this content runs.
        contentTracker.value = Unit
        // Only the first composition claims the source; any value other than Unknown is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous composition built in the scope, so the refs and chains below
        // are created afresh rather than added again.
        scope.reset()
        // Thirteen refs, destructured in a fixed order: the image plus one per button below.
        val (
            image,
            top_left_control,
            top_left,
            top_middle,
            top_right_control,
            top_right,
            bottom_right_control,
            bottom_right,
            bottom_middle,
            bottom_left_control,
            bottom_left,
            left_middle,
            pin_middle
        ) = scope.createRefs()

        // Chains POI11, POI10, POI9, POI8 and POI7 from top to bottom with Spread, so they share
        // the free vertical space evenly. Each member's slot names its chain neighbours, and the
        // first and last also name image.
        scope.createVerticalChain(
            top_left,
            top_right_control,
            bottom_right_control,
            bottom_middle,
            bottom_left,
            chainStyle = ChainStyle.Spread
        )
        // Second chain, likewise spread: POI1, POI2, POI3, POI4 and POI5. Its ends, top_middle and
        // left_middle, take image as their outer neighbour.
        scope.createVerticalChain(
            top_middle,
            top_right,
            bottom_right,
            bottom_left_control,
            left_middle,
            chainStyle = ChainStyle.Spread
        )

        // Drawn at a fixed 142.5 by 250 dp with a null contentDescription, so accessibility
        // services skip it. ConstrainCenter is remembered once, so the same constraint object is
        // passed on every recomposition.
        Image(
            painter = painterResource(
            id = when (viewModel.vehicle) {
                // For example: prefer to display the most basic vehicle while we don't have one.
                null -> R.drawable.vehicle_car_bw
                // Prefer to display the correct basic vehicle (if possible).
                else -> viewModel.vehicle!!.poiImageResId
            }),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image, remember { ConstrainCenter })
                .width(142.5.dp)
                .height(250.dp)
        )
        // POI12 sits outside both chains, and its slot depends on image alone.
        PoiButton(
            PointOfImpact.POI12,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(top_left_control, remember(image) {
                    ConstrainSlot2(image)
                })
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 8.dp // Pad just the middle poi
                ))
        // Each remember key list matches exactly the refs passed to its slot, so a slot object is
        // rebuilt only when one of those refs changes.
        PoiButton(
            PointOfImpact.POI11,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(top_left, remember(image, top_right_control) {
                    ConstrainSlot3(image, top_right_control)
                })
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 8.dp,
                    bottom = 0.dp
                ))
        PoiButton(
            PointOfImpact.POI1,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(top_middle, remember(image, top_right) {
                    ConstrainSlot4(image, top_right)
                })
                .padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ))
        PoiButton(
            PointOfImpact.POI10,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(top_right_control, remember(top_left, bottom_right_control) {
                    ConstrainSlot5(top_left, bottom_right_control)
                }))
        PoiButton(
            PointOfImpact.POI2,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(top_right, remember(top_middle, bottom_right) {
                    ConstrainSlot6(top_middle, bottom_right)
                }))
        PoiButton(
            PointOfImpact.POI9,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(bottom_right_control, remember(top_right_control, bottom_middle) {
                    ConstrainSlot7(top_right_control, bottom_middle)
                }))
        PoiButton(
            PointOfImpact.POI3,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(bottom_right, remember(top_right, bottom_left_control) {
                    ConstrainSlot8(top_right, bottom_left_control)
                }))
        PoiButton(
            PointOfImpact.POI8,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(bottom_middle, remember(bottom_right_control, bottom_left) {
                    ConstrainSlot9(bottom_right_control, bottom_left)
                }))
        PoiButton(
            PointOfImpact.POI4,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(bottom_left_control, remember(bottom_right, left_middle) {
                    ConstrainSlot10(bottom_right, left_middle)
                }))
        PoiButton(
            PointOfImpact.POI7,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(bottom_left, remember(bottom_middle, image) {
                    ConstrainSlot11(bottom_middle, image)
                }))
        PoiButton(
            PointOfImpact.POI5,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(left_middle, remember(bottom_left_control, image) {
                    ConstrainSlot12(bottom_left_control, image)
                }))
        // POI6 uses pin_middle, also outside the chains, with 8 dp of top padding.
        PoiButton(
            PointOfImpact.POI6,
            viewModel,
            currentlySelectedPoi,
            Modifier
                .constrainAs(pin_middle, remember(image) {
                    ConstrainSlot13(image)
                })
                .padding(
                    start = 0.dp,
                    top = 8.dp, // Padding for middle pin
                    end = 0.dp,
                    bottom = 0.dp
                ))

        // Keyed on scope and channel only. start and end are state holders whose current values
        // are read when the effect runs, so a new effect object is not needed when they change.
        val sideEffect = remember(scope, channel) {
            JumpstartPoiSelectViewSideEffect(scope, start, end, channel)
        }
        // Runs after every successful composition, so each rebuild yields one snapshot. The first
        // snapshot fills both start and end; later ones are offered to the channel with trySend.
        SideEffect(sideEffect)
    }
}
