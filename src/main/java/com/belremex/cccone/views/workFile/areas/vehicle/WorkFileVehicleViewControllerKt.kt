/*
 * Holds vehicle edit theme and title color resources, and a data-binding adapter that pushes a
 * point-of-impact view model into a VehiclePoiLayout.
 */
@file:JvmName("WorkFileVehicleViewControllerKt")

package com.belremex.cccone.views.workFile.areas.vehicle

import androidx.databinding.BindingAdapter
import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.areas.vehicle.controls.VehiclePoiLayout
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel

val VEHICLE_EDIT_THEME = R.style.AppTheme_NoActionBar_NoTitle_TranslucentDecor_Legal
val VEHICLE_EDIT_TITLE_COLOR = R.color.overview_details_title_text_color

@BindingAdapter("viewModel")
fun VehiclePoiLayout.setViewModel(viewModel: VehiclePointOfImpactViewModel) {
    setVehicleImageResId(viewModel.vehicleImageRes)
    // The primary selection is applied before the secondary, then every listed unselected point is
    // deselected; a selection with a null indicator is skipped.
    viewModel.primarySelection?.let {
        it.indicator?.let { poi -> select(poi, it.color) }
    }
    viewModel.secondarySelection?.let {
        it.indicator?.let { poi -> select(poi, it.color) }
    }

    for (unselectedPoi in viewModel.unselectedPoiList) {
        deselect(unselectedPoi)
    }
}
