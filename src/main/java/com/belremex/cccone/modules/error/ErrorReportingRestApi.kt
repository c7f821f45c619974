package com.belremex.cccone.modules.error

import com.belremex.cccone.modules.error.domainObjects.ErrorReport
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Define the API to connect to RF service for reporting error details.
 *
 */
interface ErrorReportingRestApi {

    /**
     * Uploads error report.
     *
     * @param errorReport `ErrorReport` to be uploaded.
     * @return `ErrorReport` uploaded.
     */
    @POST("api/rfmobile/error")
    suspend fun uploadErrorReportAsync(@Body errorReport: ErrorReport): ApiResult<ErrorReport>
}
