/*
 * Fetches the scan result of one invoice extract from the OneCore invoices API for the selected
 * repair facility, and decodes the JSON body. Any failure other than cancellation is logged as an
 * invoice detail error and rethrown as a parts service error.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.GetInvoiceScanResponse
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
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

internal suspend fun PartsService.getInvoiceScanBlock(invoiceExtractId: Long): GetInvoiceScanResponse {
    try {
        val appViewModel = get<SharedAppViewModel>()
        // The client comes from Koin under the OneCore qualifier, and use closes it once the body
        // has been read.
        return get<HttpClient>(qualifier("OneCore")).use { client ->
            client.get(urlString = "$oneCoreBaseUrl/api/invoices/v1") {
                contentType(ContentType.Application.Json)
                url {
                    // Example: extract 42 with facility 7 gives the path
                    // api/invoices/v1/invoice-scan/42/rf/7.
                    appendPathSegments("invoice-scan", invoiceExtractId.toString(), "rf", appViewModel.selectedRepairFacilityId.toString())
                }
            }.body<GetInvoiceScanResponse>()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged, so a cancelled coroutine is not logged as an error.
        throw e
    } catch (e: Exception) {
        logErrorEvent(InvoiceAnalyticsEvents.ErrorInvoiceDetail(e.analyticsLabel), invoiceExtractId)
        throw PartsServiceErrorFactory.createInstance(e, "Failed to get invoice scan: $invoiceExtractId")
    }
}
