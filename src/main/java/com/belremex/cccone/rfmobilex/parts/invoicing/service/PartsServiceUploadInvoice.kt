package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadAsyncResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadRequest
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.services.util.analyticsLabel

import io.ktor.client.HttpClient
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

/**
 * Sends an async request to upload the invoice multipart Data to server
 * @param request: The details along with the images to save
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun PartsService.uploadInvoiceBlock(request :InvoiceUploadRequest) : InvoiceUploadAsyncResponse {
    // Every failure here, including the errors thrown below, is logged once and then rethrown
    // through the factory, so callers never see the raw exception; a cancellation is rethrown
    // as is.
    try {
        // Inner function to verify the request is asynchronous
        fun verifyAsync() {
            // verify this is asynchronous request
            if (request.details.isSynchronous) { // fail if synchronous
                throw CCCException("Synchronous Invoice Upload request is not allowed")
            }
        }

        // A synchronous request is rejected here, before any file is sent.
        verifyAsync()

        // create client
        val client = get<HttpClient>(qualifier("Okta"))
        // use closes this client when the block ends, so each call needs a fresh instance from get
        // rather than a shared one.
        val response = client.use { httpClient ->
            // create request
            val requestBuilder: HttpRequestBuilder.() -> Unit = {
                method = HttpMethod.Post
                url(baseUrl + "v1/parts/invoice/upload")
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            // 1st part of form is details
                            append("\"invoiceUploadRequestVO\"", request.details.toJson(), Headers.build {
                                append(HttpHeaders.ContentType, "application/json")
                            })

                            @Suppress("MagicNumber")
                            // build the rest of the data, which is the list of images as ByteArray
                            for (i in 0..request.invoiceFiles.size - 1) {
                                // Every image reuses the same quoted part name; only the filename
                                // index tells them apart, e.g. three files give image0.jpeg,
                                // image1.jpeg and image2.jpeg.
                                append("\"invoice_files\"", request.invoiceFiles[i], Headers.build {
                                    append(HttpHeaders.ContentType, "image/jpeg")
                                    append(HttpHeaders.ContentDisposition, "filename=\"image$i.jpeg\"")
                                })
                            }
                        },
                        boundary = "InvoiceBoundary"
                    )
                )
                onUpload { _, _ -> }
                method = HttpMethod.Post
            }
            httpClient.request(requestBuilder)
        }

        //inner function to deserialize response content
        fun processResponseContent(responseContent: String): InvoiceUploadAsyncResponse {
            val responseVO = Json
                .decodeFromString(
                    InvoiceUploadAsyncResponse.serializer(),
                    responseContent
                )
            // Any status other than the exact string "SUCCESS", including a different letter case,
            // is treated as a failure even when the body parses.
            if (responseVO.status != "SUCCESS") {
                throw PartsServiceError("upload invoice async was not successful")
            }
            return responseVO
        }
        return processResponseContent(response.bodyAsText())
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {

        // Track this exception
        logErrorEvent(InvoiceAnalyticsEvents.ErrorInvoiceUpload(ex.analyticsLabel))

        // wrap in client exception
        throw PartsServiceErrorFactory.createInstance(ex, "Failed to upload invoice")
    }
}
