package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.xrfmobile.core.serialization.IntEnumSerializer

/**
 * Serializes and Deserializes [DTCType]
 */
public object DTCTypeSerializer : IntEnumSerializer<DTCType>("DTCType", DTCType.values())
