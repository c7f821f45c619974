/*
 * Retrofit endpoints for diagnostic scans: one fetches a single report by its ID in the path, and
 * the other lists scans for a repair facility.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanRecentResponse
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DiagnosticScanRestApi {

    @GET("api/rfmobile/scans/{reportId}")
    suspend fun getScanAsync(@Path("reportId") reportId: Int): ApiResult<DiagnosticsScanReport>

    /**
     * Retrofit leaves out any query parameter passed as null, so repairFacilityID is the only one
     * always sent.
     */
    @GET("api/rfmobile/scans")
    suspend fun getScansAsync(
        @Query("repairFacilityID") repairFacilityId: Int,
        @Query("phaseFlags") phaseFlags: Int?,
        @Query("typeFlags") typeFlags: Int?,
        @Query("assignedToUser") assignedToUser: Boolean?,
        @Query("searchTerms") searchTerms: String?
    ): ApiResult<DiagnosticsScanRecentResponse>
}
