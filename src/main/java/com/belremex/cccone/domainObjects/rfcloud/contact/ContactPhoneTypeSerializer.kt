/*
 * Serializes ContactPhoneType through IntEnumSerializer under the name ContactPhoneType, over
 * every constant.
 */
package com.belremex.cccone.domainObjects.rfcloud.contact

import com.belremex.cccone.xrfmobile.core.serialization.IntEnumSerializer

object ContactPhoneTypeSerializer : IntEnumSerializer<ContactPhoneType>("ContactPhoneType", ContactPhoneType.entries.toTypedArray())
