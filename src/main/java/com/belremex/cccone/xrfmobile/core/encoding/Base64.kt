/*
 * Wraps the Android Base64 decoder with its DEFAULT flags, turning the IllegalArgumentException
 * thrown on bad input into a null result.
 */
package com.belremex.cccone.xrfmobile.core.encoding

object Base64 {

    /**
     * Decodes Base64 text, or returns null when it is not valid Base64.
     */
    fun decodeFromBase64(value: String): ByteArray? =
        try {
            android.util.Base64.decode(value, android.util.Base64.DEFAULT)
        } catch (ex: IllegalArgumentException) {
            null
        }
}
