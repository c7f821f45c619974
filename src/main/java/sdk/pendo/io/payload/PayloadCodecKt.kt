package sdk.pendo.io.payload

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Decodes the payload part of a [String] JWT (the section between the two [.]) to its JSON
 *
 * @throws [IllegalArgumentException] If the JWT is missing a payload.
 * @return Base64 decoded string.
 */
fun String.decodeJwtPayload(): String {
    // Index 1 is the part after the first dot; a string with no dot has no such part and throws.
    val payload = split(".").getOrNull(1)
        ?: throw IllegalArgumentException("Invalid JWT format")

    val decodedBytes = Base64.decode(padBase64(payload), Base64.URL_SAFE or Base64.NO_WRAP)
    return String(decodedBytes)
}

/**
 * JWT segments drop Base64 padding. A length of 10 needs "==" (4 - 10 % 4 = 2), while a length of
 * 8 gives 4, which means none is needed.
 */
private fun padBase64(base64: String): String {
    val missingPadding = 4 - (base64.length % 4)
    return base64 + "=".repeat(if (missingPadding >= 4) 0 else missingPadding)
}

/**
 * Serializes current byte array and writes the compressed version as gzip.
 *
 * @return Gzip compressed byte array
 */
fun ByteArray.gzip(): ByteArray {
    val stream = ByteArrayOutputStream()
    // finish() writes the gzip trailer; the bytes are read only after use has closed the stream.
    return GZIPOutputStream(stream).use { it.write(this); it.finish() }.let { stream.toByteArray() }
}

/**
 * Serializes current byte array and writes the compressed version as deflate.
 *
 * @return Deflate compressed byte array
 */
fun ByteArray.deflate(): ByteArray {
    val stream = ByteArrayOutputStream()
    // Closing the stream in use flushes the final deflate block before the bytes are read.
    return DeflaterOutputStream(stream).use { it.write(this) }.let { stream.toByteArray() }
}
