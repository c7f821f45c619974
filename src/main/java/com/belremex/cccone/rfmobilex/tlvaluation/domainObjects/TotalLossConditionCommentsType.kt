package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * Defines the possible values for the condition comments setting
 */
@Serializable
enum class TotalLossConditionCommentsType {
    /**
     * Serialized by constant name, so renaming a value changes the stored form.
     */
    NO,
    YES,
    MANDATORY,
    COMMENT1,
    COMMENT2
}
