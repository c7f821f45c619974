/*
 * Describes one artifact: its type, name, optional probability, optional data and status.
 */
package com.belremex.cccone.rfmobilex.fusionai.domainObjects

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serialization skips the transient byteData, so decoding leaves it null; data-class equality
 * compares that array by reference.
 */
@Serializable
data class FusionAIArtifact(

    val id: String,

    val type: FusionAIArtifactType,

    val name: String,

    val probability: Float?,

    val data: String? = null,

    @Transient
    val byteData: ByteArray? = null,

    val status: FusionAIArtifactStatus,
)
