/*
 * Connects a FusionAI camera to a shared workfile. It keeps a StateFlow model holding attachments,
 * captured artifacts and photo viewer state, and it drives an inner FusionAICameraViewModel built
 * from that model's initial values. Each capture enters through onPhotoCaptured, which runs one
 * capture at a time under a mutex. It picks a classification from either the manual HUD item or
 * the AI result, sends an analytics event, and then takes the classified or unclassified path.
 * Both paths process and upload the image through the workfile photo service, append the returned
 * header locally, push the full list to the shared workfile view model, and report an updated
 * photo count back to the camera view model.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.camera

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.rfmobilex.fusionai.analytics.FusionPhotoCaptureAnalytics
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.AutoLabelFramePrediction
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifact
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart.FusionAIClassifiedPhotoArtifact
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart.FusionAIUnclassifiedPhotoArtifact
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModelFactory
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraViewModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.PhotoClassificationResult
import com.belremex.cccone.rfmobilex.fusionai.viewModels.core.BaseFusionAIViewModel
import com.belremex.cccone.rfmobilex.photos.util.PhotoCountMatcher
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerModelFactory
import com.belremex.cccone.rfmobilex.workfilecommon.photoservice.IWorkfilePhotoService
import com.belremex.cccone.rfmobilx.feature.common.IPhotoDownloader
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named

open class WorkfileFusionAICameraViewModel(
    initialState: WorkfileFusionAICameraModel
): BaseFusionAIViewModel(), IPhotoDownloader {
    /**
     * Holds the single source of truth that UI collectors observe through model. Most changes go
     * through updateModel, but addPhotos, onPhotoDeleted and updateClassifiedArtifacts assign the
     * value directly.
     */
    protected val _model = MutableStateFlow(initialState)
    val model: StateFlow<WorkfileFusionAICameraModel> = _model.asStateFlow()

    /**
     * Resolved lazily through Koin. It generates attachment labels and receives the full
     * attachment list after every upload.
     */
    protected val workfileViewModel: SharedWorkfileViewModel by inject()

    /**
     * The initializer reads model.value, so _model and model must stay declared above this
     * property. If they were moved below it, they would still be uninitialized when this code
     * runs.
     */
    val cameraViewModel = FusionAICameraViewModel(
        FusionAICameraModelFactory().createInstance(
            attachments = model.value.attachments,
            selectedAttachmentType = model.value.selectedAttachmentType,
            mode = initialState.cameraMode
        )
    ).also { cameraViewModel ->
        if (cameraViewModel.model.value.mode == FusionAICameraMode.MANUAL ||
            _model.value.isChecklistPhotoCapture)
        {
            // Checklist captures are forced into manual mode even when the initial mode was AI.
            // The HUD's current active capture item, which may be null, becomes the manual target.
            cameraViewModel.switchToManualMode(
                cameraViewModel.hudModel.value.activeClassifiedPhotoCaptureItem
            )
        }
    }

    /**
     * MutableStateFlow.update may re-run the lambda if another writer changes the value first, so
     * lambdas passed here must be free of side effects.
     */
    protected fun updateModel(update: WorkfileFusionAICameraModel.() -> WorkfileFusionAICameraModel) {
        _model.update(update)
    }

    /**
     * Used only to download full-size photos by guid.
     */
    private val attachmentService: IAttachmentService by inject()

    // Prefer the FusionAI-specific photo service, falling back to the default one.
    private val workfilePhotoService: IWorkfilePhotoService = try {
        // Unlike the injected fields, this lookup runs eagerly at construction. Any Throwable from
        // the named lookup falls back to the unqualified binding, and a failure there fails
        // construction.
        val fusionAIService: IWorkfilePhotoService = get(qualifier = named("fusion_ai_workfile_photo_service"))
        fusionAIService
    } catch (e: Throwable) {
        get()
    }

    /**
     * Counts are taken over this view model's own attachment list, not the shared workfile list.
     */
    private val photoCountMatcher = PhotoCountMatcher()

    // Serializes the processing of captured photos.
    private val captureProcessingMutex = Mutex()

    fun onPhotoViewerDismissed() {
        // Dropping photoViewerModel makes the next thumbnail tap build a fresh viewer.
        updateModel {
            copy(
                isPhotoViewerShowing = false,
                photoViewerModel = null
            )
        }
    }

    fun onThumbnailTapped(guid: String) {
        // If two attachments share a guid, associateBy keeps the last one.
        val attachmentsByGuid = workfileViewModel.model.value.attachments.associateBy { it.guid }
        // The viewer shows only photos captured in this session that still exist in the workfile,
        // in session capture order. Guids missing from the workfile are silently dropped by
        // mapNotNull.
        val sessionAttachments = cameraViewModel.model.value.sessionCapturedImageGuids
            .mapNotNull { attachmentGuid -> attachmentsByGuid[attachmentGuid] }

        if (sessionAttachments.isEmpty()) {
            tracerX.traceWarning("WorkfileFusionAICameraViewModel.onThumbnailTapped ignored because no valid session attachments were found")
            return
        }

        // A guid that is not among the session attachments yields null, and the viewer still opens
        // with all session photos.
        val selectedAttachment = sessionAttachments.firstOrNull { it.guid == guid }
        updateModel {
            copy(
                isPhotoViewerShowing = true,
                photoViewerModel = SharedWorkfilePhotoViewerModelFactory.createInstance(
                    attachments = sessionAttachments,
                    activeAttachmentHeader = selectedAttachment
                )
            )
        }
    }

    open fun onShowFusionAICamera() {
        updateModel {
            copy(
                isFusionAICameraShowing = true
            )
        }
    }

    /**
     * Returns the guid of the uploaded attachment. The thumbnail is added before taking the lock
     * so the UI can show it while an earlier capture is still uploading. Upload failures throw out
     * of this method, and withLock releases the mutex on the way out.
     */
    suspend fun onPhotoCaptured(
        photoClassificationResult: PhotoClassificationResult?,
        image: ByteArray,
        thumbnailImage: ByteArray? = null
    ): String {
        if (thumbnailImage != null) {
            cameraViewModel.addCapturedPhotoThumbnail(thumbnailImage)
        }

        return captureProcessingMutex.withLock {
            // The mode is read inside the lock, so a mode switch affects only captures that have
            // not yet entered the lock.
            val cameraMode = cameraViewModel.model.value.mode

            // MANUAL takes its type from the HUD's active item. AI and VIDEO take it from the
            // classification result, which may be null.
            val attachmentClassificationType = when (cameraMode) {
                FusionAICameraMode.MANUAL -> {
                    val hudModel = cameraViewModel.hudModel.value
                    val activeClassifiedPhotoCaptureItem = hudModel.activeClassifiedPhotoCaptureItem

                    tracerX.traceDebug("Photo captured using manual mode. classificationType = ${activeClassifiedPhotoCaptureItem?.classificationType}")

                    activeClassifiedPhotoCaptureItem?.classificationType
                }

                else -> {
                    val modeType = photoClassificationResult?.classification?.attachmentClassificationType
                    tracerX.traceDebug("Photo captured using AI mode.  classificationType = $modeType")
                    modeType
                }
            }

            // For example, a manual capture with no active HUD item gives a null type, so the
            // label falls back to Undefined's displayLabel.
            val attachmentClassificationLabel = when (cameraMode) {
                FusionAICameraMode.MANUAL -> attachmentClassificationType?.displayLabel
                else -> photoClassificationResult?.classification?.predictionLabel
            } ?: AttachmentClassificationType.Undefined.displayLabel

            // VIDEO captures send no capture event.
            when (cameraMode) {
                FusionAICameraMode.MANUAL ->
                    analyticsService.trackEvent(
                        event = FusionPhotoCaptureAnalytics.PhotoCapturedModeManual(attachmentClassificationLabel)
                    )

                FusionAICameraMode.AI ->
                    analyticsService.trackEvent(
                        event = FusionPhotoCaptureAnalytics.PhotoCapturedModeAuto(attachmentClassificationLabel)
                    )

                else -> {}
            }


            val artifact = createArtifact(
                actualAttachmentType = "",
                actualAttachmentTypeProbability = photoClassificationResult?.prediction ?: 0.0f,
                image = image
            )

            // In AI mode, any non-null result takes the classified path, even when its
            // classification type is null or Undefined.
            val isAIMode = cameraMode == FusionAICameraMode.AI && photoClassificationResult != null

            // For example, a manual capture whose active item is Undefined goes unclassified. An
            // AI capture whose result has a null type goes classified, and its label then comes
            // from the prediction label.
            val header: AttachmentHeader = if (
                isAIMode ||
                (attachmentClassificationType != null && attachmentClassificationType != AttachmentClassificationType.Undefined)
            ) {
                // The result is passed only in AI mode. Manual captures therefore record no
                // classified artifact and upload with no parts.
                handleCapturedClassifiedPhoto(
                    photoClassificationResult = photoClassificationResult.takeIf { cameraMode == FusionAICameraMode.AI },
                    classification = attachmentClassificationType,
                    artifact
                )
            } else {
                handleCapturedUnclassifiedPhoto(artifact)
            }

            // The camera view model gets the original classification, which may be null, rather
            // than the Undefined substitute used inside the handlers.
            cameraViewModel.addCapturedPhoto(
                classification = attachmentClassificationType,
                guid = header.guid
            )

            header.guid
        }
    }

    private suspend fun handleCapturedClassifiedPhoto(
        photoClassificationResult: PhotoClassificationResult?,
        classification: AttachmentClassificationType?,
        artifact: FusionAIArtifact
    ): AttachmentHeader {
        val classificationType = classification ?: AttachmentClassificationType.Undefined
        // Uses the type's displayLabel when the type is defined. Otherwise it uses the AI
        // prediction label, then Undefined's label.
        val attachmentClassificationLabel = when {
            classificationType != AttachmentClassificationType.Undefined -> classificationType.displayLabel
            else -> photoClassificationResult?.classification?.predictionLabel ?: classificationType.displayLabel
        }
        val preferredLabel = attachmentClassificationLabel
        // The generated result can carry a classification type that differs from the input. Upload
        // uses labelResult's type, while the count below uses the local classificationType.
        val labelResult = workfileViewModel.generateAttachmentLabel(
            classification = classificationType,
            preferredLabel = preferredLabel,
            isRetakeMode = cameraViewModel.model.value.isRetakeMode
        )
        tracerX.traceDebug("Classified photo being stored for upload.  GeneratedLabel: ${labelResult.label}, PreferredLabel: $preferredLabel")
        // Only AI results become FusionAIClassifiedPhotoArtifacts and send the visible panels as
        // parts.
        val header = if(photoClassificationResult != null){
            val classifiedPhotoArtifact =
                FusionAIClassifiedPhotoArtifact(photoClassificationResult.classification, photoClassificationResult.prediction, artifact)
            // The artifact is appended before upload, so if the upload throws, the artifact stays
            // in classifiedArtifacts with no matching attachment.
            updateModel {
                copy(
                    classifiedArtifacts = this.classifiedArtifacts + classifiedPhotoArtifact
                )
            }
            processAndUploadArtifactData(
                artifactData = classifiedPhotoArtifact.artifact.byteData,
                classificationType = labelResult.classificationType,
                label = labelResult.label,
                parts = photoClassificationResult.visiblePanels
            )
        }
        else{
            processAndUploadArtifactData(
                artifactData = artifact.byteData,
                classificationType = labelResult.classificationType,
                label = labelResult.label,
                parts = listOf()
            )

        }
        updateWorkfileAttachments(header)

        // Counting runs after updateWorkfileAttachments, so the new header is included. Matching
        // uses the type's displayLabel, not the generated label.
        val matchedCount = if (classificationType == AttachmentClassificationType.Undefined) {
            photoCountMatcher.countUndefinedAttachments(model.value.attachments)
        } else {
            photoCountMatcher.countMatchingAttachments(
                attachments = model.value.attachments,
                classificationType = classificationType,
                label = classificationType.displayLabel
            )
        }
        cameraViewModel.updatePhotoCapturedState(
            classification = classificationType,
            photoCount = matchedCount
        )

        return header
    }


    private suspend fun handleCapturedUnclassifiedPhoto(artifact: FusionAIArtifact): AttachmentHeader {
        tracerX.traceDebug("Non-classified photo was captured.")

        // Unclassified captures carry a probability of 0 and upload with a null label and no
        // parts.
        val unclassifiedArtifact = FusionAIUnclassifiedPhotoArtifact(0f, artifact)

        updateModel {
            copy(
                unclassifiedArtifacts = this.unclassifiedArtifacts + unclassifiedArtifact
            )
        }

        val processedAttachment = processAndUploadArtifactData(
            artifactData = unclassifiedArtifact.artifact.byteData,
            classificationType = AttachmentClassificationType.Undefined,
            label = null,
            parts = listOf()
        )
        updateWorkfileAttachments(processedAttachment)

        val undefinedCount = photoCountMatcher.countUndefinedAttachments(model.value.attachments)
        cameraViewModel.updatePhotoCapturedState(
            classification = AttachmentClassificationType.Undefined,
            photoCount = undefinedCount
        )

        return processedAttachment
    }


    /**
     * Appends the header locally and then pushes the entire local list, not just the new header,
     * to the shared workfile. The local list is seeded by addPhotos.
     */
    private fun updateWorkfileAttachments(attachment: AttachmentHeader) {

        updateModel {
            copy(
                attachments = this.attachments + attachment
            )
        }

        workfileViewModel.updateAttachments(this.model.value.attachments)
    }

    @OptIn(ExperimentalUuidApi::class)
    private suspend fun processAndUploadArtifactData(
        artifactData: ByteArray?,
        classificationType: AttachmentClassificationType,
        label: String?,
        parts: List<String>
    ): AttachmentHeader {
        // Missing image data fails before any guid is generated or any upload is attempted.
        if (artifactData == null) {
            throw CCCException("FusionAI Artifact does not contain any image data.")
        }

        tracerX.traceDebug("Processing and uploading FusionAI artifact.  AttachmentClassification = ${classificationType.displayLabel}, isChecklistPhotoCapture = ${model.value.isChecklistPhotoCapture}")

        // The attachment guid is generated on the device before the upload.
        val photoGuid = Uuid.random().toString()

        val (formattedPhoto, formattedThumbnailPhoto) = workfilePhotoService.processPhoto(
            imageBuffer = artifactData
        )

        // Checklist captures are tagged with the internal attachment type code "S". All other
        // captures send null.
        val appointmentGuid = if (model.value.isChecklistPhotoCapture) "S" else null

        val uploadResult = workfilePhotoService.uploadPhoto(
            guid = photoGuid,
            fullSizeImageBuffer = formattedPhoto,
            thumbnailImageBuffer = formattedThumbnailPhoto,
            classificationType = classificationType,
            label = label,
            parts = parts,
            internalAttachmentTypeCode = appointmentGuid
        )
        // On failure, the exception carries the service's error message. The callers append to
        // attachments only after this returns, so a failure adds nothing to the attachment list.
        if (!uploadResult.success) {
            throw CCCException("Failed to process and upload FusionAI Artifact.  ${uploadResult.errorMessage}")
        }

        val attachment = uploadResult.attachmentHeader
        tracerX.traceDebug("Successfully processed and uploaded FusionAI artifact. WorkfileId = ${attachment?.workFileID}, AttachmentGuid = ${attachment?.guid},  AttachmentClassification = ${attachment?.classification?.displayLabel}")

        // A success result without a header is also treated as an error.
        return attachment ?: throw CCCException("Missing attachment header after processing workfile image")
    }

    open suspend fun onDismissed() {
    }

    /**
     * Replaces the attachment list rather than appending to it. The replaced list is the one that
     * later pushes to the shared workfile are built from.
     */
    fun addPhotos(attachments: List<AttachmentHeader>) {
        _model.value = model.value.copy(
            attachments = attachments
        )
        tracerX.traceDebug("Added Workfile Photos.  Total = ${attachments.size}")
    }

    override fun updateArtifacts(artifacts: List<FusionAIArtifact>) {
    }

    override fun getCurrentArtifacts(): List<FusionAIArtifact> {
        return emptyList()
    }

    override fun getCurrentClassifiedArtifacts(): List<FusionAIClassifiedPhotoArtifact> {
        return model.value.classifiedArtifacts
    }

    override fun updateClassifiedArtifacts(classifiedArtifacts: List<FusionAIClassifiedPhotoArtifact>) {
        // Incoming artifacts are ignored unless isCapturingPhotos is true.
        if (model.value.isCapturingPhotos) {
            tracerX.traceDebug("Updating classified artifacts.  ${classifiedArtifacts.size}")
            _model.value = model.value.copy(
                classifiedArtifacts = classifiedArtifacts
            )
        }
    }

    /**
     * When closePhotoViewer is false, isPhotoViewerShowing is set to true whether or not the
     * viewer was showing. photoViewerModel is left unchanged, and the shared workfile list is not
     * updated here.
     */
    internal fun onPhotoDeleted(guid: String, closePhotoViewer: Boolean){
        val remainingAttachments = _model.value.attachments.filter { it.guid != guid }

        _model.value = _model.value.copy(
            isPhotoViewerShowing = !closePhotoViewer,
            attachments = remainingAttachments
        )

        cameraViewModel.onPhotoDeleted(guid)
    }

    override suspend fun downloadPhoto(guid: String): ByteArray? {
        // Always fetches the full-size image, never the thumbnail.
        return attachmentService.downloadBitmap(guid = guid, isThumbnail = false)
    }

    override suspend fun downloadPhoto(): ByteArray? {
        return null
    }

    override val shouldCachePhotos: Boolean
        get() = false

    /**
     * Sends a launch event for the current mode after the base activation completes.
     */
    override suspend fun onActivated() {
        super.onActivated()

        when (cameraViewModel.model.value.mode) {
            FusionAICameraMode.AI -> analyticsService.trackEvent(
                event = FusionPhotoCaptureAnalytics.PhotoLaunchModeAuto
            )

            FusionAICameraMode.MANUAL -> analyticsService.trackEvent(
                event = FusionPhotoCaptureAnalytics.PhotoLaunchModeManual
            )

            FusionAICameraMode.VIDEO -> { /* no op */ }
        }
    }

    override suspend fun onPhotoClassified(framePrediction: AutoLabelFramePrediction, image: ByteArray) {
        // When autoCapturePhoto is off, classified frames are dropped before the base class can
        // act on them.
        if (!model.value.autoCapturePhoto) {
            tracerX.traceDebug("Photo classified '${framePrediction.task.rawValue}/$framePrediction.taskLabel' but we are ignoring it because autoCapturePhoto is not enabled")
            return
        }

        super.onPhotoClassified(framePrediction, image)
    }
}
