/*
 * Supplies the work file component's services from objects given at construction: the photo
 * processor and photo uploader are returned as they are, while the estimating service is wrapped
 * for each work file.
 */
package com.belremex.cccone.views.workFile

import com.belremex.cccone.rfmobilex.workfile.IWorkfileComponentFactory
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.xrfmobile.services.EaasServiceWrapper
import com.belremex.cccone.xrfmobile.services.estimating.IEaasService

class WorkfileComponentFactory(
    private val estimatingService: IEstimatingService,
    private val photoProcessor : IPhotoProcessor,
    private val photoUploader : IPhotoUploader
) : IWorkfileComponentFactory {
    override fun eaasService(workfileId: Long,isWorkfileNative: Boolean
    ): IEaasService {
        // Builds a new EaasServiceWrapper on every call, around the shared estimating service and
        // the requested workfileId.
        return EaasServiceWrapper(estimatingService, workfileId)
    }

    override fun photoProcessor(): IPhotoProcessor = photoProcessor

    override fun photoUploader(): IPhotoUploader = photoUploader

}
