/*
 * Builds the analytics events for photo capture. Each one is a FusionPhotoCaptureAnalyticsEvent,
 * which gives it the "Photos" category. Fixed events are shared vals created once. Events that
 * carry an origin, classification or menu label are built fresh on each call.
 */
package com.belremex.cccone.rfmobilex.fusionai.analytics

/** Photo Capture-specific capture-event builders. */
object FusionPhotoCaptureAnalytics {
    // --- Camera launch mode ---
    val PhotoLaunchModeAuto: FusionPhotoCaptureAnalyticsEvent =
        FusionPhotoCaptureAnalyticsEvent(name = "photo_launch_mode", label = "Auto")
    val PhotoLaunchModeManual: FusionPhotoCaptureAnalyticsEvent =
        FusionPhotoCaptureAnalyticsEvent(name = "photo_launch_mode", label = "Manual")
    /**
     * Carries only a name, so its label and data stay null.
     */
    val ErrorLaunchModeAuto: FusionPhotoCaptureAnalyticsEvent =
        FusionPhotoCaptureAnalyticsEvent(name = "error_launch_mode_auto")

    /**
     * Stores the prediction classification as the label and the origin as data.
     */
    fun PhotoManualModeSelected(
        origin: String,
        predictionClassification: String,
    ): FusionPhotoCaptureAnalyticsEvent = FusionPhotoCaptureAnalyticsEvent(
        name = "photo_manual_mode_selected",
        label = predictionClassification,
        data = origin,
    )

    /**
     * Auto and manual captures share one event name and differ only by label, with the
     * classification stored as data.
     */
    fun PhotoCapturedModeAuto(classification: String): FusionPhotoCaptureAnalyticsEvent =
        FusionPhotoCaptureAnalyticsEvent(
            name = "photo_captured_mode",
            label = "Auto",
            data = classification,
        )

    fun PhotoCapturedModeManual(classification: String): FusionPhotoCaptureAnalyticsEvent =
        FusionPhotoCaptureAnalyticsEvent(
            name = "photo_captured_mode",
            label = "Manual",
            data = classification,
        )

    fun photoGraphicMenu(label: String): FusionPhotoCaptureAnalyticsEvent =
        FusionPhotoCaptureAnalyticsEvent(
            name = "photo_graphic_menu",
            label = label,
        )
}
