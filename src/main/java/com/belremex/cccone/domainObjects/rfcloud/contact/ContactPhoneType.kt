/*
 * Enumerates CCC One estimating phone types, each tied to a fixed integer code and serialized
 * through ContactPhoneTypeSerializer. The companion lookups turn a raw code, a name or a
 * ModernPhoneType into a constant and return null when nothing matches.
 */
package com.belremex.cccone.domainObjects.rfcloud.contact

import com.belremex.cccone.domainObjects.eaas.contact.ModernPhoneType
import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * CCC One estimating phone type
 */
@Serializable(with = ContactPhoneTypeSerializer::class)
enum class ContactPhoneType(override val rawValue: Int) : RawRepresentable<Int> {
    Business(1),
    Mobile(2),
    Day(3),
    Evening(4),
    Fax(5),
    Other(6),
    ;

    override fun toString(): String {
        return when (this) {
            Business -> "Business"
            Mobile -> "Mobile"
            Day -> "Day"
            Evening -> "Evening"
            Fax -> "Fax"
            Other -> "Other"
        }
    }

    companion object {

        /**
         * Create from a modern phone type
         */
        fun fromModernPhoneType(type: ModernPhoneType?): ContactPhoneType? {
            // Home is mapped by hand to Evening, every other modern type is matched on an equal
            // raw value, and a null type yields null.
            return if (type == ModernPhoneType.Home) ContactPhoneType.Evening else {
                ContactPhoneType.entries.firstOrNull { type != null && it.rawValue == type.rawValue }
            }
        }

        fun fromRawValue(value: Int?): ContactPhoneType? {
            return ContactPhoneType.entries.firstOrNull { it.rawValue == value }
        }

        /**
         * Matches the constant name exactly, so "Mobile" finds Mobile but "mobile" returns null.
         */
        fun fromName(name: String?): ContactPhoneType? {
            return ContactPhoneType.entries.firstOrNull { it.name == name }
        }
    }
}
