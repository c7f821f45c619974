/*
 * Builds a WorkfileFusionAICameraModel from a camera mode and an attachment list. Every option the
 * caller leaves out falls back to a default, so most call sites pass only the mode and
 * attachments.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.camera

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode

class WorkfileFusionAICameraModelFactory {
    /**
     * Defaults are no preselected attachment type, not checklist capture, not retake mode, and
     * multi-photo capture allowed.
     */
    fun createInstance(
        cameraMode: FusionAICameraMode,
        attachments: List<AttachmentHeader>,
        selectedAttachmentType: AttachmentClassificationType? = null,
        isChecklistPhotoCapture: Boolean = false,
        isRetakeMode: Boolean = false,
        allowMultiPhotoCapture: Boolean = true,
    ): WorkfileFusionAICameraModel {
        // Arguments are passed by name, so reordering the model's constructor parameters cannot
        // swap values of the same type.
        return WorkfileFusionAICameraModel(
            attachments = attachments,
            cameraMode = cameraMode,
            isChecklistPhotoCapture = isChecklistPhotoCapture,
            allowMultiPhotoCapture = allowMultiPhotoCapture,
            selectedAttachmentType = selectedAttachmentType,
            isRetakeMode = isRetakeMode,
        )
    }
}
