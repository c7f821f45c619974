/*
 * Classifies a loss by coverage kind. With no SerialName, each constant serializes under its own
 * PascalCase name, such as Collision.
 */
package com.belremex.cccone.domainObjects.eaas.loss

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class LossType(override val rawValue: Int) : RawRepresentable<Int> {
    Unknown(0),
    Collision(1),
    Comprehensive(2),
    Liability(3),
    Other(4)
}
