package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import androidx.annotation.DrawableRes
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.areas.vehicle.poiImageResId
import com.belremex.cccone.views.workFile.areas.vehicle.controls.PointOfImpactIndicator
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.BindableViewModel

/**
 * View model for the point of impacts card on the main vehicle tab.
 */
data class VehiclePointOfImpactViewModel(
    private val vehicle: ImmutableVehicle,
    val isEditable: Boolean = true,
    private val resources: ResourceResolver
) : BindableViewModel(), WorkfileCardTitleViewModel {
    /** Flag set on the daughter view depending on which bottom sheet is clicked */
    var isPrimaryClicked: Boolean? = null

    /** Flag if user tried to set both to the same */
    private val isDuplicate: Boolean

    init {
        val isDuplicateOrZero =
            vehicle.primaryPointOfImpact != PointOfImpact.POI0 && vehicle.secondaryPointOfImpact != PointOfImpact.POI0

        // Set only when both points are non-null, neither is POI0, and they are equal; a null
        // primary never counts as a duplicate.
        isDuplicate = isDuplicateOrZero and (vehicle.primaryPointOfImpact != null && vehicle.primaryPointOfImpact == vehicle.secondaryPointOfImpact)
    }

    /** Primary point of impact */
    private val primaryPoi = vehicle.primaryPointOfImpact

    /** Secondary point of impact, only kept when a distinct primary point of impact is set */
    private val secondaryPoi = if (primaryPoi != null && primaryPoi.takeIf {
            // A secondary is dropped when the primary is null, POI0 or a duplicate of the
            // secondary, so a duplicate pair keeps only the primary.
            it != PointOfImpact.POI0 && !isDuplicate
        } != null) {
        vehicle.secondaryPointOfImpact
    } else {
        null
    }

    /**
     * Gets vehicle image.
     */
    @get:DrawableRes
    val vehicleImageRes = vehicle.poiImageResId

    /** Primary point of impact selection information */
    val primarySelection = primaryPoi.toSelection(R.color.darkOrange)

    /** Secondary point of impact selection information */
    val secondarySelection = secondaryPoi.toSelection(R.color.secondaryYellow)

    /** Text displayed on the title bar */
    override val title: String

    /** Filtered list of points of impact not selected for secondary or primary */
    val unselectedPoiList: List<PointOfImpactIndicator>

    /** Dropdown state for primary point of impact */
    val primaryDropdownState: DropdownState

    /** Flag set to true if a primary point of impact other than POI0 is selected */
    private val hasPrimary: Boolean

    /** Dropdown state for secondary point of impact */
    val secondaryDropdownState: DropdownState

    init {
        title = if (primarySelection != null) {
            // A POI0 primary yields a blank name, so the title falls back to the generic string
            // just as it does with no primary.
            primarySelection.name?.takeIf { it.isNotBlank() } ?: resources.getString(R.string.vehiclePointOfImpact)
        } else {
            resources.getString(R.string.vehiclePointOfImpact)
        }

        // Indicators already used by either selection are left out; POI0 maps to no indicator and
        // so removes nothing.
        unselectedPoiList = viewPoiList.fold(ArrayList<PointOfImpactIndicator>()) { list, poi ->
            if (poi != primarySelection?.indicator && poi != secondarySelection?.indicator) {
                list.add(poi)
            }
            list
        }

        primaryDropdownState = DropdownState(primaryPoi, PointOfImpactOrdinal.Primary, isEditable, secondaryPoi)
        // POI0 counts as no primary here, so the secondary dropdown stays disabled until a real
        // primary is chosen.
        hasPrimary = primaryDropdownState.selectedPoi != null && primaryDropdownState.selectedPoi != PointOfImpact.POI0
        // Each dropdown is given the other side's point so it can leave that value out of its
        // choices.
        secondaryDropdownState = DropdownState(
            secondaryPoi, PointOfImpactOrdinal.Secondary, isEditable && hasPrimary, primaryPoi
        )
    }
}
