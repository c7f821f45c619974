/*
 * Enumerates AI model types with fixed integer raw values.
 */
package com.belremex.cccone.xrfmobile.services.keyVault

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * Custom serializer replaces Kotlin's default name-based enum encoding.
 */
@Serializable(FusionAIModelTypeSerializer::class)
enum class FusionAIModelType(override val rawValue: Int) : RawRepresentable<Int> {
    Unknown(0),
    Tagnet(1);
}
