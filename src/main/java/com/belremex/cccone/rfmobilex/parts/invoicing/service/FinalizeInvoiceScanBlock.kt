/*
 * Sends an invoice scan to the OneCore invoices API to finalize it or save it as a draft, and
 * returns the decoded response. The HTTP client and shared app view model are resolved from Koin
 * on each call. Any exception is wrapped by the parts error factory and reported to the analytics
 * service and to Pendo. The wrapped error is then rethrown, so callers never get a partial
 * response.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.FinalizeInvoiceScanRequest
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.FinalizeInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.common.exceptions.getFirstExceptionOfType
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.services.util.analyticsLabel
import com.belremex.cccone.xrfmobile.services.util.isCCCBusinessLogicException

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import kotlin.time.Clock

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

/**
 * Finalizes an invoice scan.
 *
 * @param invoiceScan The invoice scan to finalize
 * @param saveAsDraft Whether to save as draft or finalize the invoice scan
 *
 * @return FinalizeInvoiceScanResponse
 */
internal suspend fun PartsService.finalizeInvoiceScanBlock(
    invoiceScan: InvoiceScan,
    saveAsDraft: Boolean
): FinalizeInvoiceScanResponse {
    try {
        // The client is resolved under the "OneCore" qualifier, and the relative URL below is
        // built on oneCoreBaseUrl.
        val httpClient: HttpClient = get(qualifier = qualifier("OneCore"))
        val appViewModel: SharedAppViewModel = get()
        // The body carries the extract and facility IDs from the scan itself, together with the
        // draft flag.
        val request = FinalizeInvoiceScanRequest(
            invoiceScan = invoiceScan,
            invoiceExtractId = invoiceScan.invoiceExtractID,
            repairFacilityId = invoiceScan.repairFacilityID,
            saveAsDraft = saveAsDraft
        )

        return httpClient.use {
                it.post("$oneCoreBaseUrl/api/invoices/v1/") {
                    contentType(ContentType.Application.Json)
                    url {
                        // The facility segment comes from the view model's selected facility, not
                        // from the scan. For example, extract 42 and facility 7 give a path ending
                        // in invoice-scan/42/rf/7/finalize.
                        appendPathSegments(
                            "invoice-scan",
                            "${invoiceScan.invoiceExtractID}",
                            "rf",
                            "${appViewModel.selectedRepairFacilityId}",
                            "finalize"
                        )
                    }
                    setBody(request)
                }.body<FinalizeInvoiceScanResponse>()
        }
    } catch (e: Exception) {
        // The timestamp is taken once, when the failure is caught, and both Pendo branches send
        // it.
        val timestamp = Clock.System.now().toEpochMilliseconds().toString()
        // The wrapped error, not the original exception, is what gets checked and thrown below.
        val error = PartsServiceErrorFactory.createInstance(e, "Failed to finalize invoiceScan", saveAsDraft)
        val analyticsEvent =
            if (saveAsDraft) {
                InvoiceAnalyticsEvents.ErrorInvoiceSaveAsDraft(e.analyticsLabel)
            } else {
                InvoiceAnalyticsEvents.ErrorInvoiceFinalize(e.analyticsLabel)
            }
        // The draft flag picks the event, so draft failures and finalize failures are counted
        // apart.
        analyticsService.trackEvent(analyticsEvent)

        if (error.isCCCBusinessLogicException()) {
            // The non-null assertion relies on the check above to guarantee that a matching
            // exception is present.
            val businessException =
                error.getFirstExceptionOfType<CCCBusinessLogicException>(CCCBusinessLogicException::class)!!
            pendoService.track(
                analyticsEvent.name,
                mapOf(
                    "timestamp" to timestamp,
                    "invoice_extract_id" to invoiceScan.invoiceExtractID.toString(),
                    "error_code" to businessException.code.toString()
                )
            )
        } else {
            // Errors that are not business-logic errors reach Pendo only when the event has a
            // label.
            analyticsEvent.label?.let { label ->
                pendoService.track(
                    analyticsEvent.name,
                    mapOf(
                        "timestamp" to timestamp,
                        "invoice_extract_id" to invoiceScan.invoiceExtractID.toString(),
                        "label" to label
                    )
                )
            }

        }

        // This runs after both tracking calls, so every failure is recorded before it reaches the
        // caller.
        throw error
    }
}
