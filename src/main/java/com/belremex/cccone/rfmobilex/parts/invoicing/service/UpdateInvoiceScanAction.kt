/*
 * Sends an invoice scan to the invoices API and checks the result code of the reply before
 * returning it. The invoke operator resolves the qualified HttpClient and the shared view model
 * through Koin. It posts the scan as JSON to a path built from the scan's extract ID and the
 * selected repair facility, then decodes the body. A Success reply without a scan, or an
 * InvalidInvoiceState reply, becomes an exception. Every failure except cancellation is logged as
 * an analytics event and rethrown through PartsServiceErrorFactory.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanChangeResultCode
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.UpsertInvoiceScanResponse
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.services.util.analyticsLabel

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

/**
 * Updates an invoice scan through the OneCore invoices API.
 */
internal class UpdateInvoiceScanAction(
    private val service: PartsService,
    private val invoiceScan: InvoiceScan,
) {

    /**
     * Returns the decoded response only when its code is Success with a scan present, or Archived;
     * every other outcome ends in a thrown exception.
     */
    suspend operator fun invoke(scope: CoroutineScope): UpsertInvoiceScanResponse {

        try {
            // Both dependencies are resolved on each call, so the repair facility used in the path
            // is the one selected at the moment of the request.
            val httpClient = service.get<HttpClient>(qualifier("OneCore"))
            val sharedAppViewModel = service.get<SharedAppViewModel>()

            // use closes the client once the request and body decoding finish, whether they
            // succeed or throw.
            return httpClient.use { client ->
                client.post {
                    url("${service.oneCoreBaseUrl}/api/invoices/v1/")
                    contentType(ContentType.Application.Json)
                    url {
                        // The segments are appended after the v1 base path, so an extract ID of 42
                        // and a facility of 7 give a path ending in invoice-scan/42/rf/7.
                        appendPathSegments(
                            "invoice-scan",
                            invoiceScan.invoiceExtractID.toString(),
                            "rf",
                            sharedAppViewModel.selectedRepairFacilityId.toString()
                        )
                    }
                    setBody(invoiceScan)
                    method = HttpMethod.Post
                }.body<UpsertInvoiceScanResponse>()
            }.also {
                // The exceptions thrown here are still inside the try, so the generic handler
                // below also logs and wraps them.
                when (it.invoiceScanChangeResultCode){
                    InvoiceScanChangeResultCode.Success -> {
                        if (it.invoiceScan == null) {
                            throw CCCBusinessLogicException("Updated Invoice scan is null for invoiceExtractId: ${invoiceScan.invoiceExtractID}")
                        }
                    }
                    // An archived scan is returned as received, with no check on its invoiceScan
                    // field.
                    InvoiceScanChangeResultCode.Archived -> {

                    }
                    InvoiceScanChangeResultCode.InvalidInvoiceState -> {
                        throw CCCBusinessLogicException("Invalid invoice state for invoice scan with id: ${invoiceScan.invoiceExtractID}")
                    }
                }
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown before the generic handler, so a cancelled coroutine is
            // neither logged as an upsert error nor wrapped.
            throw exception
        } catch (exception: Exception) {
            service.logErrorEvent(
                InvoiceAnalyticsEvents.ErrorInvoiceUpsert(exception.analyticsLabel),
                invoiceScan.invoiceExtractID
            )

            throw PartsServiceErrorFactory.createInstance(
                ex = exception,
                message = "Failed to update invoiceScan",
            )
        }
    }
}
