/*
 * Carries the inputs of one repair-methods lookup. vehicle and searchTerm may be null, and group,
 * subGroup and location default to null.
 */
package com.belremex.cccone.views.repairMethods

import com.belremex.cccone.domainobjects.Vehicle

class GetRepairMethodsRequest (
    val licenseNumber: String,
    val id: String,
    val vehicle: Vehicle?,
    val timestamp: String,
    val group: String? = null,
    val subGroup: String? = null,
    val location: String? = null,
    val searchTerm: String?
)
