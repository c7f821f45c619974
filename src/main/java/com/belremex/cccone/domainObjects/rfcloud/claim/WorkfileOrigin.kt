/*
 * Lists workfile origins, each tied to a fixed integer code that the companion lookup turns back
 * into an entry.
 */
package com.belremex.cccone.domainObjects.rfcloud.claim

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * The external system which originated the workfile (if applicable).
 */
@Serializable
enum class WorkfileOrigin(override val rawValue: Int): RawRepresentable<Int> {
    Internal(1),
    External(2),
    WorkfileCopy(3);

    companion object {
        /**
         * Returns null for any code without an entry, such as 0 or 4.
         */
        fun fromRawValue(value: Int) : WorkfileOrigin? {
            return WorkfileOrigin.entries.firstOrNull { it.rawValue == value }
        }
    }
}
