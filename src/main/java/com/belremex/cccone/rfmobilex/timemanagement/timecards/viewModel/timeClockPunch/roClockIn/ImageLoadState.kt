/*
 * Sealed, serializable image load states; a when over them has four cases, and only Error carries
 * data.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import kotlinx.serialization.Serializable

@Serializable
sealed class ImageLoadState {
    @Serializable
    object Idle : ImageLoadState()

    @Serializable
    object Loading : ImageLoadState()

    @Serializable
    object Success : ImageLoadState()

    /**
     * As a data class, two Error values are equal when their reasons match.
     */
    @Serializable
    data class Error(val reason: ImageLoadStateErrorReason) : ImageLoadState()

    @Serializable
    enum class ImageLoadStateErrorReason {
        NullGuid,
        LoadFailed
    }
}
