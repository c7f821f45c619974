package com.belremex.cccone.domainObjects.rfcloud.contact

import com.belremex.cccone.xrfmobile.core.serialization.IntEnumSerializer

/**
 * Writes the communication type as its integer, for example Call as 3.
 */
object ContactCommunicationTypeSerializer : IntEnumSerializer<ContactCommunicationType>("ContactCommunicationType", ContactCommunicationType.entries.toTypedArray())
