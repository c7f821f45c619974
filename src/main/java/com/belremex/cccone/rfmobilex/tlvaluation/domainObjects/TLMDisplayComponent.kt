/*
 * Serializable holder pairing a condition category with its optional parent and children and a
 * display flag, all null by default.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class TLMDisplayComponent(
    val conditionComponent: ECACategoryVO? = null,
    val displayFlag: String? = null,
    val parentConditionComponent: ECACategoryVO? = null,
    val childConditionComponents: MutableList<ECACategoryVO>? = null
)
