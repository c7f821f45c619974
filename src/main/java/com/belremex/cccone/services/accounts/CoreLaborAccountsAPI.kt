/*
 * Retrofit definition of the labor-accounts fetch. With the default version 1 and userId 42, the
 * request is GET api/configuration/v1/42/accounts/labor.
 */
package com.belremex.cccone.services.accounts

import com.belremex.cccone.domainobjects.repairer.GetLaborAccountsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CoreLaborAccountsAPI {
    @GET("api/configuration/v{versionNumber}/{userId}/accounts/labor")
    suspend fun getLaborAccounts(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int
    ): GetLaborAccountsResponse
}
