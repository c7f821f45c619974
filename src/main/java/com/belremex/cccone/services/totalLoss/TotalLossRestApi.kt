/*
 * Retrofit endpoint that sends the prediction request as a PUT body; the caller gets only the HTTP
 * status, since there is no response content.
 */
package com.belremex.cccone.services.totalLoss

import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.RFAppTotalLossPredictionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface TotalLossRestApi {
    @PUT("api/rfmobile/prediction/totalloss")
    suspend fun predictTotalLoss(@Body request: RFAppTotalLossPredictionRequest): Response<Unit>
}
