/*
 * Defines five constants that kotlinx.serialization reads and writes as the mixed-case strings in
 * their @SerialName annotations, plus an internal lookup from text to a constant.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.estimating

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EstimatingTotalLossConditionCommentsType {
    @SerialName("No")
    NO,

    @SerialName("Yes")
    YES,

    @SerialName("Mandatory")
    MANDATORY,

    @SerialName("Comment1")
    COMMENT1,

    @SerialName("Comment2")
    COMMENT2;

    companion object {
        // Case-insensitive lookup by name; throws NoSuchElementException if nothing matches
        internal fun fromValue(value: String): EstimatingTotalLossConditionCommentsType
        = entries.first { it.name.equals(value, ignoreCase = true) }

    }
}
