/*
 * Reads and writes a workfile's contacts through the EaaS estimating REST endpoint and saves the
 * session, with each call switched onto the IO dispatcher. Every contact request first opens an
 * EaaS session through the inherited openEaasSession to get an application key. It then sends the
 * request to "<baseUrl>/estimating/v1/<key>/contacts" on an HttpClient taken from Koin under the
 * "EaaS" qualifier, which use closes afterwards. Both contact setters share setContactInternal,
 * and saving is delegated to the inherited eaasService.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.services

import com.belremex.cccone.domainObjects.eaas.contact.InsuranceContact
import com.belremex.cccone.domainObjects.eaas.contact.StandardContact
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.GetContactsResponse
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.estimating.IEaasService

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent

import kotlin.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

class SharedWorkfileService(
    eaasService: IEaasService,
    environmentSettingsService: IEnvironmentSettingsService
) : ISharedWorkfileService, WorkfileEstimatingService(eaasService, environmentSettingsService) {


    override suspend fun getContacts(): GetContactsResponse = withContext(Dispatchers.IO) {
        // A session is opened on every call, so the key in the path is always the current one.
        val applicationKey: String = openEaasSession()
        get<HttpClient>(qualifier("EaaS")).use { httpClient: HttpClient ->
            val baseUrl: String = "$baseUrl/estimating/v1/"
            val response: HttpResponse = httpClient.get(baseUrl) {
                contentType(ContentType.Application.Json)
                // With encodeSlash set, a slash inside the key is encoded, so the key stays a
                // single path segment.
                url { appendPathSegments(applicationKey, "contacts", encodeSlash = true) }
            }

            // The response is deserialized before the lambda returns, because use closes the
            // client once the lambda exits.
            return@withContext response.body<GetContactsResponse>()
        }
    }

    override suspend fun setOtherContact(contact: StandardContact) {
        withContext(Dispatchers.IO) {
            setContactInternal(contact)
        }
    }

    override suspend fun setInsuranceContact(insuranceContact: InsuranceContact) {
        withContext(Dispatchers.IO) {
            setContactInternal(insuranceContact)
        }
    }

    override suspend fun saveWorkfile() {
        withContext(Dispatchers.IO) {
            tracerX.traceDebug("Saving workfile to EaaS...")
            eaasService.saveSession(false)
            tracerX.traceDebug("Successfully saved workfile to EaaS.")
        }
    }

    private suspend fun setContactInternal(contact: Any?) {
        val applicationKey: String = openEaasSession()
        get<HttpClient>(qualifier("EaaS")).use { client: HttpClient ->
            val baseUrl: String = "$baseUrl/estimating/v1/"
            client.post(baseUrl) {
                url { appendPathSegments(applicationKey, "contacts", encodeSlash = true) }

                contentType(ContentType.Application.Json)
                // The three branches only change the type argument that setBody receives for the
                // contact.
                if (contact == null) {
                    setBody<Any?>(null)
                } else if (contact is OutgoingContent) {
                    setBody(contact)
                } else {
                    setBody<Any>(contact)
                }
            }
        }
    }
}
