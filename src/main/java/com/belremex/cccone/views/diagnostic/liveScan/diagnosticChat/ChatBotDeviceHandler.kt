/*
 * Runs the device stage of a diagnostic chat. It loads the scan devices for the chosen provider,
 * asks the user to pick one, and then connects to it. devicesStep runs these three steps in that
 * order, and they share their results through chatState, which comes from the DiagnosticChatBot.
 * Each step returns early when chatState already holds its result, so running devicesStep again
 * skips the work that is already done. Loading writes the device options into a flow that
 * selection waits on, and selection suspends until the user's choice arrives through the message's
 * observer.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDeviceConnectionStatusType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanError
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import com.belremex.cccone.views.navigationHub.RepairFacilityViewModel
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.compactMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ChatBotDeviceHandler(
    val chatBot: DiagnosticChatBot,
    val messenger: ChatBotMessenger
) {
    private val diagnosticLiveScanService: IDiagnosticsLiveScanService = chatBot.diagnosticLiveScanService



    val repairFacilityViewModel : RepairFacilityViewModel = chatBot.repairFacilityViewModel
    val chatState : DiagnosticScanChatState = chatBot.chatState

    private val botUser : ChatUser = chatBot.botUser

    suspend fun devicesStep() {
        // A provider must already be chosen, or this throws.
        val scanProvider = chatState.scanProvider!!

        this.getScanDevicesAsync(scanProvider)

        val deviceOptionsFlow = chatState.scanDeviceOptions
        this.selectDeviceAsync(deviceOptionsFlow)
        // selectDeviceAsync sets chatState.scanDevice before it resumes, so the value is present
        // here once selection completes.
        this.connectToDeviceAsync(chatState.scanDevice!!)

    }


    private suspend fun getScanDevicesAsync(provider: DiagnosticScanProvider) {
        // Options that are already loaded are kept, and no new request is made.
        if (chatState.scanDeviceOptions.value.any()) return

        messenger.displayBusyMessage()

        val deviceList: Flow<List<DiagnosticScanDevice>> =
            diagnosticLiveScanService.getScanDevicesAsync(provider.providerCode)

        // Collecting runs in its own coroutine on chatBot, so this method returns after starting
        // it, and each emitted list replaces the options again.
        chatBot.launch {
            deviceList.collect { list ->

                if (list.isEmpty()) {
                    Tracer.traceError(
                        DiagnosticLiveScanError("No device returned for provider ${provider.providerCode} at repairFacility: ${repairFacilityViewModel.name} (id = ${repairFacilityViewModel.getId()})"),
                        "No devices returned"
                    )

                    messenger.sendChatBotMessage(
                        "No devices available"
                    )
                } else {
                    // With three devices of which one is Available, the count is 1 and the state
                    // becomes ProviderSelectedWithNoDeviceSelected. If every device is InUse, the
                    // state becomes ProviderSelectedWithNoDevicesAvailable.
                    val availCount = list.count { d -> d.connectionStatus == DiagnosticScanDeviceConnectionStatusType.Available }

                    if (availCount == 0) {
                        chatState.uiProgressState = ChatUIProgressState.ProviderSelectedWithNoDevicesAvailable
                    } else {
                        chatState.uiProgressState = ChatUIProgressState.ProviderSelectedWithNoDeviceSelected
                    }
                }

                // Options are sorted by display name. InUse shows "(Busy)", Available shows no
                // tag, and any other status shows "(Offline)". Only Available devices can be
                // selected.
                chatState.scanDeviceOptions.value = list.sortedBy { d -> d.getDeviceNameOrId() }
                    .compactMap { device ->

                        val busy = device.connectionStatus == DiagnosticScanDeviceConnectionStatusType.InUse
                        val available =
                            device.connectionStatus == DiagnosticScanDeviceConnectionStatusType.Available

                        val statusText =
                                if (busy) "(Busy)" else if (available) "" else "(Offline)"

                        SelectionOptionModel(device, device.getDeviceNameOrId(), statusText, isEnabled = available)
                    }
                Tracer.traceInfo("New Scan Device list")
            }
        }
    }

    private suspend fun selectDeviceAsync(deviceOptionsFlow: Flow<List<SelectionOptionModel>>): DiagnosticScanDevice {
        // A device chosen earlier is returned without prompting again.
        if (null != chatState.scanDevice) return chatState.scanDevice!!
        // This suspends until the flow holds a value that is not a DefaultScanDeviceList.
        val options =
            deviceOptionsFlow.first { listValue -> listValue !is DefaultScanDeviceList } // wait until a list loads

        val message = DiagnosticScanSelectionChatMessage(
            "Select a device",
            botUser,
            chatState.stage,
            chatState.scanState,
            options,
            SelectionGroupId.Device
        )

        messenger.sendMessage(message)

        // This resumes only when the selected option carries a DiagnosticScanDevice. Options with
        // any other value are ignored, and the coroutine stays suspended.
        return suspendCancellableCoroutine { continuation ->
            message.selectedOption.observeForever { it: SelectionOptionModel ->

                (it.value as? DiagnosticScanDevice)?.let { diagnosticScanDevice ->
                    chatState.scanDevice = diagnosticScanDevice
                    // The choice is stored before the launch below, so chatState already reflects
                    // the selection when the caller resumes.
                    chatState.scanDeviceName = diagnosticScanDevice.getDeviceNameOrId()
                    chatState.uiProgressState = ChatUIProgressState.ProviderSelectedWithDeviceSelected

                    // The user's choice is echoed and the connecting notice is sent before the
                    // continuation resumes.
                    chatBot.launch {
                        messenger.sendUserMessage(it.text)

                        val deviceSelected = it.value
                        messenger.sendChatBotMessage("Connecting to device ${diagnosticScanDevice.getDeviceNameOrId()}")
                        if (deviceSelected is DiagnosticScanDevice) {

                            continuation.resume(deviceSelected)
                        } else {
                            continuation.resumeWithException(Exception("Expected a DiagnosticScanDevice"))
                        }
                    }
                }

            }
        }
    }

    suspend fun connectToDeviceAsync(scanDevice: DiagnosticScanDevice): ConnectionState {

        // If the device is already connected or the scan is cancelled, no connection is attempted.
        // Only the service state's deviceId is updated, and the stored state is returned.
        return if (chatState.deviceConnectionState == ConnectionState.Connected || chatState.scanState.isCancelled()) {
            diagnosticLiveScanService.state.deviceId = scanDevice.deviceId
            chatState.deviceConnectionState

        } else {
            messenger.displayBusyMessage()

            val connectResult = diagnosticLiveScanService.connectDeviceAsync(scanDevice)
            // The result is stored whatever it is, and the progress state is moved to the
            // post-connect phase in both outcomes.
            chatState.deviceConnectionState = connectResult
            chatState.uiProgressState = ChatUIProgressState.AfterConnectedBeforeScanPhase
            // Both branches return connectResult, and only a Connected result also posts
            // "Connected!".
            if (connectResult != ConnectionState.Connected) {
                connectResult
            } else {
                messenger.sendChatBotMessage("Connected!")
                connectResult
            }
        }

    }
}
