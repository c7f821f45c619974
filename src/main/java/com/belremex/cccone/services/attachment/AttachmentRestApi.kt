/*
 * Retrofit declarations for the attachment endpoints under api/rfmobile/attachment. Three GETs
 * return raw response bodies for an image, a thumbnail or a PDF. Three POSTs send serialized
 * request objects and get back ApiResult wrappers.
 */
package com.belremex.cccone.services.attachment

import com.belremex.cccone.domainobjects.AttachmentBatchAddHeadersResponse
import com.belremex.cccone.domainobjects.AttachmentDeleteRequest
import com.belremex.cccone.domainobjects.AttachmentRequests
import com.belremex.cccone.domainobjects.AttachmentRetakeRequest
import com.belremex.framework.core.common.objectmodel.ApiResult
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AttachmentRestApi {

    /**
     * The guid is substituted into the path. The caller must close the returned ResponseBody, and
     * a non-2xx status throws instead of returning.
     */
    @GET("api/rfmobile/attachment/image/{guid}")
    @Headers("Content-Type: image/jpeg")
    suspend fun downloadImageAsync(@Path("guid") guid: String): ResponseBody

    @GET("api/rfmobile/attachment/thumbnail/{guid}")
    @Headers("Content-Type: image/jpeg")
    suspend fun downloadThumbnailAsync(@Path("guid") guid: String): ResponseBody

    /**
     * ApiResult<*> leaves the payload type open, so callers can only inspect the wrapper.
     */
    @POST("api/rfmobile/attachment/deletePhoto")
    suspend fun deletePhotoAsync(@Body request: AttachmentDeleteRequest): ApiResult<*>

    @POST("api/rfmobile/attachment/retakePhoto")
    suspend fun retakePhotoAsync(@Body request: AttachmentRetakeRequest): ApiResult<*>

    @POST("api/rfmobile/attachment/batchAddHeaders")
    suspend fun batchAddAttachmentHeaders(@Body request: AttachmentRequests): ApiResult<AttachmentBatchAddHeadersResponse>

    @GET("api/rfmobile/attachment/document/{guid}")
    @Headers("Content-Type: application/pdf")
    suspend fun getPDFDocumentAsync(@Path("guid") guid: String): ResponseBody
}
