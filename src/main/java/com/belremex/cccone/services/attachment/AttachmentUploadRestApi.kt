/*
 * Retrofit multipart endpoints that send attachment images with their thumbnails and form fields.
 * One inserts an attachment and returns a WorkFile, one uploads image data under an attachment
 * guid, and one imports a photo with an optional Authorization header.
 */
package com.belremex.cccone.services.attachment

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.framework.core.common.objectmodel.ApiResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AttachmentUploadRestApi {

    @Multipart
    @POST("RFMobileMVCAttachment/addPhoto2/")
    suspend fun insertAttachmentAsync(
            @Part photo: MultipartBody.Part?,
            @Part photoThumbnail: MultipartBody.Part?,
            @Part("attachmentID") attachmentID: RequestBody,
            @Part("workFileID") workFileId: RequestBody,
            @Part("classification") classification: RequestBody,
            @Part("label") label: RequestBody,
            @Part("captureSource") captureSource: RequestBody,
            @Part("imageTagType") imageTagType: RequestBody,
            @Part("parts") parts: RequestBody?): ApiResult<WorkFile>

    @Multipart
    @POST("RFMobileMvcAttachment/upload")
    suspend fun uploadAttachmentAsync(
            @Part photo: MultipartBody.Part,
            @Part photoThumbnail: MultipartBody.Part,
            @Part("attachmentGuid") attachmentID: RequestBody,
            @Part("extension") extension: RequestBody,
            @Part("attachmentType") attachmentType: RequestBody,
            @Part("captureSource") captureSource: RequestBody,
            @Part("parts") parts: RequestBody?): ApiResult<*>

    /**
     * Authorization defaults to null, and Retrofit sends no Authorization header when the value is
     * null.
     */
    @Multipart
    @POST("RFMobileMVCAttachment/importPhoto/")
    suspend fun importAttachmentAsync(
            @Header("Authorization") authorization: String? = null,
            @Part photo: MultipartBody.Part,
            @Part photoThumbnail: MultipartBody.Part?,
            @Part("attachmentID") attachmentID: RequestBody,
            @Part("workFileID") workFileId: RequestBody,
            @Part("captureSource") captureSource: RequestBody,
            @Part("parts") parts: RequestBody?): ApiResult<WorkFile>
}
