/*
 * Holds the data for the vehicle exterior card: the color, the paint and trim codes, a photo
 * thumbnail and the editable flag. The title is read from string resources once, at construction.
 * The empty companion object lets the create factory be declared as an extension on it.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.BindableViewModel

data class VehicleExteriorViewModel(
    val exteriorColor: String = "",
    val paintCode: String = "",
    val trimCode: String = "",
    val thumbnail: ThumbnailViewModel,
    val resolver: ResourceResolver,
    val isEditable: Boolean = true
) : BindableViewModel(), WorkfileCardTitleViewModel {

    // region WorkfileCardTitleViewModel implementation
    override val title: String = resolver.getString(R.string.titleCardVehicleExterior)
    // endregion

    companion object
}
