package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchRequest
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchResponse
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import kotlin.use

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

class PartsService: KoinComponent {

    /**
     * Calls the OneCore api to search for part info
     * @param barcodeData list of barcode brand and part codes to try for search
     * @param ocrData list of part numbers to try for search
     * @param repairOrderId the repair order id for the session
     * @param invoiceExtractId the invoice extract id for the session
     */
    suspend fun searchPartInfo(
        barcodeData: List<String>,
        ocrData: List<String>,
        repairOrderId: Long?,
        invoiceID: Long?,
        invoiceExtractId: Long?
    ): InvoicePartScanSearchResponse {
        try {
            val client: HttpClient = get(qualifier("OneCore"))
            val appViewModel = get<SharedAppViewModel>()
            // use closes the injected client when this block exits, even on the early return, so
            // each call needs a client that is not shared with other callers.
            client.use { client ->
                val response = client.preparePost("$oneCoreBaseUrl/api/invoices/v1") {
                    url {
                        // The repair facility id is read at request time, so a change of the
                        // selected facility applies to the next search.
                        appendPathSegments(
                            "invoice-part-scan",
                            "rf",
                            appViewModel.selectedRepairFacilityId.toString(),
                            "search")
                        // The search window is fixed at 60 days; callers cannot change it.
                        parameters.append("days", "60")
                    }
                    contentType(ContentType.Application.Json)
                    setBody(
                        InvoicePartScanSearchRequest(
                        barcodes = barcodeData,
                        additionalData = ocrData,
                        repairOrderId = repairOrderId,
                        invoiceId = invoiceID,
                        invoiceExtractId = invoiceExtractId
                    ))
                }.execute()
                // Reading the body must happen inside use: once the client is closed, the response
                // cannot be decoded.
                return response.body()
            }
        } catch (e: Exception) {
            // Any exception from lookup, the request or body decoding, including a cancellation
            // exception, is rethrown as the error built by PartsServiceErrorFactory, so callers
            // see one error type.
            throw PartsServiceErrorFactory.createInstance(
                exception = e,
                message = "Failed to search for parts"
            )
        }
    }
}
