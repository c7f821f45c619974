/*
 * Retrofit interface that posts a feedback request as the body to the feedback endpoint and
 * returns its ApiResult.
 */
package com.belremex.cccone.services.feedback

import com.belremex.framework.core.common.objectmodel.ApiResult

import retrofit2.http.Body
import retrofit2.http.POST

interface SubmitFeedbackApi {

    @POST("api/rfmobile/feedback")
    suspend fun submitFeedbackAsync(
        @Body request: SubmitFeedbackRequest
    ) : ApiResult<Any>
}
