/*
 * Carries one repair order's paysheet line as plain mutable data, pairing hours and amounts with
 * vehicle, facility, payer and labor account details.
 */
package com.belremex.cccone.domainobjects.payroll

/**
 * Only id, payAmount and isSelected, which override PaysheetItemBase members, have defaults. Every
 * other property must be passed. The generated equals and hashCode cover all constructor
 * properties, so changing any var changes equality.
 */
data class PaysheetAssignmentItem(
    override var id: Int? = null,
    override var payAmount: Double = 0.0,
    override var isSelected: Boolean = false,
    var repairOrderId: Long,
    var repairOrderNumber: String,
    var vehicleDescription: String,
    var vehicleVin: String,
    var currentRepairPhaseName: String,
    var compositePayRateAmount: Double?,
    var assignedHours: Double,
    var assignedAmount: Double,
    var unpaidHours: Double,
    var unpaidAmount: Double,
    var payHours: Double,
    var isComplete: Boolean,
    var flaggedPercent: Double,
    var repairFacilityId: Int?,
    var repairFacilityNumber: String,
    var payerType: String,
    var laborAccount: LaborAccount
) : PaysheetItemBase()
