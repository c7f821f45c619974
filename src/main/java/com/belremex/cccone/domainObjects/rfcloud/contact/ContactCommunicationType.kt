/*
 * Gives each way of reaching a contact a raw integer value. The custom serializer writes that
 * integer, and fromRawValue maps a raw value back, returning null when no entry matches.
 */
package com.belremex.cccone.domainObjects.rfcloud.contact

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * A contact's preferred way of being reached.
 */
@Serializable(with = ContactCommunicationTypeSerializer::class)
enum class ContactCommunicationType(override val rawValue: Int) : RawRepresentable<Int> {
    Text(1),
    Email(2),
    Call(3);

    companion object {
        fun fromRawValue(value: Int): ContactCommunicationType? {
            return ContactCommunicationType.entries.firstOrNull { it.rawValue == value }
        }
    }
}
