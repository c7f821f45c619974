/*
 * Retrofit contract for VIN decoding: one suspending POST sends a VinDecodeRequest body and
 * returns the VinDecodeResponse wrapped in ApiResult.
 */
package com.belremex.cccone.services.vinDecode

import com.belremex.cccone.domainobjects.VinDecodeRequest
import com.belremex.cccone.domainobjects.VinDecodeResponse
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface VinDecodeRestApi {

    @POST("api/rfmobile/workfile/decodeVin")
    suspend fun decodeVinAsync(@Body request: VinDecodeRequest): ApiResult<VinDecodeResponse>
}
