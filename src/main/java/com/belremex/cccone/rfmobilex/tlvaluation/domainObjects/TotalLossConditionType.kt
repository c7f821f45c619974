package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Specifies the vehicle condition types tracked against a vehicle total loss calculation
 */
@Serializable
enum class TotalLossConditionType {
    /**
     * no condition criteria (i.e., deducts) to apply
     */
    @SerialName("None")
    NONE,
    /**
     * the SCA condition criteria should be applied
     */
    @SerialName("Sca")
    SCA,
    /**
     * the ECA condition criteria should be applied
     */
    @SerialName("Eca")
    ECA
}
