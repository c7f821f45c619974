/*
 * Holds the state of a fast photo capture screen as one immutable, serializable value: header
 * text, the camera mode and whether its camera is showing, capture progress flags, a start time,
 * and the session's photo lists split into classified, unclassified and ignored classified ones.
 * Being a data class, it is changed by making copies.
 */
package com.belremex.cccone.rfmobilex.fastPhoto.viewModel

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart.FusionAIClassifiedPhotoArtifact
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart.FusionAIUnclassifiedPhotoArtifact
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * With every default, the value is an idle session: AI camera mode shown, nothing captured, no
 * result message and a null start time. Serialization needs every property type, including Instant
 * and the artifact types, to be serializable by kotlinx.
 */
@Serializable
data class FastPhotoAIModel(
    val title: String = "360° Fast Photo",
    val subTitle: String = "Rapidly capture photos with automatic labeling",
    val cameraMode: FusionAICameraMode = FusionAICameraMode.AI,
    val isFusionAICameraShowing: Boolean = true,
    val attachments: List<AttachmentHeader> = listOf(),
    val selectedAttachmentType: AttachmentClassificationType? = null,
    val autoCapturePhoto: Boolean = false,
    val isCapturingPhotos: Boolean = false,
    val isCaptureResultVisible: Boolean = false,
    val captureResultMessage: String = "",
    val startTime: Instant? = null,
    /**
     * List of all classified photos for the current session.
     */
    val classifiedArtifacts: List<FusionAIClassifiedPhotoArtifact> = listOf(),
    /**
     * List of all unclassified photos for the current session.
     */
    val unclassifiedArtifacts: List<FusionAIUnclassifiedPhotoArtifact> = listOf(),
    /**
     * List of ignored classified photos for the current session.
     */
    val ignoredClassifiedArtifacts: List<FusionAIClassifiedPhotoArtifact> = listOf(),
)
