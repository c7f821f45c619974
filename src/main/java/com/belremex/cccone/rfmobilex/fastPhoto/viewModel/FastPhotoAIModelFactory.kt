/*
 * Builds a FastPhotoAIModel from attachment headers and an optional selected attachment type.
 */
package com.belremex.cccone.rfmobilex.fastPhoto.viewModel

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader

class FastPhotoAIModelFactory {
    fun createInstance(
        attachments: List<AttachmentHeader>,
        selectedAttachmentType: AttachmentClassificationType? = null
    ): FastPhotoAIModel {
        // autoCapturePhoto is fixed to true, so callers of this factory cannot turn automatic
        // capture off.
        return FastPhotoAIModel(
            attachments = attachments,
            selectedAttachmentType = selectedAttachmentType,
            autoCapturePhoto = true
        )
    }
}
