/*
 * Sealed dialog outcome: cancelled, or carrying the selected primary PointOfImpact.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import com.belremex.cccone.domainobjects.PointOfImpact

sealed class POIDialogResult{
    class Cancelled(): POIDialogResult()
    class PrimaryPOISelected(val primaryPOI : PointOfImpact): POIDialogResult()
}
