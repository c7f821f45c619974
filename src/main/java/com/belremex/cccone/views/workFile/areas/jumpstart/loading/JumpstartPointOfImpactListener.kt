/*
 * Callback for a click on a point-of-impact item in a bottom sheet, passed the selection view
 * model.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import com.belremex.cccone.domainobjects.PointOfImpact

interface JumpstartPointOfImpactListener {
    fun onPoiBottomsheetItemClicked(
        poi: PointOfImpact,
        vm: IJumpstartPoiSelectViewModel
    )
}
