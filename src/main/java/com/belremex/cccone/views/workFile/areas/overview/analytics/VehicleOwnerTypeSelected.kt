/*
 * Analytics event for a changed owner, insured or claimant choice; its label is the owner type's
 * toString text.
 */
package com.belremex.cccone.views.workFile.areas.overview.analytics

import com.belremex.cccone.domainobjects.ContactVehicleOwnerType

data class VehicleOwnerTypeSelected(
    val owner: ContactVehicleOwnerType
) :
    OverviewEvent("owner_insured_claimant_changed", owner.toString())
