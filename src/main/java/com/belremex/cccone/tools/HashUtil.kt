/*
 * Returns the MD5 digest of the string's UTF-8 bytes as lowercase hex.
 */
package com.belremex.cccone.tools

import java.math.BigInteger
import java.security.MessageDigest

class HashUtil {
    companion object {
        fun generateMD5Hash(str: String): String {
            val md = MessageDigest.getInstance("MD5")
            val bytes = md.digest(str.toByteArray())
            val digestNumber = BigInteger(1, bytes)
            // Signum 1 keeps the number non-negative, and %032x restores leading zeros, so the
            // result is always 32 characters.
            return String.format("%032x", digestNumber)
        }
    }
}
