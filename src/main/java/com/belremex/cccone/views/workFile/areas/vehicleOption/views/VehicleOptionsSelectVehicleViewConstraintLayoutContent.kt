/*
 * Composes a constraint layout holding a no-options view and, when adding a VIN is allowed, a
 * floating add-VIN card, then records the resulting constraints. Each composition resets the
 * scope, creates fresh references and constrains the children. After the composition succeeds, it
 * takes a snapshot of the container constraints. The first snapshot seeds both the start and end
 * state, and later ones are pushed into the channel.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.belremex.cccone.R
import kotlinx.coroutines.channels.Channel

/**
 * Holds layout state shared with the caller plus the two screen inputs; an instance is invoked as
 * composable content.
 */
internal class VehicleOptionsSelectVehicleViewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,

    private val isVinAllowedToAdd: Boolean,
    private val onAddVinClicked: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        { contentTracker.value = Unit }()
        // Only an Unknown source is promoted to Content, so any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope before createRefs lets every recomposition build its references and
        // constraints from scratch.
        scope.reset()
        // Both references are created even when the add-VIN card is skipped, and in that case its
        // reference stays unconstrained.
        val (
            noOptionsRef,

            addVinFabRef,
        ) = scope.createRefs()
        Box(
            modifier =
                with(scope) {
                    Modifier.constrainAs(
                        ref = noOptionsRef,
                        { // VehicleOptionsNoOptionsView(...)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    )
                },
            contentAlignment = Alignment.TopStart,
        ) { VehicleOptionsNoOptionsView(true) }
        // When adding is not allowed, the card is not composed at all.
        if (isVinAllowedToAdd) {
            val float_btn_elevation = dimensionResource(id = R.dimen.elevation_float_btn)
            Card(
                modifier =
                    with(scope) {
                        Modifier.constrainAs(
                            ref = addVinFabRef,
                            { // AddVinCard(...)
                                // Place the "floating action button" (i.e. "add vin") at the bottom,
                                // centered horizontally, with a 16dp margin from the bottom edge.
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom, margin = 16.dp)
                            },
                        )
                    },
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.fab_rounded_radius)),
                elevation = float_btn_elevation,
            ) {
                AddVinCard(OnAddVinClickedAction(onAddVinClicked))
            }
        }
        SideEffect {
            // The first pass stores the initial constraint set; later passes send updates through the channel.
            val set =
                RawConstraintSet(scope.containerObject.clone())
            if (startState.value != null && endState.value != null) {
                // trySend does not suspend; if the channel cannot accept the set, the result is
                // ignored and the update is dropped.
                channel.trySend(set)
            } else {
                startState.value = set
                // Start and end then hold the same set, so both describe the same layout until a
                // later set is sent.
                endState.value = startState.value
            }
        }
    }
}
