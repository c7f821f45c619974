/*
 * Archives one invoice scan by posting its extract id to the archive endpoint of the currently
 * selected repair facility, and fails when the server reports that fewer than one scan was
 * archived. The HTTP client and shared view model come from the service's own Koin scope when it
 * has one, otherwise from the root scope. Any failure except cancellation is logged through the
 * service and rethrown as a parts-service error.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.ArchiveInvoiceScansRequest
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.ArchiveInvoiceScansResponse
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.util.analyticsLabel

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.appendPathSegments

import kotlinx.coroutines.CancellationException

import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.qualifier

/**
 * Archives a single invoice scan by its invoice extract id.
 */
internal class ArchiveInvoiceScan(
    private val invoiceExtractId: Long,
    private val service: PartsService
) {
    suspend operator fun invoke() {
        try {
            tracerX.traceDebug("Archiving the following invoice scans. $invoiceExtractId")

            // Dependencies
            val koinScope = if (service is KoinScopeComponent) service.scope else service.getKoin().scopeRegistry.rootScope
            val client: HttpClient = koinScope.get(qualifier("OneCore"))
            val sharedAppViewModel: SharedAppViewModel = koinScope.get()

            // The client is closed before the result is checked
            val response = client.use { httpClient ->
                httpClient.post {
                    // The path segments added below are appended to this base, so facility id 42
                    // gives ".../api/invoices/v1/invoice-scan/rf/42/archive".
                    url(service.oneCoreBaseUrl + "/api/invoices/v1")
                    contentType(ContentType.Application.Json)
                    url {
                        appendPathSegments("invoice-scan", "rf", sharedAppViewModel.selectedRepairFacilityId.toString(), "archive")
                    }
                    // The request takes a list of ids, but this class always sends a list of
                    // exactly one.
                    setBody(ArchiveInvoiceScansRequest(listOf(invoiceExtractId)))
                }.body<ArchiveInvoiceScansResponse>()
            }
            // A count of zero counts as failure even though the call itself succeeded; the
            // exception thrown here is then logged and wrapped by the generic catch below.
            if (response.archivedCount < 1) {
                throw CCCBusinessLogicException("Failed to archive invoice scan.  ArchivedCount = ${response.archivedCount},  InvoiceExtractId: $invoiceExtractId")
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come first; it lets
            // coroutine cancellation pass through without being logged or wrapped.
            throw e
        } catch (e: Exception) {
            service.logErrorEvent(
                InvoiceAnalyticsEvents.ErrorInvoiceArchive(e.analyticsLabel),
                invoiceExtractId
            )
            throw PartsServiceErrorFactory.createInstance(e, "Failed to archive invoice scans")
        }
    }
}
