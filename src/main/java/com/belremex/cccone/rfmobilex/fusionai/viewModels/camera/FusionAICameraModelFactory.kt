package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.onecore.domainObjects.attachment.damageAttachmentTypes
import com.belremex.cccone.onecore.domainObjects.attachment.poiAttachmentTypes
import com.belremex.cccone.onecore.domainObjects.attachment.vehicleAttachmentTypes
import com.belremex.cccone.rfmobilex.photos.util.PhotoCountMatcher
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

/**
 * FusionAICameraModelFactory provides methods for creating an instance of a FusionAICameraModel with some
 * initial values already configured.  The initial items include:
 *  1. A ClassifiedPhotoCaptureCollection array with one of each of the known attachment classification types.
 *  2. The provided array of AttachmentHeaders, used to set the isCaptured and photoCount values for each
 *     ClassifiedPhotoCaptureState in the collection array.
 *  3. Default values for the remaining FusionAICameraModel properties.
 */
class FusionAICameraModelFactory {

    private val photoCountMatcher = PhotoCountMatcher()

    /**
     * Creates a new instance of FusionAICameraModel using the provided List<AttachmentHeader>.  A list will
     * be created and populated with a ClassifiedPhotoCaptureState for each attachment classification type and
     * then the provided attachments will be used to set the isCaptured and photoCount values of each
     * ClassifiedPhotoCaptureState in the collection.  In retake mode with a selected type, the list holds
     * only that type.
     */
    fun createInstance(
        attachments: List<AttachmentHeader> = emptyList(),
        selectedAttachmentType: AttachmentClassificationType? = null,
        mode: FusionAICameraMode = FusionAICameraMode.AI,
        isRetakeMode: Boolean = false
    ): FusionAICameraModel {
        tracerX.traceDebug(
            "Creating FusionAICameraModel using existing attachment count of " +
            "${attachments.size}, isRetakeMode = $isRetakeMode"
        )

        // Null and Undefined classifications are dropped, so usedClassificationTypes lists only
        // real types; duplicates are kept, one entry per attachment.
        val usedClassificationTypes = attachments.mapNotNull {
            when {
                it.classification == null -> null
                it.classification == AttachmentClassificationType.Undefined -> null
                else -> it.classification
            }
        }

        // Retake mode narrows the HUD to one item only when a type is selected; retake mode
        // without a selection falls through to the full list.
        val classifiedPhotoCaptureCollection =
            if (isRetakeMode && selectedAttachmentType != null) {
                val count = photoCountMatcher.countMatchingAttachments(
                    attachments,
                    selectedAttachmentType,
                    selectedAttachmentType.displayLabel
                )
                listOf(
                    ClassifiedPhotoCaptureState(
                        classificationType = selectedAttachmentType,
                        isCaptured = count > 0,
                        photoCount = count
                    )
                )
            } else {
                // Undefined attachments are counted separately and appended last, so the
                // uncategorised item always appears after the POI, damage and vehicle groups.
                val undefinedCount = photoCountMatcher.countUndefinedAttachments(attachments)

                val poiPhotoCountArray = buildPhotoList(attachments, poiAttachmentTypes)

                val damagePhotoCountArray = buildPhotoList(attachments, damageAttachmentTypes)

                val vehiclePhotoCountArray = buildPhotoList(attachments, vehicleAttachmentTypes)

                val undefinedPhotoCount = listOf(
                    ClassifiedPhotoCaptureState(
                        classificationType = AttachmentClassificationType.Undefined,
                        isCaptured = undefinedCount > 0,
                        photoCount = undefinedCount
                    )
                )
                // The concatenation order sets the HUD display order: POI, then damage, then
                // vehicle, then Undefined.
                poiPhotoCountArray + damagePhotoCountArray + vehiclePhotoCountArray + undefinedPhotoCount
            }

        val hud = FusionAICameraHUDModel(
            photoCaptureList = classifiedPhotoCaptureCollection,
            activeClassifiedPhotoCaptureItem = if (mode == FusionAICameraMode.MANUAL) {
                // An active item is chosen only in MANUAL mode. If selectedAttachmentType is null
                // or not in the collection, find returns null and no item is active.
                classifiedPhotoCaptureCollection.find {
                    it.classificationType == selectedAttachmentType
                }
            } else {
                null
            },
            capturedClassifications = usedClassificationTypes
        )

        // isDetecting is derived from mode here, so it agrees with mode at creation.
        val model = FusionAICameraModel(
            mode = mode,
            hudModel = hud,
            isRetakeMode = isRetakeMode,
            isDetecting = mode == FusionAICameraMode.AI
        )

        tracerX.traceDebug(
            "Initialized FusionAICameraModel.  " +
                    "activeClassifiedPhotoCaptureItem = " +
                    model.hudModel.activeClassifiedPhotoCaptureItem
                        ?.classificationType
                        ?.displayLabel
        )

        return model
    }

    /**
     * One state is built per type in the given order, including types with no photos, which get
     * isCaptured false and photoCount 0.
     */
    private fun buildPhotoList(
        attachments: List<AttachmentHeader>,
        types: List<AttachmentClassificationType>
    ): List<ClassifiedPhotoCaptureState> =
        types.map { type ->
            val count = photoCountMatcher.countMatchingAttachments(
                attachments,
                type,
                type.displayLabel
            )
            ClassifiedPhotoCaptureState(
                classificationType = type,
                isCaptured = count > 0,
                photoCount = count
            )
        }
}
