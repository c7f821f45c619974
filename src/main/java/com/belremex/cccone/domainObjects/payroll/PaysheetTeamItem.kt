/*
 * Holds a team's pay total with an optional list of assignment items; the id may be null.
 */
package com.belremex.cccone.domainobjects.payroll

data class PaysheetTeamItem(
        var id: Int?,
        var teamId: Int,
        var teamName: String,
        var teamPayTotalAmount: Double,
        var teamAssignmentItems: List<PaysheetTeamAssignmentItem>?) {
}
