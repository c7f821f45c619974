/*
 * Sealed set of part-search failures, each a CCCException that may wrap an inner exception.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

sealed class PartSearchError(message: String, innerEx: Exception? = null): CCCException(message, innerEx) {
    /**
     * Passes only the message to the parent, so the inner exception stays null, and keeps the
     * scanned part text.
     */
    data class NoPartsMatchError(
        override val message : String,
        val scannedPartInfoString: String
    ): PartSearchError(message)
}
