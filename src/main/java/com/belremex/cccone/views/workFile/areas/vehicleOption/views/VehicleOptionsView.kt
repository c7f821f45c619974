/*
 * Shows the vehicle-options screen or a vehicle-selection prompt, depending on a flag read from
 * the view model. When the flag is true, a constraint layout puts a tab bar card at the top and
 * fills the rest with the expandable options list. Tab selections go back to the view model
 * through onTabChanged. When the flag is false, the selection view gets whether a VIN may be added
 * and the add-VIN callback.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCTabBarView
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel

@Composable
fun VehicleOptionsView(
        vm: WorkfileVehicleOptionsViewModel,
        onAddVinClicked: () -> Unit,
        onError: (Exception, String) -> Unit
) {
    // The no-argument collectAsState reads the StateFlow's current value first, then recomposes
    // this function on each new emission, which swaps the two branches.
    val shouldShowOptions by vm.shouldShowOptionsFlow.collectAsState()

    if (shouldShowOptions) {
        ConstraintLayout(
                modifier =
                        Modifier
                                .fillMaxSize()
                                .background(color = primaryBg),
        ) {
            // References are created before use because the list and the tab bar each constrain
            // against the other.
            val (tabBar, listView) = createRefs()

            Box(
                    modifier =
                            Modifier
                                    .constrainAs(listView) {
                                        // Top is tied to the tab bar's bottom and bottom to the
                                        // parent, so the list takes all height left under the tab
                                        // bar.
                                        top.linkTo(tabBar.bottom)
                                        bottom.linkTo(parent.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        width = Dimension.fillToConstraints
                                        // fillToConstraints sizes the box to the span between its
                                        // links rather than to its content.
                                        height = Dimension.fillToConstraints
                                    },
            ) {
                VehicleOptionsExpandableListView(vm, onError)
            }

            Card(
                    shape = RectangleShape,
                    elevation = dimensionResource(R.dimen.elevation_toolbar),
            ) {}
            Card(
                    modifier =
                            Modifier
                                    .constrainAs(tabBar) {
                                        top.linkTo(parent.top)
                                        // Linking the bar's bottom to the list's top pairs with
                                        // the list's own top link to keep the two stacked.
                                        bottom.linkTo(listView.top)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                    },
                    shape = RectangleShape,
                    elevation = dimensionResource(R.dimen.elevation_toolbar),
            ) {
                CCCTabBarView(
                        viewModel = vm.optionsBarViewModel,
                        onTabSelected = { vm.onTabChanged(it) },
                )
            }
        }
    } else {
        // isVinAllowedToAdd is called again on every recomposition of this branch, so the prompt
        // follows the view model's current answer.
        VehicleOptionsSelectVehicleView(vm.isVinAllowedToAdd(), { onAddVinClicked() })
    }
}
