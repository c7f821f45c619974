/*
 * Serializable holder for one required line of text plus an optional second line, an optional icon
 * name and an instruction flag.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import kotlinx.serialization.Serializable

@Serializable
data class FusionAIInfoModel(
    val line1: String,
    val line2: String? = null,
    val iconCanonicalName: String? = null,
    val isInstruction: Boolean = false
)
