/*
 * Converts a FastPhotoAIModel into the WorkfileFusionAICameraModel that FastPhotoAIViewModel hands
 * to its base class. Each field listed is copied by the same name. JvmName fixes the Java class
 * name of these top-level functions.
 */
@file:JvmName("FastPhotoAIViewModelKt")

package com.belremex.cccone.rfmobilex.fastPhoto.viewModel

import com.belremex.cccone.rfmobilex.workfilecommon.camera.WorkfileFusionAICameraModel

/**
 * Fields of the camera model that are not named here take that class's defaults.
 */
internal fun FastPhotoAIModel.toWorkfileFusionAICameraModel(): WorkfileFusionAICameraModel {
    return WorkfileFusionAICameraModel(
        title = title,
        subTitle = subTitle,
        cameraMode = cameraMode,
        isFusionAICameraShowing = isFusionAICameraShowing,
        attachments = attachments,
        selectedAttachmentType = selectedAttachmentType,
        autoCapturePhoto = autoCapturePhoto,
        isCapturingPhotos = isCapturingPhotos,
        isCaptureResultVisible = isCaptureResultVisible,
        captureResultMessage = captureResultMessage,
        startTime = startTime,
        classifiedArtifacts = classifiedArtifacts,
        unclassifiedArtifacts = unclassifiedArtifacts
    )
}
