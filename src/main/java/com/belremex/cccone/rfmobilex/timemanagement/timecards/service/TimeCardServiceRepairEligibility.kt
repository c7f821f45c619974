/*
 * Fetches a worker's repair eligibility at one repair facility from the hr-payroll API. It runs on
 * the IO dispatcher with an HttpClient taken from Koin under the OneCore qualifier, and returns
 * the JSON body as a RepairEligibilityResponse.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.RepairEligibilityResponse
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

suspend fun TimeCardService.getRepairEligibility(userId: Int, workerId: Int, repairFacilityId: Int): RepairEligibilityResponse = withContext(Dispatchers.IO) {
    tracerX.traceDebug("GetRepairEligibility: userId=$userId, workerId=$workerId, repairFacilityId=$repairFacilityId")

    // The use block closes the client only after the body has been deserialized, and any request
    // or parsing exception reaches the caller.
    get<HttpClient>(qualifier("OneCore")).use { client ->
        client
            .get("${onCoreBaseUrl}/api/hr-payroll/v1/${userId}/time-cards/repair-eligibility") {
                contentType(ContentType.Application.Json)
                url {
                    // For userId=7, workerId=12 and repairFacilityId=3, the request goes to
                    // {onCoreBaseUrl}/api/hr-payroll/v1/7/time-cards/repair-eligibility?workerId=12&repairFacilityId=3.
                    parameters.append("workerId", workerId.toString())
                    parameters.append("repairFacilityId", repairFacilityId.toString())
                }
            }.body<RepairEligibilityResponse>()
    }
}
