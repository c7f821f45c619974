/*
 * Mutable labor account record compared by value.
 */
package com.belremex.cccone.domainobjects.payroll

/**
 * Callers must pass name and laborType; other fields default to zero, false or empty strings.
 */
data class LaborAccount(
    var id: Int = 0,
    var name: String,
    var isActive: Boolean = false,
    var sequence: Int = 0,
    var accountType: String = "",
    var accountTypeDefinitionName: String = "",
    var isCustom: Boolean = false,
    var grossProfitGoalPercent: Double = 0.0,
    var getTypeName: String = "",
    var fullName: String = "",
    var accountDefinitionId: Int = 0,
    var laborType: String
)
