package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceResponse
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.services.util.getAnalyticsLabel

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import kotlin.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

class PartsService : KoinComponent {
    suspend fun getInvoice(invoiceId: Long): GetInvoiceResponse = withContext(Dispatchers.IO) {
        try {
            // The "OneCore" qualifier selects which HttpClient binding Koin returns.
            val todaysAppointmentClient: HttpClient = get(qualifier("OneCore"))
            val sharedData = get<SharedAppViewModel>()

            // use closes this client when the block ends, so each call gets its own client from
            // Koin; if the binding returned a shared one, later calls would fail on a closed
            // client.
            todaysAppointmentClient.use {
                it
                    .request(
                        "$oneCoreBaseUrl/api/invoices/v1",
                        {
                            contentType(ContentType.Application.Json)
                            url {
                                // The segments are appended after the base path, giving for
                                // invoice 42 and facility 7: .../api/invoices/v1/invoices/42/rf/7.
                                appendPathSegments(
                                    "invoices",
                                    invoiceId.toString(),
                                    "rf",
                                    sharedData.selectedRepairFacilityId.toString(),
                                )
                            }
                            method = HttpMethod.Get
                        },
                    )
                    .body<GetInvoiceResponse>()
            }
        }  catch (exception: Exception) {
            // Any failure, including request, status or decoding errors, is logged before being
            // rethrown as a service error that carries the invoice id.
            logErrorEvent(InvoiceAnalyticsEvents.ErrorInvoiceDetail(exception.getAnalyticsLabel()))
            throw PartsServiceErrorFactory.createInstance(
                exception,
                "Failed to get invoice by id: $invoiceId",
            )
        }
    }
}
