/*
 * Holds a labor account's integer id and name as a serializable value.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class ROSearchLaborAccount(
    val laborAccountId: Int,
    val laborAccountName: String
)
