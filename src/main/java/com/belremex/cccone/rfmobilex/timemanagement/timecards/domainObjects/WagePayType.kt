/*
 * Lists the wage pay types; kotlinx serialization encodes each by its constant name, so renaming
 * one changes the value.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
enum class WagePayType {
    Salary,
    Hourly,
    FlatRate
}
