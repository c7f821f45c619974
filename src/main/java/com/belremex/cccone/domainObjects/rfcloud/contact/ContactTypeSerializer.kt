/*
 * Serializes ContactType through IntEnumSerializer, named ContactType and given every enum
 * constant.
 */
package com.belremex.cccone.domainObjects.rfcloud.contact

import com.belremex.cccone.xrfmobile.core.serialization.IntEnumSerializer

object ContactTypeSerializer : IntEnumSerializer<ContactType>("ContactType", ContactType.entries.toTypedArray())
