/*
 * Lists phone kinds with gapped integer codes, and a companion lookup turns a code back into its
 * entry.
 */
package com.belremex.cccone.domainObjects.eaas.contact

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class ModernPhoneType(
    override val rawValue: Int,
) : RawRepresentable<Int> {
    Business(1),
    Mobile(2),
    Fax(5),
    Other(6),
    Home(9),
    ;

    companion object {
        fun fromRawValue(rawValue: Int?): ModernPhoneType? {
            // A null or unmatched code, such as 3, gives null.
            return entries.firstOrNull { it.rawValue == rawValue }
        }
    }
}
