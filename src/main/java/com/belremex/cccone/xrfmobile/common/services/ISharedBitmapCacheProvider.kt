/*
 * Suspending contract for storing image bytes by guid and reading them back, per thumbnail or full
 * size.
 */
package com.belremex.cccone.xrfmobile.common.services

interface ISharedBitmapCacheProvider {
    suspend fun writeToCache(guid: String, data: ByteArray, isThumbnail: Boolean)

    suspend fun downloadBitmap(guid: String, isThumbnail: Boolean): ByteArray?
}
