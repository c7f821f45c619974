/*
 * Holds a repair order's number, numeric id and vehicle description.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

data class RepairOrderDetails(
    val roNumber: String?,
    val roId: Long,
    val vehicleDescription: String?
)
