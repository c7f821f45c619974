/*
 * Serializer that FusionAIModelType's annotation selects, built from a type name and every enum
 * constant.
 */
package com.belremex.cccone.xrfmobile.services.keyVault

import com.belremex.cccone.xrfmobile.core.serialization.IntEnumSerializer

@Suppress("SpellCheckingInspection")
object FusionAIModelTypeSerializer : IntEnumSerializer<FusionAIModelType>(
    "FusionAIModelType",
    FusionAIModelType.values()
)
