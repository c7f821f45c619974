/*
 * Turns photos that the model classified into artifacts, replacing any earlier photo with the same
 * classification. Subclasses own the storage through the four abstract get and update methods.
 * onPhotoClassified reads both lists and uses PhotoClassificationUtil to add, replace or ignore
 * the photo. It then writes back the artifact list and the classified list, logs the decision and
 * reports the new count to onClassificationWorkflowUpdated. createArtifact also caches the image
 * bytes when shouldCachePhotos is true.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.core

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.AutoLabelFramePrediction
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifact
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifactStatus
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifactType
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart.FusionAIClassifiedPhotoArtifact
import com.belremex.cccone.rfmobilex.fusionai.viewModels.util.PhotoClassificationUtil
import com.belremex.cccone.rfmobilex.fusionai.viewModels.util.PhotoClassificationUtil.ClassificationAction
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.koin.core.component.inject

/**
 * Base of the view models that capture photos for a fusion AI session: creates the artifacts of
 * captured photos and keeps the classified photos, one per classification.
 */
@OptIn(ExperimentalUuidApi::class)
abstract class BaseFusionAIViewModel : CCCSharedViewModelBase() {

    /**
     * Koin resolves this lazily on first access, so the cache is looked up only when a photo is
     * actually cached.
     */
    protected val fileSystemCache: ISecureFileSystemCache by inject()

    /**
     * When true, the bytes of each new artifact are kept in [fileSystemCache] under the artifact id.
     */
    abstract val shouldCachePhotos: Boolean

    abstract fun getCurrentArtifacts(): List<FusionAIArtifact>

    abstract fun updateArtifacts(artifacts: List<FusionAIArtifact>)

    abstract fun getCurrentClassifiedArtifacts(): List<FusionAIClassifiedPhotoArtifact>

    abstract fun updateClassifiedArtifacts(classifiedArtifacts: List<FusionAIClassifiedPhotoArtifact>)

    /**
     * Called after a classified photo was added or replaced, with the number of classified photos.
     */
    protected open fun onClassificationWorkflowUpdated(classifiedCount: Int) {}

    protected fun createArtifact(
        actualAttachmentType: String,
        actualAttachmentTypeProbability: Float,
        image: ByteArray
    ): FusionAIArtifact {
        // Each artifact gets a fresh random UUID as its id, so the cache key differs even between
        // two photos with the same classification.
        val artifact = FusionAIArtifact(
            id = Uuid.random().toString(),
            type = FusionAIArtifactType.Image,
            name = actualAttachmentType,
            probability = actualAttachmentTypeProbability,
            byteData = image,
            status = FusionAIArtifactStatus.New
        )
        if (shouldCachePhotos) {
            // The cache key is the artifact id, so a later lookup needs only the artifact.
            fileSystemCache.setBytes(artifact.id, image)
        }
        return artifact
    }

    /**
     * Keeps a photo the model classified, replacing the photo of the same classification only when
     * the new prediction is more probable.
     */
    open suspend fun onPhotoClassified(framePrediction: AutoLabelFramePrediction, image: ByteArray) {
        val classification = framePrediction.photoPredictionClassification
        val probability = framePrediction.probability
        // A prediction whose label maps to no supported classification is logged and dropped, and
        // no artifact is created for it.
        if (classification == null) {
            PhotoClassificationUtil.logClassificationDecision(framePrediction.taskLabel, probability, ClassificationAction.IGNORED_UNSUPPORTED)
            return
        }

        val classifiedArtifacts = getCurrentClassifiedArtifacts()
        val existing = classifiedArtifacts.firstOrNull { it.classification == classification }
        // shouldReplaceClassification compares the new probability with the stored one. When no
        // photo exists for this classification, the check is skipped and the photo is added.
        if (existing != null && !PhotoClassificationUtil.shouldReplaceClassification(probability, existing.predictionProbability)) {
            PhotoClassificationUtil.logClassificationDecision(classification.predictionLabel, probability, ClassificationAction.IGNORED_LOWER_PROBABILITY)
            return
        }

        // The artifact is created only after both checks pass, so an ignored photo is never
        // cached.
        val artifact = createArtifact(classification.predictionLabel, probability, image)
        // Example: artifacts [A, B], where B is the photo for classification X, plus a new photo C
        // of X give [A, C]. When existing is null the comparison is against null, so no artifact
        // with a non-null id is removed.
        updateArtifacts(getCurrentArtifacts().filter { it.id != existing?.artifact?.id } + artifact)
        // The classified list is rebuilt the same way, and the new entry also keeps the frame
        // prediction it came from.
        updateClassifiedArtifacts(
            classifiedArtifacts.filter { it.classification != classification } +
                FusionAIClassifiedPhotoArtifact(classification, probability, artifact, framePrediction)
        )
        PhotoClassificationUtil.logClassificationDecision(
            classification.predictionLabel,
            probability,
            if (existing == null) ClassificationAction.ADDED else ClassificationAction.REPLACED
        )

        // The count is read back through getCurrentClassifiedArtifacts, so it reflects whatever
        // the subclass stored in updateClassifiedArtifacts.
        onClassificationWorkflowUpdated(getCurrentClassifiedArtifacts().size)
    }
}
