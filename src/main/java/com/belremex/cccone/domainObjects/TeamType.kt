/*
 * Team kinds, each paired with a numeric value and a description. The two flat-rate kinds differ
 * only in whether individual employee pay rates are used.
 */
package com.belremex.cccone.domainobjects

/**
 * Contains types of teams.
 */
@Suppress("unused")
enum class TeamType(val value: Int, val description: String) {
    HourlyEmployees(1, "Hourly - Includes only hourly employees"),
    AnyEmployees(2, "Flat Rate/Commission - Includes any type of employee"),
    EmployeePayRate(3, "Flat Rate/Commission - Includes any type of employee (uses individual employee pay rates)")
}
