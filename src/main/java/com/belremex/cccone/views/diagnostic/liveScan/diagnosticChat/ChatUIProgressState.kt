/*
 * Lists the steps a user reaches in the diagnostic chat: choosing a provider and device,
 * connecting, choosing a scan phase, and scanning or clearing. Each step maps to a fixed analytics
 * label through analyticsString, and the chat listeners set these steps on
 * chatState.uiProgressState.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

/**
 * Used to encapsulate details of chat UI progression that are worth collecting analytics data
 *  for.
 */
enum class ChatUIProgressState {
    NoProviderSelected,
    ProviderSelectedWithNoDevicesListed,
    ProviderSelectedWithNoDevicesAvailable,
    ProviderSelectedWithNoDeviceSelected,
    ProviderSelectedWithDeviceSelected,
    AfterConnectedBeforeScanPhase,
    AfterConnectedAfterScanPhase,
    AfterSuccessfulScan,
    BeforeSuccessfulClear,
    AfterSuccessfulClear;
    
    /**
     * The when has no else branch, so every constant needs a label or the code won't compile. For
     * example, AfterSuccessfulScan yields "after_successfulscan".
     */
    val analyticsString: String
        get() = when (this) {
            NoProviderSelected -> "no_provider_selected"
            ProviderSelectedWithNoDevicesListed -> "no_device_none_listed"
            ProviderSelectedWithNoDevicesAvailable -> "no_devices_available"
            ProviderSelectedWithNoDeviceSelected -> "no_device_selected"
            ProviderSelectedWithDeviceSelected -> "device_selected"
            AfterConnectedBeforeScanPhase -> "afterconnected_beforescanphase"
            AfterConnectedAfterScanPhase -> "afterconnected_afterscanphase"
            AfterSuccessfulScan -> "after_successfulscan"
            BeforeSuccessfulClear -> "before_successfulclear"
            AfterSuccessfulClear -> "after_successfulclear"
        }
}
