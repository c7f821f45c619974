/*
 * Lists the kinds of contact phone, each tied to an integer raw value, with a lookup from an
 * integer back to its kind.
 */
package com.belremex.cccone.domainObjects.rfcloud.workfile

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class RFAppWorkfileContactPhoneType(override val rawValue: Int) : RawRepresentable<Int> {
    Business(1),
    Mobile(2),
    Day(3),
    Evening(4),
    Fax(5),
    Other(6);

    override fun toString(): String = name

    companion object {
        /**
         * Searches the entries in order and returns null for any value other than 1 to 6, such as
         * 0 or 7.
         */
        fun fromRawValue(value: Int): RFAppWorkfileContactPhoneType? {
            return entries.find { it.rawValue == value }
        }
    }
}
