package com.belremex.cccone.app.crypto

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Utility for encrypting model files using AES-GCM.
 */
object EncryptModelUtil {
    /**
     * GCM uses a 12-byte IV and a 128-bit (16-byte) tag appended to the ciphertext.
     */
    private const val GCM_IV_BYTES = 12
    private const val GCM_TAG_BITS = 128
    private const val AES_128_KEY_BYTES = 16

    /**
     * Encrypts a file using AES-GCM.
     * Output format: [IV (12 bytes)][ciphertext+tag]
     *
     * @param inputFile Source file to encrypt
     * @param outputFile Destination for encrypted data
     * @param keyHex 32-character hex string for AES-128 key
     */
    fun encryptFile(inputFile: File, outputFile: File, keyHex: String) {
        require(inputFile.exists()) { "Input file not found: ${inputFile.absolutePath}" }
        // A 16-byte key needs 32 hex characters; other lengths fail here rather than in the
        // cipher.
        require(keyHex.length == AES_128_KEY_BYTES * 2) {
            "Key must be ${AES_128_KEY_BYTES * 2} hex characters (${AES_128_KEY_BYTES} bytes). Got: ${keyHex.length}"
        }

        val plaintext = inputFile.readBytes()
        val keyBytes = hexToBytes(keyHex)

        // Generate random IV (12 bytes for GCM)
        val iv = ByteArray(GCM_IV_BYTES)
        // A fresh random IV per call; reusing an IV with the same key breaks GCM confidentiality.
        SecureRandom().nextBytes(iv)

        // Encrypt with AES-GCM
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val spec = GCMParameterSpec(GCM_TAG_BITS, iv)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, spec)
        // Ciphertext is the plaintext length plus 16 tag bytes, so a 1000-byte file gives 1016
        // bytes.
        val ciphertext = cipher.doFinal(plaintext)

        // Prepend IV to ciphertext
        val output = ByteBuffer.allocate(iv.size + ciphertext.size)
            .order(ByteOrder.nativeOrder())
            .apply {
                // The IV must come first so a reader can take the first 12 bytes before
                // decrypting.
                put(iv)
                put(ciphertext)
            }
            .array()

        // Ensure output directory exists
        outputFile.parentFile?.mkdirs()

        // Write encrypted file
        outputFile.writeBytes(output)

        println("✓ Encrypted model: ${inputFile.name}")
        println("  → ${outputFile.absolutePath}")
        println("  Size: ${plaintext.size} bytes → ${output.size} bytes")
    }

    /**
     * Converts an even-length hex string to bytes.
     */
    private fun hexToBytes(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Hex string must have even length" }
        // Each pair of hex digits becomes one byte; "ff" parses to 255 and narrows to -1 as a
        // Byte.
        return hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }
}
