/*
 * Holds the hours and amount recorded against one named labor account.
 */
package com.belremex.cccone.domainobjects.payroll

data class PaysheetTeamAssignmentItem(
        var id: Int,
        var laborAccountName: String,
        var hours: Double,
        var amount: Double) {
}
