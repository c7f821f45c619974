package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.PhotoPredictionClassification
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.rfmobilex.fusionai.analytics.FusionPhotoCaptureAnalytics
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.AutoLabelFramePrediction
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.PredictionRelevancy
import com.belremex.cccone.rfmobilex.fusionai.viewModels.util.PhotoClassificationUtil
import com.belremex.cccone.rfmobilx.feature.common.IPhotoDownloader
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.koin.core.component.inject

/**
 * Debounce duration in milliseconds for HUD model updates.
 */
private const val hudDebounceDurationMs = 500L

/**
 * Formats a number as a two-digit string with leading zero if needed.
 */
internal fun Long.padStart(padding: Int): String {
    // Only values below 10 get a leading zero, so 7 becomes "07", 42 stays "42" and a negative
    // value such as -3 becomes "0-3". The padding argument is not used, so the width is always
    // two.
    return if (this < 10) "0$this" else this.toString()
}

/**
 * The POIClassifications property is simply a list of classification values that can be used to identify a photo of an overall
 * section of the vehicle - e.g. front view, rear view, etc.
 */
val poiClassifications = listOf(
    PhotoPredictionClassification.Front,
    PhotoPredictionClassification.LeftFront,
    PhotoPredictionClassification.LeftFender,
    PhotoPredictionClassification.Left,
    PhotoPredictionClassification.LeftQuarterPanel,
    PhotoPredictionClassification.LeftRear,
    PhotoPredictionClassification.RightRear,
    PhotoPredictionClassification.RightQuarterPanel,
    PhotoPredictionClassification.Rear,
    PhotoPredictionClassification.Right,
    PhotoPredictionClassification.RightFender,
    PhotoPredictionClassification.RightFront,
)

/**
 * The ZoomClassifications property is simply a list of classification values that can be used to identify
 * a "zoomed"-in or close-up photo of the vehicle - e.g. of one of the fenders, panels, etc.
 */
val zoomClassifications = listOf(
    PhotoPredictionClassification.Zoom,
    PhotoPredictionClassification.VeryZoom
)

class FusionAICameraViewModel(initialState: FusionAICameraModel) : CCCSharedViewModelBase(), IPhotoDownloader {
    /**
     * The timer job for the record duration.
     */
    private var timerJob: Job? = null

    /**
     * View data for the camera preview & controls.
     */
    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<FusionAICameraModel> = _model.asStateFlow()

    /**
     * The latest classification result from an image classification.
     */
    private val _photoClassificationResult = MutableStateFlow<PhotoClassificationResult?>(null)
    val photoClassificationResult = _photoClassificationResult.asStateFlow()

    private val _hudModel = MutableStateFlow(initialState.hudModel)

    private val attachmentService: IAttachmentService by inject()

    /**
     * Message to display when model load fails.
     */
    val modelLoadErrorMessage: String = "Unable to use Camera Auto mode at this time. Please try again once you're online."

    /**
     * View data for the heads up display.
     */
    val hudModel: StateFlow<FusionAICameraHUDModel> =
        _model.map { it.mode }.distinctUntilChanged().flatMapLatest { mode ->
            if (mode == FusionAICameraMode.AI) {
                // In AI mode classification results arrive per frame, so the HUD is sampled at
                // most every 500 ms to limit redraws; other modes pass every change through.
                // flatMapLatest drops the old sampler as soon as the mode changes.
                _hudModel.sample(500)
            } else {
                _hudModel
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialState.hudModel
        )

    /**
     * Coroutine scope for long running tasks that require a periodic update to the UI.
     */
    private val timerScope: CoroutineScope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.Default)

    /**
     * Event for when the AI model fails to load, switches to manual mode.
     */
    fun onAIModelLoadFailed() {
        // Analytics fire only when the failure interrupts AI mode. Manual and video modes just get
        // the flags updated.
        if (_model.value.mode == FusionAICameraMode.AI) {
            analyticsService.trackEvent(FusionPhotoCaptureAnalytics.ErrorLaunchModeAuto)
        }
        // Only AI and video are forced to manual; calling this when already manual does not reset
        // the active item or re-send the manual analytics.
        if (_model.value.mode != FusionAICameraMode.MANUAL) {
            onCameraModeChanged(FusionAICameraMode.MANUAL)
        }
        _model.value = _model.value.copy(isModeSwitchVisible = false, didAIModelLoadFail = true)
    }

    /**
     * Event for when the AI model loads successfully, makes the mode switch visible.
     */
    fun onAIModelLoadSucceeded() {
        // The write is skipped when the state already matches, so collectors are not notified for
        // no change.
        if (_model.value.didAIModelLoadFail || !_model.value.isModeSwitchVisible) {
            _model.value = _model.value.copy(isModeSwitchVisible = true, didAIModelLoadFail = false)
        }
    }

    /**
     * Event for when the camera mode is changed from the UI.
     */
    fun onCameraModeChanged(mode: FusionAICameraMode) {
        tracerX.traceDebug("onCameraModeChanged: ${mode.name}")
        when (mode) {
            FusionAICameraMode.AI -> {
                // Switch to AI mode.
                switchToAIMode()
            }
            FusionAICameraMode.MANUAL -> {
                // Switch to Manual mode, initialize to the active classification from AI mode or the first undefined classification.
                val activeClassifiedPhotoCaptureItem =
                    _hudModel.value.activeClassifiedPhotoCaptureItem
                        ?: _hudModel.value.photoCaptureList.firstOrNull { (it.classificationType == AttachmentClassificationType.Undefined) }
                tracerX.traceDebug("${activeClassifiedPhotoCaptureItem?.classificationType?.displayLabel}, activeClassifiedPhotoCaptureItem = ${_hudModel.value.activeClassifiedPhotoCaptureItem?.classificationType}")
                switchToManualMode(activeClassifiedPhotoCaptureItem)
                trackManualModelSelectedEvent("switch")
            }
            FusionAICameraMode.VIDEO -> {
                // Switch to Video mode.
                switchToVideoMode()
            }
        }
    }

    /**
     * Event for when a classification is selected in the photo capture menu.
     */
    fun onPhotoCaptureItemClassificationSelected(classification: AttachmentClassificationType?) {
        tracerX.traceDebug("onPhotoCaptureItemClassificationSelected invoked: ${classification?.displayLabel}")
        val activeClassifiedPhotoCaptureItem = _hudModel.value.activeClassifiedPhotoCaptureItem
        // Selecting the already active classification does nothing, so repeated taps send no
        // duplicate analytics. A null selection clears the active item, because find matches no
        // entry or one whose type is null.
        if (activeClassifiedPhotoCaptureItem?.classificationType != classification) {
            // Reconfigure for manual mode.
            if (classification != null) {
                analyticsService.trackEvent(
                    FusionPhotoCaptureAnalytics.photoGraphicMenu(
                        classification.displayLabel
                    )
                )
            }
            switchToManualMode(_hudModel.value.photoCaptureList.find { (it.classificationType == classification) })
            trackManualModelSelectedEvent("classification_menu")
        }
    }

    private fun trackManualModelSelectedEvent(origin: String) {
        val activeClassifiedPhotoCaptureItem =
            _hudModel.value.activeClassifiedPhotoCaptureItem
        val displayText = activeClassifiedPhotoCaptureItem?.displayText
        if (displayText != null) {
            analyticsService.trackEvent(
                FusionPhotoCaptureAnalytics.PhotoManualModeSelected(
                    origin,
                    displayText
                )
            )
        }
    }

    fun onManualSwipeGesture(isNext: Boolean) {
        // Swipes are ignored outside manual mode and during retakes, so a retake keeps its
        // classification.
        if (_model.value.mode == FusionAICameraMode.MANUAL && !_model.value.isRetakeMode) {
            val photoCaptureList = _hudModel.value.photoCaptureList
            val count = photoCaptureList.size

            if (count == 0) return

            val currentItem = _hudModel.value.activeClassifiedPhotoCaptureItem

            // An active item missing from the list is treated as index 0, so a swipe moves from
            // the start of the list.
            val currentIndex = if (currentItem?.classificationType != null) {
                photoCaptureList.indexOfFirst {
                    it.classificationType == currentItem.classificationType
                }.takeIf { it >= 0 } ?: 0
            } else {
                0
            }

            // Movement is clamped to the list bounds with no wraparound; at either end nextIndex
            // equals currentIndex and the swipe is dropped.
            val nextIndex = if (isNext) {
                (currentIndex + 1).coerceAtMost(count - 1)
            } else {
                (currentIndex - 1).coerceAtLeast(0)
            }

            if (nextIndex == currentIndex) return

            onPhotoCaptureItemClassificationSelected(photoCaptureList[nextIndex].classificationType)
        }
    }

    /**
     * Event for when a photo has been classified.
     */
    fun onPhotoClassified(
        framePredictions: List<AutoLabelFramePrediction>, image: ByteArray
    ) {
        // Automatic classification should only be active in AI mode.
        if (_model.value.mode == FusionAICameraMode.AI && framePredictions.isNotEmpty()) {
            // Ignore the frame unless a relevant classification is found.
            if (!PhotoClassificationUtil.isRelevantClassification(framePredictions)) {
                tracerX.traceDebug("Photo classified but relevancy is not true, ignoring classification")
                _photoClassificationResult.value = null
                updateHudModel { it.copy(activePredictionClassification = PhotoPredictionClassification.Other) }
            } else {
                PhotoClassificationUtil.selectPrimaryPrediction(framePredictions)
                    ?.let { onPhotoClassifiedInternal(it, image) }
            }
        }
    }

    /**
     * Internal event for when a photo has been classified.
     */
    private fun onPhotoClassifiedInternal(
        framePrediction: AutoLabelFramePrediction, image: Any
    ) {
        val classification = framePrediction.photoPredictionClassification
        if (classification != null) {
            // The chosen primary prediction can still be marked not relevant, which is handled the
            // same as an irrelevant frame.
            if (framePrediction.relevancy == PredictionRelevancy.False) {
                tracerX.traceDebug(
                    "Classification found.  But PredictionRelevancy is ${framePrediction.relevancy}.  ${framePrediction.task.rawValue}/${framePrediction.taskLabel}"
                )
                _photoClassificationResult.value = null
                updateHudModel { it.copy(activePredictionClassification = PhotoPredictionClassification.Other) }
                return
            }

            // Set the guidance indicator depending on where the classification fall within our list
            val isGood = classification in poiClassifications
            val isTooClose = classification in zoomClassifications
            val isTooFar = classification == PhotoPredictionClassification.FullView

            val distancePosition = when {
                isTooClose -> DistancePosition.TooClose
                isTooFar -> DistancePosition.TooFar
                else -> DistancePosition.Good
            }

            // Only indicate classifications of vehicle subjects.
            if (classification.isVehicleClassification) {
                val probability = framePrediction.probability
                val vehicleSubjects: List<String> =
                    framePrediction.vehiclePanels.map { it.name }

                _photoClassificationResult.value = PhotoClassificationResult(
                    classification, probability, vehicleSubjects, image
                )
                updateHudModel {
                    it.copy(
                        activePredictionClassification = classification,
                        distancePosition = distancePosition
                    )
                }
                return
            }

            _photoClassificationResult.value = null
            updateHudModel {
                it.copy(
                    activePredictionClassification = PhotoPredictionClassification.Other,
                    distancePosition = distancePosition
                )
            }
            return
        } else {
            tracerX.traceDebug(
                "Unsupported classification found.  ${framePrediction.task.rawValue}/${framePrediction.taskLabel}"
            )
        }
        // Reached only when the prediction has no classification.
        _photoClassificationResult.value = null
        updateHudModel { it.copy(activePredictionClassification = PhotoPredictionClassification.Other) }
    }

    /**
     * Event for when the output url of a video recording has been updated.
     */
    fun onOutputUrlChanged(url: String) {
        tracerX.traceDebug("Video camera output url is $url", "FusionAI")
        _model.update { it.copy(outputURL = url) }
    }

    /**
     * Event for when video recording has started.
     */
    fun onRecordStart() {
        val recordStartTime = LocalDateTime.now()
        _model.update {
            it.copy(
                isRecording = true,
                recordStartTime = recordStartTime,
                timeElapsed = "00:00"
            )
        }

        // Start a timer to update the record duration every second.
        timerJob?.cancel()
        timerJob = timerScope.launch {
            // The loop ends when isRecording turns false, either through onRecordStop or
            // setIsRecording(false). It can run up to one more second after that unless timerJob
            // is cancelled.
            while (_model.value.isRecording) {
                val currentTime = LocalDateTime.now()
                val timeZone = TimeZone.currentSystemDefault()
                // Both times go through the same current time zone, so the difference is the
                // elapsed wall time. For example, 125 seconds gives inWholeMinutes 2 and 125 % 60
                // = 5, shown as "02:05". Past 99 minutes the minutes field grows beyond two
                // digits.
                val duration = currentTime.toInstant(timeZone) -
                        recordStartTime.toInstant(timeZone)
                val minutes = duration.inWholeMinutes.padStart(2)
                val seconds = (duration.inWholeSeconds % 60).padStart(2)
                _model.update { it.copy(timeElapsed = "$minutes:$seconds") }
                delay(1000)
            }
        }
    }

    /**
     * Event for when video recording has stopped.
     */
    fun onRecordStop() {
        // The timer is cancelled before the final duration is written so a late tick cannot
        // overwrite the stop value.
        timerJob?.cancel()
        // Update the record duration and stop the recording.
        val recordStopTime = LocalDateTime.now()
        val recordStartTime = _model.value.recordStartTime
        val timeZone = TimeZone.currentSystemDefault()
        // If recording never started, recordStartTime is null and the duration falls back to
        // "00:00"; isRecording is cleared either way.
        recordStartTime?.let { recordStartTime ->
            val duration = recordStopTime.toInstant(timeZone) -
                    recordStartTime.toInstant(timeZone)
            val minutes = duration.inWholeMinutes.padStart(2)
            val seconds = (duration.inWholeSeconds % 60).padStart(2)

            _model.update {
                it.copy(
                    isRecording = false,
                    recordStopTime = recordStopTime,
                    timeElapsed = "$minutes:$seconds"
                )
            }
        } ?: run {
            _model.update {
                it.copy(
                    isRecording = false,
                    recordStopTime = recordStopTime,
                    timeElapsed = "00:00"
                )
            }
        }
    }

    fun setIsDetecting(isDetecting: Boolean) {
        _model.update { it.copy(isDetecting = isDetecting) }
    }

    fun setIsPreviewing(isPreviewing: Boolean) {
        _model.update { it.copy(isPreviewing = isPreviewing) }
    }

    fun setIsRecording(isRecording: Boolean) {
        _model.update { it.copy(isRecording = isRecording) }
    }

    fun setRecordEnabled(isEnabled: Boolean) {
        _model.update { it.copy(isRecordEnabled = isEnabled) }
    }

    fun clearLastClassificationResult() {
        _photoClassificationResult.value = null
    }

    /**
     * Sets the thumbnail of the last captured photo.
     */
    suspend fun addCapturedPhotoThumbnail(image: ByteArray) {
        _model.update { it.copy(lastCapturedImageThumbnail = image) }
    }

    /**
     * Updates both the guid and thumbnail of the last captured image.
     */
    fun setLastCapturedThumbnailState(guid: String?, thumbnail: ByteArray?) {
        _model.update {
            it.copy(
                lastThumbnailImageGuid = guid,
                lastCapturedImageThumbnail = thumbnail
            )
        }
    }

    /**
     * Replace a session-captured photo guid with a final guid.
     */
    fun replaceSessionCapturedPhotoGuid(
        previousGuid: String?,
        newGuid: String,
        thumbnail: ByteArray? = null
    ) {
        // Every matching session guid is replaced. lastCapturedImageGuid always becomes newGuid,
        // even when previousGuid was not found. A null thumbnail keeps the current one.
        _model.update { current ->
            val updatedGuids = current.sessionCapturedImageGuids.map {
                if (it == previousGuid) newGuid else it
            }
            val updatedLatest = if (current.latestSessionCapturedImageGuid == previousGuid) {
                newGuid
            } else {
                current.latestSessionCapturedImageGuid
            }
            current.copy(
                sessionCapturedImageGuids = updatedGuids,
                lastThumbnailImageGuid = newGuid,
                lastCapturedImageThumbnail = thumbnail ?: current.lastCapturedImageThumbnail,
                latestSessionCapturedImageGuid = updatedLatest
            )
        }
    }

    /**
     * Adds a captured photo to the current session.
     */
    suspend fun addCapturedPhoto(classification: AttachmentClassificationType?, guid: String) {
        _model.update {
            it.copy(
                sessionCapturedImageGuids = it.sessionCapturedImageGuids + guid,
                lastThumbnailImageGuid = guid,
                latestSessionCapturedImageGuid = guid
            )
        }
        // A null classification leaves the captured list unchanged.
        updateHudModel {
            it.copy(
                capturedClassifications = classification?.let { classification ->
                    it.capturedClassifications + classification
                } ?: it.capturedClassifications
            )
        }
    }

    /**
     * Updates the captured state of a photo for a specific classification.
     */
    fun updatePhotoCapturedState(classification: AttachmentClassificationType?, photoCount: Int) {
        updateHudModel {
            // Every entry with that classification is updated. A count of zero or less marks the
            // entry as having no photos.
            it.copy(photoCaptureList = it.photoCaptureList.map { state ->
                if (state.classificationType == classification) {
                    state.copy(isCaptured = photoCount > 0, photoCount = photoCount)
                } else {
                    state
                }
            })
        }
    }

    /**
     * Switch the camera mode to AI.
     */
    fun switchToAIMode() {
        _model.update {
            it.copy(
                mode = FusionAICameraMode.AI, isDetecting = true
            )
        }
        // Clearing the active item means a later switch to manual falls back to the first
        // Undefined item.
        updateHudModel {
            it.copy(
                activePredictionClassification = null,
                activeClassifiedPhotoCaptureItem = null
            )
        }
    }

    /**
     * Switch the camera mode to manual.
     */
    fun switchToManualMode(activePhotoCaptureItem: ClassifiedPhotoCaptureState? = null) {
        updateHudModel {
            it.copy(
                activePredictionClassification = null,
                activeClassifiedPhotoCaptureItem = activePhotoCaptureItem
            )
        }
        // The HUD is updated before the mode changes, so the mode change can never be seen
        // alongside the old active item.
        _model.update { it.copy(mode = FusionAICameraMode.MANUAL, isDetecting = false) }
        tracerX.traceDebug("Active Photo Capture Item: ${activePhotoCaptureItem?.classificationType?.displayLabel}")
    }

    /**
     * Switch the camera mode to video.
     */
    private fun switchToVideoMode() {
        _model.update { it.copy(mode = FusionAICameraMode.VIDEO) }
    }

    /**
     * With no guid there is nothing to fetch, so this always returns null.
     */
    override suspend fun downloadPhoto(): ByteArray? = null

    override suspend fun downloadPhoto(guid: String): ByteArray? = attachmentService.downloadBitmap(guid, false)

    suspend fun downloadPhotoThumbnail(guid: String): ByteArray? = attachmentService.downloadBitmap(guid, true)

    /**
     * Updates the HUD model and syncs it into the camera model.
     */
    private fun updateHudModel(transform: (FusionAICameraHUDModel) -> FusionAICameraHUDModel) {
        // The transform reads _hudModel.value rather than the copy inside _model, so _hudModel is
        // the source of truth; both are written in turn so collectors of model and of hudModel see
        // the same HUD. This read-modify-write is not atomic, so concurrent callers can lose an
        // update.
        val newHudModel = transform(_hudModel.value)
        _hudModel.value = newHudModel
        _model.update { it.copy(hudModel = newHudModel) }
    }

    /**
     * Sets the HUD model and syncs it into the camera model.
     */
    private fun setHudModel(updatedHudModel: FusionAICameraHUDModel) {
        _hudModel.value = updatedHudModel
        _model.update { it.copy(hudModel = updatedHudModel) }
    }

    /**
     * Handles deletion of a single photo by updating the UI state.
     */
    fun onPhotoDeleted(guid: String) {
        _model.update { currentModel ->
            val updatedGuids = currentModel.sessionCapturedImageGuids.filter { it != guid }

            // The most recent remaining guid becomes the latest. The thumbnail is cleared even
            // when the deleted photo was not the last one, and an empty list leaves both guids
            // null.
            val newLastGuid = updatedGuids.lastOrNull()

            currentModel.copy(
                sessionCapturedImageGuids = updatedGuids,
                lastThumbnailImageGuid = newLastGuid,
                lastCapturedImageThumbnail = null,
                latestSessionCapturedImageGuid = newLastGuid
            )
        }
    }

    /**
     * Sets whether the camera is in retake mode.
     * When true, swipe gestures are ignored.
     */
    fun setIsRetakeMode(isRetakeMode: Boolean, retakeLabelOverride: String? = null) {
        _model.value = _model.value.copy(
            isRetakeMode = isRetakeMode,
            retakeLabelOverride = retakeLabelOverride
        )
    }

    /**
     * Handles back button press.
     */
    fun onBackPressed(): Boolean {
        // This always reports the press as handled.
        return true
    }
}
