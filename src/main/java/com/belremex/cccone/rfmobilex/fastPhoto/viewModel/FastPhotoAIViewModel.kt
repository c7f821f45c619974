/*
 * Drives the fast photo screen on top of the shared Fusion AI camera view model, whose model it
 * builds by converting the FastPhotoAIModel. It adds captured attachments, switches the screen
 * from camera to photo viewer, and stops the camera once the classified artifacts cover every POI
 * attachment type.
 */
package com.belremex.cccone.rfmobilex.fastPhoto.viewModel

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.onecore.domainObjects.attachment.poiAttachmentTypes
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart.FusionAIClassifiedPhotoArtifact
import com.belremex.cccone.rfmobilex.workfilecommon.camera.WorkfileFusionAICameraViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

class FastPhotoAIViewModel(initialState: FastPhotoAIModel) :
    WorkfileFusionAICameraViewModel(initialState.toWorkfileFusionAICameraModel()) {

    fun addPhoto(attachment: AttachmentHeader) {
        updateModel {
            copy(
                attachments = attachments + attachment
            )
        }

        tracerX.traceDebug("Added Fast Photo [${attachment.classification}]")
    }

    override fun onShowFusionAICamera() {
        updateModel {
            copy(
                isFusionAICameraShowing = true
            )
        }
    }

    /**
     * Hides the camera in the same update that shows the viewer, so this call does not leave both
     * marked as showing.
     */
    fun onShowPhotoViewer() {
        updateModel {
            copy(
                isFusionAICameraShowing = false,
                isPhotoViewerShowing = true
            )
        }
    }

    override fun updateClassifiedArtifacts(classifiedArtifacts: List<FusionAIClassifiedPhotoArtifact>) {
        // The base class handles the artifacts first, and the model is read only after that call
        // returns.
        super.updateClassifiedArtifacts(classifiedArtifacts)

        val model = this.model.value

        // The POI check runs only while photos are being captured; otherwise the camera is left as
        // it is.
        if (model.isCapturingPhotos) {
            val classificationTypes = classifiedArtifacts.map { it.classification.attachmentClassificationType }

            // containsAll ignores order and repeats. If the classifications are [A, A, B] and the
            // POI types are [A, B], the check passes, while [A, A] keeps the camera running.
            if (classificationTypes.containsAll(poiAttachmentTypes)) {
                // All POI photos have been taken. Stop the camera.
                cameraViewModel.setIsPreviewing(false)
                cameraViewModel.setIsRecording(false)
                cameraViewModel.setRecordEnabled(false)
                cameraViewModel.clearLastClassificationResult()
            }
        }
    }
}
