package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType

import kotlinx.serialization.Serializable

/**
 * ClassifiedPhotoCaptureState is used with the FusionAICamera.  For every file attachment type that can be captured using
 * the FusionAI camera, one of these objects will be created and added to the FusionAICameraHUDModel.  The
 * `FusionAICameraHUD` view will then display this list of these objects - and provide a visual indication of
 * `isCaptured` - and the item that contains the CameraHUD.captureMessage will be highlighted.
 */
@Serializable
data class ClassifiedPhotoCaptureState(
    /**
     * The classification type for the object.
     */
    val classificationType: AttachmentClassificationType,

    /**
     * The isCaptured value should be set to true once a photo of the particular classtype has been captured or retaken.
     * When no photos have been taken of the particular classtype, the value should be false.
     */
    val isCaptured: Boolean = false,

    /** How many photos have been taken of the particular classtype, if any. */
    val photoCount: Int = 0
)
{
    /**
     * The count suffix is added only when photoCount is positive, and the whole result is
     * upper-cased, so a label shown as "Front" with three photos renders as "FRONT (3)" and with
     * none as "FRONT".
     */
    val displayText: String
        /**
         * Provides the text to be rendered into the UI for the attachment type.
         */
        get() =
            classificationType.displayLabel.let {
                // A zero or negative count shows the bare label, so an uncaptured type never
                // displays "(0)".
                if (photoCount > 0) {
                    "$it ($photoCount)"
                } else {
                    it
                }
            }.uppercase()
}
