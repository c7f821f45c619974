/*
 * Two boolean work order settings held in a data class with value equality.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

data class WorkOrdersSettings(
    val shouldHideAssignedHoursForTechnicians: Boolean,
    val showLaborAsUnits: Boolean
) {
}
