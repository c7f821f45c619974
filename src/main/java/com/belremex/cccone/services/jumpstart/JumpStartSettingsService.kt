/*
 * Turns a list of key/value jump start settings into typed prediction flags and a prediction
 * threshold, and reads a debug flag from user settings. The three Boolean flags are resolved once,
 * when the object is constructed. The threshold and debug flag are recomputed on every read. A
 * null list or an absent key falls back to each setting's own default.
 */
package com.belremex.cccone.services.jumpstart

import com.belremex.cccone.domainobjects.jumpstart.JumpStartSettings
import com.belremex.framework.core.android.configuration.UserSettingsService

class JumpStartSettingsService(
        val settings: List<JumpStartSettings>? = null,
        val userSettingsService: UserSettingsService
) {

    /**
     * Defaults to true when the list is null or the key is absent; any present value other than a
     * case-insensitive "true" gives false.
     */
    val displayOperationPredictions: Boolean = settings
        ?.find { it.key == "DisplayOperationPredictions" }
        ?.value.toBool(true)

    val displayRepairHourPredictions: Boolean = settings
        ?.find { it.key == "DisplayRepairHourPredictions" }
        ?.value.toBool(false)

    val autoApplyRepairHourPredictions: Boolean = settings
        ?.find { it.key == "AutoApplyRepairHourPredictions" }
        ?.value.toBool(false)

    // Values of 1 or more are treated as percentages and scaled to a fraction.
    val predictionThreshold: Double
        get() = settings
            ?.find { it.key == "PredictionThreshold" }
            ?.value.toDouble(0.0)
            .let {
                // For example, "0.6" stays 0.6 and "75" becomes 0.75, but "1" becomes 0.01; a
                // non-numeric value throws NumberFormatException on read.
                if (it < 1) {
                    it
                } else {
                    it / 100
                }
            }

    /**
     * Read from user settings on every access, defaulting to false when the key is unset.
     */
    val showDebugInfo: Boolean
        get() = userSettingsService.getSetting(IS_JUMP_START_DEBUG_DATA_ENABLED, false)

    val debugDisplayText: String
        get() =
            "DisplayOperationPredictions:" +
                    "\n$displayOperationPredictions" +
                    "\n\nDisplayRepairHourPredictions:" +
                    "\n$displayRepairHourPredictions" +
                    "\n\nAutoApplyRepairHourPredictions:" +
                    "\n$autoApplyRepairHourPredictions" +
                    "\n\nPredictionThreshold:" +
                    "\n$predictionThreshold"

    private fun String?.toDouble(defaultValue: Double) =
            if(this == null)
                defaultValue
            else
                this.toDouble()

    private fun String?.toBool(defaultValue: Boolean = false) =
            if (this == null)
                defaultValue
            else
                this.toBoolean()

    companion object {
        private const val IS_JUMP_START_DEBUG_DATA_ENABLED =
                "IsJumpStartDebugDataEnabled.userSettingKey"
    }
}
