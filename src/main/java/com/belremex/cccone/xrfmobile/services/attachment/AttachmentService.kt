/*
 * Fetches attachment bytes (full images, thumbnails and PDF documents) over HTTP and posts batch
 * updates of attachment headers. Each download first asks the shared bitmap cache provider
 * resolved through Koin. On a miss it sends a GET built from the environment's attachment URL, a
 * fixed path and the guid, stores the raw body in the cache and returns it. A failed cache read
 * counts as a miss and a failed cache write is ignored. Network failures are wrapped in
 * CCCException, while coroutine cancellation is rethrown unchanged.
 */
package com.belremex.cccone.xrfmobile.services.attachment

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.xrfmobile.common.services.ISharedBitmapCacheProvider
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.services.data.base.DataServiceBase
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.readRawBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get

class AttachmentService(environmentSettingsService: IEnvironmentSettingsService) :
    DataServiceBase(environmentSettingsService), IAttachmentService {

    /**
     * Read once when the service is constructed, so a later change of the selected environment
     * does not alter the URLs this instance builds.
     */
    private val baseUrl: String =
        environmentSettingsService.selectedEnvironment.attachmentDownloadUrl

    override suspend fun downloadImage(guid: String, isThumbnail: Boolean): ByteArray {
        // The work runs on the IO dispatcher, and return@withContext leaves the block early with
        // the cached bytes, skipping the network entirely.
        return withContext(Dispatchers.IO) {
            // Return the cached copy when there is one
            downloadCachedBitmap(guid, isThumbnail)?.let { return@withContext it }
            try {
                // If not, download and cache the image
                val imageUrl =
                    if (isThumbnail) "$baseUrl/api/rfmobile/attachment/thumbnail/" else "$baseUrl/api/rfmobile/attachment/image/"

                // The client is resolved from Koin on each call, and use closes it once the
                // request returns.
                val client: HttpClient = get()

                val imagesResponse = client.use {
                    val request = HttpRequestBuilder().apply {
                        url(imageUrl)
                        contentType(ContentType.Application.Json)
                        // The guid is appended as one path segment after the base path, so a
                        // thumbnail request for guid abc targets .../attachment/thumbnail/abc.
                        url { appendPathSegments(guid) }
                        method = HttpMethod.Get
                    }
                    it.request(request)
                }
                // The bytes are cached under the same guid and thumbnail flag that the lookup
                // used, and also then hands the same array back as the block's result.
                imagesResponse.readRawBytes().also { bytes ->
                    writeToCache(guid, bytes, isThumbnail)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw CCCException("Unable to download image for guid: $guid.", e)
            }
        }
    }

    /**
     * Follows the same cache, request and error path as downloadImage and differs only in its
     * exception message.
     */
    override suspend fun downloadBitmap(guid: String, isThumbnail: Boolean): ByteArray {
        return withContext(Dispatchers.IO) {
            val thumbnailUrl = "$baseUrl/api/rfmobile/attachment/thumbnail/"
            val imageUrl = "$baseUrl/api/rfmobile/attachment/image/"

            // Return the cached copy when there is one
            downloadCachedBitmap(guid, isThumbnail)?.let { return@withContext it }

            try {
                // If not, download and cache the image
                val bitmapUrl =
                    if (isThumbnail) thumbnailUrl else imageUrl

                val client: HttpClient = get()

                val imagesResponse = client.use {
                    val request = HttpRequestBuilder().apply {
                        url(bitmapUrl)
                        contentType(ContentType.Application.Json)
                        url { appendPathSegments(guid) }
                        method = HttpMethod.Get
                    }
                    it.request(request)
                }
                imagesResponse.readRawBytes().also { bytes ->
                    writeToCache(guid, bytes, isThumbnail)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw CCCException("Unable to download bitmap for guid: $guid.", e)
            }
        }
    }

    /**
     * The cache is read and written with isThumbnail false, so a PDF and a full-size image stored
     * under the same guid use the same cache entry.
     */
    override suspend fun downloadPDFAttachment(guid: String): ByteArray {
        return withContext(Dispatchers.IO) {
            // Return the cached copy when there is one
            downloadCachedBitmap(guid, false)?.let { return@withContext it }
            try {
                // If not, download and cache the document
                val client: HttpClient = get()
                val documentUrl = "$baseUrl/api/rfmobile/attachment/document/"
                val imagesResponse = client.use {
                    val request = HttpRequestBuilder().apply {
                        url(documentUrl)
                        contentType(ContentType.Application.Json)
                        url { appendPathSegments(guid) }
                        method = HttpMethod.Get
                    }
                    it.request(request)
                }
                imagesResponse.readRawBytes().also { bytes ->
                    writeToCache(guid, bytes, false)
                }
                imagesResponse.readRawBytes()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw CCCException("Unable to download pdf for guid: $guid.", e)
            }
        }
    }

    /**
     * Sends the work file id, which may be null, together with the headers as one JSON body. The
     * response is not inspected, so only a thrown exception signals a failure.
     */
    override suspend fun updateAttachments(workFileId: Long?, attachments: List<AttachmentHeader>) {
        withContext(Dispatchers.IO) {
            try {
                val client: HttpClient = get()
                client.use {
                    val request = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        // Unlike the downloads, this posts to a controller path directly under
                        // baseUrl rather than under /api/rfmobile/attachment.
                        url("$baseUrl/RFMobileMvcAttachment/batchUpdateHeaders")
                        contentType(ContentType.Application.Json)
                        val formData =
                            RFAppHeaderBatchUpdateHeadersRequest(workFileId, attachments)
                        setBody(formData)
                        method = HttpMethod.Post
                    }
                    it.request(request)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw CCCException("Unable to update attachment headers.", e)
            }
        }
    }

    /**
     * Any exception from the provider becomes null, which callers treat as a cache miss and answer
     * by downloading.
     */
    private suspend fun downloadCachedBitmap(guid: String, isThumbnail: Boolean): ByteArray? {
        val provider: ISharedBitmapCacheProvider = get()
        return try {
            provider.downloadBitmap(guid, isThumbnail)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Write errors are swallowed so that bytes already downloaded are still returned to the
     * caller.
     */
    private suspend fun writeToCache(guid: String, data: ByteArray, isThumbnail: Boolean) {
        val provider: ISharedBitmapCacheProvider = get()
        try {
            provider.writeToCache(guid, data, isThumbnail)
        } catch (e: Exception) {
            // ignore write error
        }
    }
}
