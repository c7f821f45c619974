/*
 * Keeps the state of a camera flow as one immutable value. It covers the mode, which views are
 * showing, retake and auto-capture flags, capture progress and result text, the start time,
 * attachments, and classified and unclassified photo artifacts. A change means building a new
 * instance with copy, and equality compares every property.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.camera

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart.FusionAIClassifiedPhotoArtifact
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart.FusionAIUnclassifiedPhotoArtifact
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerModel
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a no-argument call gives a manual-mode start with the camera
 * and mode switch showing and multi-photo capture allowed. kotlinx.serialization needs a
 * serializer for each property type.
 */
@Serializable
data class WorkfileFusionAICameraModel(
    val title: String = "",
    val subTitle: String = "",
    val cameraMode: FusionAICameraMode = FusionAICameraMode.MANUAL,
    val isRetakeMode: Boolean = false,
    val isIntroScreenVisible: Boolean = false,
    val isFusionAICameraShowing: Boolean = true,
    val isPhotoViewerShowing: Boolean = false,
    val photoViewerModel: SharedWorkfilePhotoViewerModel? = null,
    val attachments: List<AttachmentHeader> = emptyList(),
    val selectedAttachmentType: AttachmentClassificationType? = null,
    val autoCapturePhoto: Boolean = false,
    val isCapturingPhotos: Boolean = false,
    val isCaptureResultVisible: Boolean = false,
    val captureResultMessage: String = "",
    val startTime: Instant? = null,
    val classifiedArtifacts: List<FusionAIClassifiedPhotoArtifact> = emptyList(),
    val unclassifiedArtifacts: List<FusionAIUnclassifiedPhotoArtifact> = emptyList(),
    val isChecklistPhotoCapture: Boolean = false,
    val allowMultiPhotoCapture: Boolean = true,
    val didAIModelLoadFail: Boolean = false,
    val isModeSwitchVisible: Boolean = true
)
