/*
 * Serializes ContactVehicleOwnerType through IntEnumSerializer, named ContactVehicleOwnerType and
 * given both enum constants.
 */
package com.belremex.cccone.domainObjects.rfcloud.contact

import com.belremex.cccone.xrfmobile.core.serialization.IntEnumSerializer

object ContactVehicleOwnerTypeSerializer : IntEnumSerializer<ContactVehicleOwnerType>("ContactVehicleOwnerType", ContactVehicleOwnerType.entries.toTypedArray())
