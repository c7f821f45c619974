/*
 * One static ConcurrentHashMap of alias to secret key backs both services of a provider named
 * AndroidKeyStore. Because of that, a key generated under an alias can be loaded through the key
 * store by the same alias. The map sits in the companion object, so every provider instance sees
 * it, and it is never cleared between uses.
 */
package com.belremex.cccone.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's hardware-backed "AndroidKeyStore", which the JVM host lacks: a JCA provider
 * of that name whose key store keeps secret keys in memory and whose AES key generator stores each new
 * key under the alias of its KeyGenParameterSpec, as the device's does.
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store") {

    /**
     * Maps each service type and algorithm to a class name. The JCA creates those classes by
     * reflection, which needs them public, nested and free of constructor arguments.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and a missing alias returns null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is stored, so an existing entry reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            // A key that is not a SecretKey raises ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Copies the keys first, so the enumeration does not follow later changes.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * store and load do nothing. Entries live only in the map, and load with any stream keeps
         * what is already there.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Set by the parameter-spec init and read by engineGenerateKey.
         */
        private var spec: KeyGenParameterSpec? = null
        /**
         * This init and the key-size one take no spec, so they leave spec as it was.
         */
        override fun engineInit(random: SecureRandom?) {}
        /**
         * Parameters of any other type raise ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            // Generating before a spec init throws NullPointerException here.
            val spec = spec!!
            // The key itself comes from SunJCE. A spec key size of 0 or less means 256 bits.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize.takeIf { it > 0 } ?: 256) }.generateKey()
            // Stored under the spec's alias before returning, replacing any key already held under
            // that alias.
            keys[spec.keystoreAlias] = key
            return key
        }
    }

    companion object {
        /**
         * Shared by every Store and AesGenerator instance. Nothing here removes keys except
         * engineDeleteEntry.
         */
        private val keys = ConcurrentHashMap<String, SecretKey>()
    }
}
