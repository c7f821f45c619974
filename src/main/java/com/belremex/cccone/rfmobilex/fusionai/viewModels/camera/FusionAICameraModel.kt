package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public data class FusionAICameraModel(
    // Camera mode, ai or manual.
    val mode: FusionAICameraMode = FusionAICameraMode.AI,
    // List of available modes.
    val availableModes: List<FusionAICameraMode> = listOf(FusionAICameraMode.AI, FusionAICameraMode.MANUAL),
    // Text displayed to the user to indicate the missing photos.
    val missingPhotosText: String = "Swipe to capture next photo.",
    // When set to `true`, the user is recording.
    val isRecording: Boolean = false,
    // Preview state, indicates whether video is being previewed or not.
    val isPreviewing: Boolean = true,
    // When set to `true`, the model is detecting damage.
    val isDetecting: Boolean = false,
    // Determines whether record button is available or not.
    val isRecordEnabled: Boolean = true,
    // Time when the user started recording.
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val recordStartTime: LocalDateTime? = null,
    // Time when the user finished recording.
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val recordStopTime: LocalDateTime? = null,
    // If visible, the time that has elapsed while the user is recording.
    val timeElapsed: String? = null,
    // Url of the output video file.
    val outputURL: String? = null,
    // The model for the heads-up display
    val hudModel: FusionAICameraHUDModel,
    // List of image guids that have been captured in this camera session.
    val sessionCapturedImageGuids: List<String> = emptyList(),
    // Thumbnail image id of the last captured image.
    val lastThumbnailImageGuid: String? = null,
    // Thumbnail image of the last captured image.
    @Transient val lastCapturedImageThumbnail: ByteArray? = null,
    // Guid of the latest session image that has been captured.
    val latestSessionCapturedImageGuid: String? = null,
    // Whether or not this camera is in retake mode.
    val isRetakeMode: Boolean = false,
    // A display label that can be used instead of active photo capture name.
    val retakeLabelOverride: String? = null,
    // Whether mode switch is visible or not.
    val isModeSwitchVisible: Boolean = true,
    // Whether the AI model failed to load or not.
    val didAIModelLoadFail: Boolean = false
) {
    // The display label string for the retake mode button
    val retakeDisplayLabel: String
        get() {
            // Falls back to an empty string when there is no active classified capture item or it
            // has no classification type, so the label is never null.
            var label = hudModel.activeClassifiedPhotoCaptureItem?.classificationType?.displayLabel ?: ""
            (retakeLabelOverride)?.let { value ->
                label = value
            }

            // The override, when non-null, always wins, even if it is an empty string; the result
            // is lowercased either way, e.g. an override of "Front Bumper" yields "front bumper".
            return label.lowercase()
        }

    // Compares the thumbnail bytes by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, not an `is` check, so equality stays symmetric should a subclass ever
        // exist.
        if (javaClass != other?.javaClass) return false

        other as FusionAICameraModel

        if (isRecording != other.isRecording) return false
        if (isPreviewing != other.isPreviewing) return false
        if (isDetecting != other.isDetecting) return false
        if (isRecordEnabled != other.isRecordEnabled) return false
        if (isRetakeMode != other.isRetakeMode) return false
        if (retakeLabelOverride != other.retakeLabelOverride) return false
        if (isModeSwitchVisible != other.isModeSwitchVisible) return false
        if (didAIModelLoadFail != other.didAIModelLoadFail) return false
        if (mode != other.mode) return false
        if (availableModes != other.availableModes) return false
        if (missingPhotosText != other.missingPhotosText) return false
        if (recordStartTime != other.recordStartTime) return false
        if (recordStopTime != other.recordStopTime) return false
        if (timeElapsed != other.timeElapsed) return false
        if (outputURL != other.outputURL) return false
        if (hudModel != other.hudModel) return false
        if (sessionCapturedImageGuids != other.sessionCapturedImageGuids) return false
        if (lastThumbnailImageGuid != other.lastThumbnailImageGuid) return false
        // contentEquals on nullable arrays is true when both are null, so two models without a
        // thumbnail compare equal; a data class's default equals would compare the array by
        // reference and treat every copy with new bytes as different.
        if (!lastCapturedImageThumbnail.contentEquals(other.lastCapturedImageThumbnail)) return false
        if (latestSessionCapturedImageGuid != other.latestSessionCapturedImageGuid) return false

        return true
    }

    /**
     * Every field compared in equals is folded in here with the usual 31 multiplier; adding a
     * constructor property means adding it to both methods, because these overrides replace the
     * generated ones and will not pick it up.
     */
    override fun hashCode(): Int {
        var result = isRecording.hashCode()
        result = 31 * result + isPreviewing.hashCode()
        result = 31 * result + isDetecting.hashCode()
        result = 31 * result + isRecordEnabled.hashCode()
        result = 31 * result + isRetakeMode.hashCode()
        result = 31 * result + (retakeLabelOverride?.hashCode() ?: 0)
        result = 31 * result + isModeSwitchVisible.hashCode()
        result = 31 * result + didAIModelLoadFail.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + availableModes.hashCode()
        result = 31 * result + missingPhotosText.hashCode()
        result = 31 * result + (recordStartTime?.hashCode() ?: 0)
        result = 31 * result + (recordStopTime?.hashCode() ?: 0)
        result = 31 * result + (timeElapsed?.hashCode() ?: 0)
        result = 31 * result + (outputURL?.hashCode() ?: 0)
        result = 31 * result + hudModel.hashCode()
        result = 31 * result + sessionCapturedImageGuids.hashCode()
        result = 31 * result + (lastThumbnailImageGuid?.hashCode() ?: 0)
        // Must stay consistent with equals: contentHashCode hashes the bytes, so equal thumbnails
        // give equal hashes, and a null thumbnail contributes 0.
        result = 31 * result + (lastCapturedImageThumbnail?.contentHashCode() ?: 0)
        result = 31 * result + (latestSessionCapturedImageGuid?.hashCode() ?: 0)
        return result
    }
}
