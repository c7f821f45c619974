/*
 * Shows the live diagnostic scan screen in Compose and ties the chat view model to the activity
 * lifecycle. Pausing always disconnects it, and resuming reconnects it unless reconnection has
 * already failed. Only the scan provider code survives recreation, as JSON in the bundle, and
 * finding it on restore closes the live scan instead of resuming it.
 */
package com.belremex.cccone.views.diagnostic.liveScan

import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider

import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.DiagnosticLiveScanChatViewModel
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.ui.android.BaseActivity
import com.google.accompanist.insets.ProvideWindowInsets

import javax.inject.Inject

import kotlinx.coroutines.launch

class DiagnosticLiveScanActivity : BaseActivity() {

    @Inject
    lateinit var chatVMFactory: DiagnosticLiveScanChatViewModel.Factory

    /**
     * Lazy so the injected factory is set before first use; the quit handler and timer are
     * attached once per activity instance, even when the provider returns a view model kept from
     * an earlier instance.
     */
    val chatVM: DiagnosticLiveScanChatViewModel by lazy {
        ViewModelProvider(this, chatVMFactory)[DiagnosticLiveScanChatViewModel::class.java].apply {
            initQuitScanHandler(this@DiagnosticLiveScanActivity, appDialog)
            initDurationTimer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window resizes for the soft keyboard instead of panning.
        window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        setContent {
            CCCOneTheme() {
                ProvideWindowInsets {
                    DiagnosticLiveScan(chatVM)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        chatVM.disconnect(false, 2500)
    }

    override fun onResume() {
        super.onResume()
        // Once reconnection has failed, resuming leaves the chat disconnected instead of trying
        // again.
        if (chatVM.reconnectionState != ConnectionState.ReconnectFailed) {
            launch {
                Tracer.traceInfo("OnResume attempting to reconnect...")
                chatVM.reconnect()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val scanProvider = chatVM.chatBot.chatState.scanProvider
        // With no provider nothing is written, so restore finds no key and leaves the scan alone.
        if (scanProvider != null) {
            val state = SavedState(scanProvider.providerCode)
            val str = JsonSerializer<SavedState>().serialize(state)
            outState.putString(savedStateKey, str)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.containsKey(savedStateKey)) {
            savedInstanceState.getString(savedStateKey)?.let { str ->
                analyticsService.trackEvent(
                    "Diagnostic LiveScan",
                    "scan_restored",
                    null
                )
                // A null result skips closing the scan.
                val state = JsonSerializer<SavedState>().deserialize(str, SavedState::class.java)
                if (state?.scanProviderId != null) {
                    // A restored scan is not resumed; it is closed so the next start is clean.
                    chatVM.closeLiveScan(false)
                }
            }
        }
    }

    data class SavedState(val scanProviderId: String)

    /**
     * Shared by save and restore; renaming it makes state saved under the old key be ignored.
     */
    private val savedStateKey = "DiagnosticsLiveScanSavedState"
}
