/*
 * Retrofit endpoint for repairer settings; versionNumber defaults to 1, so omitting it requests
 * api/repairer-setting/v1/{userId}/repairer/{repairerId}, with the id argument filling repairerId.
 */
package com.belremex.cccone.services.repairerSettings

import com.belremex.cccone.domainobjects.jumpstart.GetRepairerSettingResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface CoreRepairerSettingsAPI {

    @GET("api/repairer-setting/v{versionNumber}/{userId}/repairer/{repairerId}")
    suspend fun getEmployeePayrollInfo(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") id: Int,
        @Path("userId") userId: Int
    ): GetRepairerSettingResponse
}
