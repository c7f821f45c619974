/*
 * Builds the text entries for a point-of-impact dropdown, leaving out one excluded value, and
 * finds where the current selection sits among those entries.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.domainobjects.PointOfImpact

/** POI selection dropdown state */
data class DropdownState(
    val selectedPoi: PointOfImpact?,
    val ordinal: PointOfImpactOrdinal,
    val isEnabled: Boolean,
    private val excludedPoi: PointOfImpact? = null
) {
    val entries: List<String> = entriesExcluding(excludedPoi)

    /**
     * Declared after entries because it reads that list. Gives -1 when nothing is selected or when
     * the selection was filtered out, for example when the selection equals a non-POI0 excluded
     * value.
     */
    val selectedEntryIndex: Int = entries.findIndexOf(selectedPoi)

    private fun List<String>.findIndexOf(poi: PointOfImpact?): Int {
        return poi?.toString()?.let { indexOf(it) }?.takeIf { it != -1 }
            ?: -1
    }

    // POI0 is always kept, even when it is the excluded one
    private fun entriesExcluding(poi: PointOfImpact?): List<String> =
        domainPoiList.filterNot { it == poi && it != PointOfImpact.POI0 }
            .map { it.toString() }
}
