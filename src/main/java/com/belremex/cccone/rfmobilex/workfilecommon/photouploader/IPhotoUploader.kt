/*
 * Declares three suspending photo operations: upload a request, replace an existing photo by guid
 * with a request, and delete by guid.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photouploader

interface IPhotoUploader {
    suspend fun uploadPhotoAsync(request: PhotoUploadRequest): PhotoUploadResult
    suspend fun replacePhotoAsync(existingPhotoGuid: String, request: PhotoUploadRequest): PhotoUploadResult
    suspend fun deletePhotoAsync(photoGuid: String): DeletePhotoResult
}
