package com.belremex.cccone.onecore.domainObjects.attachment

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * Raw values start at 1; there is no zero or undefined entry, so any other value maps to null.
 */
@Serializable
enum class AttachmentHeaderTagType(override val rawValue: Int) : RawRepresentable<Int> {

    /// Mark the attachment as "Include with Work File"
    IncludeWithWorkFile(1),

    /// Mark the attachment as "Internal Only"
    InternalOnly(2);

    companion object {
        /**
         * Retrieves the tag type from the raw representation.
         */
        fun fromRawValue(value: Int?): AttachmentHeaderTagType? {
            // Null input or an unmatched raw value returns null instead of throwing.
            return entries.firstOrNull { value != null && it.rawValue == value }
        }
    }
}
