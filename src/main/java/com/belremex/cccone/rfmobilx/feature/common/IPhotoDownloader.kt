/*
 * Declares suspending photo downloads that return raw bytes or null, with or without a guid.
 */
package com.belremex.cccone.rfmobilx.feature.common

interface IPhotoDownloader {

    @Throws(Exception::class)
    suspend fun downloadPhoto(): ByteArray?
    @Throws(Exception::class)
    suspend fun downloadPhoto(guid: String): ByteArray?

}
