package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.PhotoPredictionClassification
import kotlinx.serialization.Serializable

/**
 * The HUD model that is sent to the ui layer for the camera display
 */
@Serializable
data class FusionAICameraHUDModel(
    val isCameraGridVisible: Boolean = true,
    val isDistanceIndicatorVisible: Boolean = false,
    //The classification currently being predicted, if any
    val activePredictionClassification: PhotoPredictionClassification? = null,
    //The currently active classified photo capture item, if any
    val activeClassifiedPhotoCaptureItem: ClassifiedPhotoCaptureState? = null,
    //Classifications already captured, shown in the heads-up display
    val capturedClassifications: List<AttachmentClassificationType> = listOf(),
    val primaryDisplayInfo: FusionAIInfoModel? = null,
    val secondaryDisplayInfo: FusionAIInfoModel? = null,
    val distancePosition: DistancePosition = DistancePosition.Good,
    val photoCaptureList: List<ClassifiedPhotoCaptureState> = listOf(),
)
