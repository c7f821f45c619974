/*
 * Serialized by constant name; LaborAccount is the only value defined.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Type of the account a timecard punch is charged to.
 */
@Serializable
enum class TimecardAccountType {
    LaborAccount,
}
