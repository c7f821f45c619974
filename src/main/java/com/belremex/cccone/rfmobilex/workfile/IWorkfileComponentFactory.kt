/*
 * Supplies the per-workfile EaaS service, photo processor and uploader, which createWorkfileModule
 * calls from its factory definitions on every resolution.
 */
package com.belremex.cccone.rfmobilex.workfile

import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader
import com.belremex.cccone.xrfmobile.services.estimating.IEaasService

interface IWorkfileComponentFactory {
    fun eaasService(workfileId: Long, isWorkfileNative: Boolean): IEaasService
    fun photoProcessor(): IPhotoProcessor
    fun photoUploader(): IPhotoUploader
}
