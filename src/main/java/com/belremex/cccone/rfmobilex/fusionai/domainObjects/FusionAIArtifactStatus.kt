/*
 * Lists the artifact states, each paired with an integer rawValue.
 */
package com.belremex.cccone.rfmobilex.fusionai.domainObjects

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * By default kotlinx serialization writes the constant names, not rawValue.
 */
@Serializable
enum class FusionAIArtifactStatus(
    override val rawValue: Int
) : RawRepresentable<Int> {
    New(1),
    Uploaded(2),
    Processing(3),
    Processed(4);

    /**
     * Gives each constant's own name, the same text as default enum toString.
     */
    override fun toString(): String =
        when (this) {
            New -> "New"
            Uploaded -> "Uploaded"
            Processing -> "Processing"
            Processed -> "Processed"
        }
}
