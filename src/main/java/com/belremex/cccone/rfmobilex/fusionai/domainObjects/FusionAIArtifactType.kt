/*
 * Lists artifact media kinds with integer rawValues; serialization writes constant names, not
 * rawValue.
 */
package com.belremex.cccone.rfmobilex.fusionai.domainObjects

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class FusionAIArtifactType (
    override val rawValue: Int
) : RawRepresentable<Int> {
    Image(1),
    Video(2),
    Audio(3);
}
