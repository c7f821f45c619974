/*
 * Its only value, NONE, is serialized by its name.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * Whether a total loss user profile prompt is required
 */
@Serializable
enum class RequirementType {
    NONE
}
