/*
 * Pairs a dash light with whether it is currently selected.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights

import com.belremex.cccone.domainobjects.DashLight

data class DashLightDto(
    val dashLight : DashLight,
    val isSelected : Boolean
)
