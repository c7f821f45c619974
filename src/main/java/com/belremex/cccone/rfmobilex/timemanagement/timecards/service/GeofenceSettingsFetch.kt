/*
 * Fetches one worker's geofence settings at one repair facility with a single GET request and
 * reads the JSON body into a response object. The HTTP client comes from the service's Koin scope
 * under the "OneCore" qualifier, and use closes it once the body is read. A CCCHttpException with
 * status 404 returns null, and every other failure is logged as a warning and rethrown.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetGeofenceSettingsByWorkerResponse
import com.belremex.cccone.xrfmobile.core.exceptions.CCCHttpException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

internal class GeofenceSettingsFetch(
    private val workerId: Int,
    private val repairFacilityId: Int,
    private val service: TimeCardService,
    private val userId: Int
) {

    suspend fun fetch(): GetGeofenceSettingsByWorkerResponse? {
        tracerX.traceDebug("GetGeofencingSettings: workerId=$workerId, repairFacilityId=$repairFacilityId")

        // The client is resolved again on each call, and use below closes it when the request
        // block ends, even if the block throws.
        val httpClient = service.get<HttpClient>(qualifier("OneCore"))
        return try {
            return httpClient
                .use { client ->
                    val response = client.get {
                        // With userId 3 the path becomes <base>/3/geofence-settings, and the url
                        // block below then adds workerId and repairFacilityId as query parameters.
                        url("${service.timeManagementBaseUrl}/$userId/geofence-settings")
                        contentType(ContentType.Application.Json)

                        url {
                            parameters.append("workerId", workerId.toString())
                            parameters.append("repairFacilityId", repairFacilityId.toString())
                        }
                    }

                    response.body<GetGeofenceSettingsByWorkerResponse>()
                }
        }
        catch (exception: Exception) {
            // A 404 means the worker simply has no geofence settings
            val serverEx = exception as? CCCHttpException
            // Only a 404 means there are no settings; any other status code, or an exception of
            // another type, goes on to the warning and the rethrow.
            if(serverEx != null && serverEx.httpStatusCode == 404) {
                tracerX.traceDebug("No geofence settings found for workerId=$workerId, repairFacilityId=$repairFacilityId. This is expected if the worker has no geofence settings.")
                return null
            }
            tracerX.traceWarning("Failed to get geofence settings for workerId=$workerId, repairFacilityId=$repairFacilityId. Exception: ${exception.message}")
            throw exception
        }
    }
}
