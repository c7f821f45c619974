/*
 * Fetches the invoice-scan headers for one repair facility from the OneCore invoices API and
 * decodes them; failures other than cancellation are logged as analytics events and rethrown.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceScanHeaderResponse
import com.belremex.cccone.xrfmobile.services.util.analyticsLabel

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import kotlinx.coroutines.CancellationException

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

internal suspend fun PartsService.getInvoicesBlock(repairFacilityId: Int): GetInvoiceScanHeaderResponse {
    try {
        return get<HttpClient>(qualifier("OneCore")).use { client ->
            client.get(urlString = "$oneCoreBaseUrl/api/invoices/v1") {
                contentType(ContentType.Application.Json)
                url {
                    // Segments are appended to the base path, so facility 42 gives
                    // .../api/invoices/v1/invoice-scan/rf/42/headers.
                    appendPathSegments("invoice-scan", "rf", repairFacilityId.toString(), "headers")
                    // Asks for headers from the last 60 days.
                    parameters.append("days", "60")
                }
            }.body<GetInvoiceScanHeaderResponse>()
        }
    } catch (e: CancellationException) {
        // Rethrown untouched so coroutine cancellation still propagates and is not logged as an
        // error.
        throw e
    } catch (e: Exception) {
        logErrorEvent(
            InvoiceAnalyticsEvents.ErrorInvoiceList(
                label = e.analyticsLabel
            )
        )
        // The event is logged first, so it is recorded even though the call still fails.
        throw PartsServiceErrorFactory.createInstance(e, "Failed to get invoices")
    }
}
