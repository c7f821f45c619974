/*
 * Fetches a workfile's search-preview detail from the workfile-management API on the IO
 * dispatcher. The base URL comes from the selected environment at construction. The HTTP client
 * and the shared view model, which supplies the user and repair facility ids, are resolved from
 * Koin on each call. Every failure other than cancellation surfaces as
 * WorkfileManagementServiceError wrapping the cause.
 */
package com.belremex.cccone.xrfmobile.services.workfile

import com.belremex.cccone.server.infrastructure.domainObjects.workfile.WorkfileDetail
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.services.data.base.DataServiceBase
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.workfile.dto.GetWorkfileDetailResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.use
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

class WorkfileManagementService(environmentSettingsService: IEnvironmentSettingsService) : IWorkfileManagementService,
    DataServiceBase(environmentSettingsService) {

    /**
     * Captured once in init, so switching the selected environment later does not change the host
     * this instance calls.
     */
    private val oneCoreBaseUrl: String

    init {
        val environmentSettings = environmentSettingsService.selectedEnvironment
        oneCoreBaseUrl = environmentSettings.oneCoreConfig.baseUrl
    }

    override suspend fun getWorkfileSearchDetail(workfileId: Long): WorkfileDetail {
        return withContext(Dispatchers.IO) {
            try {
                // Resolved on every call by the "OneCore" qualifier; the use block below closes it
                // once the response body has been read.
                val httpClient: HttpClient = get(qualifier("OneCore"))
                val viewModel: SharedAppViewModel = get()

                var result: GetWorkfileDetailResponse

                httpClient.use {
                    // {base}/{userId}/workfiles/{workfileId}/search-preview?repairFacilityId=...
                    val response = it.get(oneCoreBaseUrl + "/api/workfile-management/v1/") {
                        url {
                            appendPathSegments(
                                viewModel.userId.toString(),
                                "workfiles",
                                workfileId.toString(),
                                "search-preview"
                            )
                            // A null selected repair facility throws here before any request is
                            // sent, and the generic catch then wraps it.
                            parameters.append(
                                "repairFacilityId",
                                viewModel.selectedRepairFacilityId!!.toString()
                            )
                        }
                        contentType(ContentType.Application.Json)
                    }

                    result = response.body<GetWorkfileDetailResponse>()
                }

                // A response without workfileDetail also fails through the generic catch instead
                // of returning null.
                return@withContext result.workfileDetail!!
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw WorkfileManagementServiceError(
                    "Failed to get workfile detail by Id: $workfileId",
                    ex
                )
            }
        }
    }
}
