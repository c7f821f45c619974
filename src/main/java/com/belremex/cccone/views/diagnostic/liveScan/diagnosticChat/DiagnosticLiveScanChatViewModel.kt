/*
 * Turns the messages of a live diagnostic scan chat bot into message view models for a chat
 * screen, and publishes the scan title, report, selected module and calibration state as
 * StateFlows. The init block creates the DiagnosticChatBot, starts coroutines that collect its
 * message, exit, scan-state and report flows, and only then starts the chat. Each incoming message
 * type goes to its own handler. The handler builds a view model, sets its left or right attribute,
 * launches collectors for the user's reply and for the shared quit flow, adds the message, and
 * then relinks the previous message. initQuitScanHandler has to run before closeLiveScan, because
 * the close handler is only assigned there.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import android.os.Bundle
import android.text.TextUtils
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.compose.theme.chatBotConnected
import com.belremex.cccone.app.ui.compose.theme.chatBotDisconnected
import com.belremex.cccone.app.ui.compose.theme.localChatSender
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanError
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import com.belremex.cccone.services.diagnostics.ScanResultItemState
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.tools.Launcher
import com.belremex.cccone.views.diagnostic.liveScan.DiagnosticLiveScanActivity
import com.belremex.cccone.views.diagnostic.liveScan.IQuitScanConfirmHandler
import com.belremex.cccone.views.diagnostic.liveScan.QuitScanConfirmHandler
import com.belremex.cccone.views.diagnostic.liveScan.chat.chatBase.ChatViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageAttributeViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageSenderAppearance
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageSenderAvatar
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageSenderViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageActionRequiredViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageInputViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageLoadingViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageRelationType
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectPromptViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionOption
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.UserType
import com.belremex.cccone.views.diagnostic.liveScan.report.DiagnosticLiveScanReportModuleViewModel
import com.belremex.cccone.views.diagnostic.liveScan.report.DiagnosticLiveScanReportViewModel
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.ScanCalibrationItemViewModel
import com.belremex.cccone.views.repairMethods.IRepairMethodsService
import com.belremex.core.LowResTimer
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.VibrateBeepManager
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.compactMap
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.ui.android.ApplicationDialog
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Serves as the chat screen's title provider, close-scan handler and reconnect handler, with the
 * chat bot below as the single source of scan and connection state.
 */
class DiagnosticLiveScanChatViewModel(
    private val diagnosticLiveScanService: IDiagnosticsLiveScanService,
    appViewModel: AppViewModel,

    val launcher: Launcher,
    lifecycleOwner: LifecycleOwner,

    private val vibrateBeepManager: VibrateBeepManager,
    private val analyticsService: IAnalyticsService,
    private val applicationDialog: ApplicationDialog,
    private val repairMethodsService: IRepairMethodsService,
    private val referenceDataService: ReferenceDataService,
    private val networkConnectivityService: NetworkConnectivityService,
    private val clientFeatureService: IClientFeatureService
): ChatViewModel(), IDiagnosticsTitleProvider, IDiagnosticCloseScanHandler, IReconnectHandler {
    /**
     * Assigned only in initQuitScanHandler; any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var closeHandler: IQuitScanConfirmHandler

    /**
     * Read once from the AppViewModel during init and handed to every report view model built from
     * a scan report.
     */
    internal val hasRepairMethodsFeature: Boolean
    /**
     * Recomputed by the private report builder each time a report arrives, but only when the
     * provider metadata is present.
     */
    internal var shouldShowCalibration: Boolean = false

    // Chat
    private val initials: String
    /**
     * Built from the app user's id and initials; onChatMessageReceived compares a message sender's
     * userId with this id to decide whether the message is local.
     */
    private val localChatUser: ChatUser
    val chatBot: DiagnosticChatBot
    /**
     * Holds the most recent report view model built from scanReportFlow. Calibration runs and
     * module selection also write into it.
     */
    internal var reportViewModel: DiagnosticLiveScanReportViewModel? = null

    /**
     * Written by initTitle only while the title is empty, and by updateScanTitle when a provider
     * or device is chosen.
     */
    private val _scanTitle = MutableStateFlow("")
    override var scanTitle = _scanTitle.asStateFlow()

    /**
     * Republished after a special function ends, so observers read the report view model with
     * calibration state applied.
     */
    internal val _reportVmFlow = MutableStateFlow<DiagnosticLiveScanReportViewModel?>(null)
    var reportVmFlow = _reportVmFlow.asStateFlow()


    /**
     * Null when the module view is closed; the report view model keeps its own selectedModule so
     * onPreviousModuleSelected can restore it.
     */
    private val _selectedModule = MutableStateFlow<DiagnosticLiveScanReportModuleViewModel?>(null)
    val selectedModule = _selectedModule.asStateFlow()

    /**
     * Set to true by onCalibrationRun and back to false by onSpecialFunctionEnded, which the
     * scan-state collector calls when the run ends or is cancelled.
     */
    private val _isCalibrating = MutableStateFlow(false)
    val isCalibrating = _isCalibrating.asStateFlow()

    /**
     * Becomes true when a special function ends and false when the previous module is reselected.
     */
    private val _shouldExpandModule = MutableStateFlow(false)
    val shouldExpandModule = _shouldExpandModule.asStateFlow()

    /**
     * Creates the chat view model through the saved-state factory API. The key and
     * SavedStateHandle are not passed on, and the same registry owner doubles as the lifecycle
     * owner.
     */
    class Factory @Inject constructor(
        private val appViewModel: AppViewModel,
        private val userSettingsService: UserSettingsService,
        private val diagnosticLiveScanService: IDiagnosticsLiveScanService,
        private val mockDiagnosticService: IDiagnosticsLiveScanService,

        private val launcher: Launcher,
        private val owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null,
        private val vibrateBeepManager: VibrateBeepManager,
        private val analyticsService: IAnalyticsService,
        private val applicationDialog: ApplicationDialog,

        private val repairMethodsService: IRepairMethodsService,
        private val referenceDataService: ReferenceDataService,
        private val networkConnectivityService: NetworkConnectivityService,
        private val clientFeatureService: IClientFeatureService,
    ): AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        @Suppress("UNCHECKED_CAST", "Dispose")
        override fun <T: ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            val isMockDataEnabled: Boolean =
                userSettingsService.getSetting("IsDiagnosticMockDataEnabled.userSettingKey", false)

            // The owner is cast to LifecycleOwner, so an owner that does not implement it makes
            // this throw ClassCastException.
            return DiagnosticLiveScanChatViewModel(
                diagnosticLiveScanService,
                appViewModel,
                launcher,
                owner as LifecycleOwner,
                vibrateBeepManager,
                analyticsService,
                applicationDialog,

                repairMethodsService,
                referenceDataService,
                networkConnectivityService,
                clientFeatureService
            ) as T
        }
    }

    /**
     * The bot is created first because every collector below reads its flows, and
     * selectedRepairFacilityViewModel!! throws if no repair facility is selected yet.
     */
    init {
        // Initialize chat bot
        chatBot = DiagnosticChatBot(
            diagnosticLiveScanService,
            appViewModel.selectedRepairFacilityViewModel!!,
            lifecycleOwner,
            analyticsService,
            applicationDialog,
            networkConnectivityService
        )
        // Takes the first character of each name, so a first name starting with J and a last name
        // starting with D give "JD"; an empty name throws StringIndexOutOfBoundsException.
        initials = "${appViewModel.user.firstName[0]}${appViewModel.user.lastName[0]}"
        localChatUser = ChatUser(appViewModel.userId.toInt(), initials)
        hasRepairMethodsFeature = appViewModel.hasRepairMethodsFeature()
        // Observe chat events

        viewModelScope.launch {
            // Routes each bot message by its runtime type, checking the branches in order; plain
            // and busy messages fall through to onChatMessageReceived.
            chatBot.messages.collect { chatMsg ->
                when (chatMsg) {
                    is DiagnosticScanActionRequiredChatMessage -> onActionRequiredChatMessage(chatMsg)
                    is DiagnosticScanResultItemChatMessage -> onScanResultItemMessageReceived(chatMsg)
                    is DiagnosticScanSelectionChatMessage -> onSelectionChatMessageReceived(chatMsg)
                    is DiagnosticScanSelectPromptChatMessage -> onSelectPromptChatMessageReceived(chatMsg)
                    is DiagnosticScanActionAlertChatMessage -> onNoSelectChatMessageReceived(chatMsg)
                    is DiagnosticScanInputChatMessage -> onScanInputChatMessageReceived(chatMsg)
                    else -> onChatMessageReceived(chatMsg)
                }
            }
        }

        viewModelScope.launch {
            // Only a true value triggers quitProcess, so a false emission never undoes a quit
            // already set.
            chatBot.userExitFlow.collect { userExit ->
                if (userExit) quitProcess()
            }
        }

        viewModelScope.launch {
            chatBot.scanStateFlow.collect { state ->
                // Hide the calibration running state once the calibration has ended
                if (isCalibrating.value && (state == ScanResultItemState.ScanEnd || state.isCancelled())) {
                    // Passes the cancelled flag so a cancelled run clears the running state
                    // without marking calibration complete.
                    onSpecialFunctionEnded(state.isCancelled())
                }
            }
        }

        viewModelScope.launch {
            // A null report is ignored, so the last report view model stays in place until a new
            // report arrives.
            chatBot.scanReportFlow.collect { report ->
                if (report != null) {
                    // This positional call matches the private builder function further down,
                    // which has the same name and parameters. The builder refreshes
                    // shouldShowCalibration before it constructs the report view model.
                    reportViewModel = DiagnosticLiveScanReportViewModel(
                        report,
                        hasRepairMethodsFeature,
                        repairMethodsService,
                        referenceDataService,
                        clientFeatureService
                    )
                    _reportVmFlow.value = reportViewModel
                }
            }
        }

        // Started after the collectors above are launched, so the messages and state changes the
        // chat produces have subscribers.
        chatBot.startChat(localChatUser)
    }

    /**
     * Keeps the first non-empty title. If "X" is already set, a later initTitle("Y") leaves it as
     * "X", so a title chosen by provider selection is not overwritten.
     */
    fun initTitle(title: String) {
        if (TextUtils.isEmpty(_scanTitle.value)) {
            _scanTitle.value = title
        }
    }

    /**
     * Must be called before closeLiveScan, since it is the only place the lateinit close handler
     * is assigned.
     */
    fun initQuitScanHandler(liveScanActivity: DiagnosticLiveScanActivity, appDialog: ApplicationDialog) {
        closeHandler = QuitScanConfirmHandler(
            liveScanActivity,
            appDialog,
            this,
            analyticsService)
    }

    /**
     * Gets device disconnection reconnect message
     * @return null if no message, else reconnect message
     */
    override val reconnectMessage: String? get() {
        // The wording depends on whether a scan device has been chosen yet: without one the
        // message is the generic reconnect text, with one it names the device.
        return when(chatBot.serverConnectionStatusFlow.value) {
            ConnectionState.Reconnecting -> {
                if(chatBot.chatState.scanDevice == null) "Reconnecting..." else "Reconnecting to device..."
            }
            ConnectionState.ReconnectFailed ->"Unable to re-establish connection."
            else -> null
        }
    }


    /**
     * Replaces both service timers with fresh LowResTimer instances, which starts the duration
     * measurement for a new scan over from zero.
     */
    fun initDurationTimer() {
        diagnosticLiveScanService.clearOrSpecialFunctionScanTimer = LowResTimer()
        diagnosticLiveScanService.diagnosticScanTimer = LowResTimer()
    }

    /**
     * With shouldPrompt the close handler gets the current scan type so it can decide whether to
     * confirm. Without it the scan is cancelled and the screen dismissed at once.
     */
    override fun closeLiveScan(shouldPrompt: Boolean) {
        try {
            if (shouldPrompt) {
                closeHandler.onCloseTapped(chatBot.chatState.scanType)
            } else {
                closeHandler.cancelScanAndDismiss()
            }
        } catch (e: Exception) {
            // Any exception from either path is shown as an error, and the dialog's callback still
            // tries to cancel and dismiss.
            applicationDialog.displayError(
                e,
                "An error occurred while closing live scan",
                null
            ) {
                closeHandler.cancelScanAndDismiss()
            }
        }
    }

    /**
     * Whether the process should be force quit
     */
    fun shouldForceQuitProcess(): Boolean {
        // force quit if there is no internet connection
        if (!networkConnectivityService.isDeviceOnline)
            return true

        // Both the bot's serverConnectionState and its status flow are checked. A session that is
        // technically connected still counts as forced while the status flow reports Reconnecting
        // or ReconnectFailed.
        return chatBot.serverConnectionState != ConnectionState.Connected
                || chatBot.serverConnectionStatusFlow.value == ConnectionState.Reconnecting
                || chatBot.serverConnectionStatusFlow.value == ConnectionState.ReconnectFailed
    }


    /**
     * Hide calibration running state when calibration complete
     */
    private fun onSpecialFunctionEnded(isCancelled: Boolean = false) {
        // Clears the running flag first. The report is marked complete only when the run was not
        // cancelled, and the module view is then asked to expand.
        _isCalibrating.value = false
        if (reportViewModel != null) {
            if(!isCancelled)
                reportViewModel!!.calibrationComplete()
            _reportVmFlow.value = reportViewModel
        }
        _shouldExpandModule.value = true
    }

    /**
     * Builds the report view model; calibration is shown when the provider lists special functions
     */
    private fun DiagnosticLiveScanReportViewModel(
        scanReport: DiagnosticsScanReport,
        hasRepairMethodsFeature: Boolean,
        repairMethodsService: IRepairMethodsService,
        referenceDataService: ReferenceDataService,
        clientFeatureService: IClientFeatureService
    ): DiagnosticLiveScanReportViewModel {
        // When metadata is absent, shouldShowCalibration keeps its previous value.
        diagnosticLiveScanService.state.scanProviderMetaData?.let {
            // With scanTypes containing SpecialFunction the result is true, and with scanTypes
            // null it is false. With no metadata at all this line does not run and the previous
            // value stays.
            shouldShowCalibration = it.scanTypes?.contains(DiagnosticLiveScanType.SpecialFunction) ?: false
        }
        // The named title argument matches only the report view model's constructor, so this call
        // builds the object rather than calling the builder recursively.
        return DiagnosticLiveScanReportViewModel(
            title = "Scan Report",
            scanReport = scanReport,
            shouldShowCalibration = shouldShowCalibration,
            launcher = launcher,
            diagnosticLiveScanService = diagnosticLiveScanService,
            clientFeatureService = clientFeatureService,
            networkConnectivityService = networkConnectivityService,
            referenceDataService = referenceDataService,
            appDialog = applicationDialog,
            repairMethodsService = repairMethodsService,
            hasRepairMethodsFeature = hasRepairMethodsFeature,
            analyticsService = analyticsService
        )
    }

    //region View Models

    private fun onActionRequiredChatMessage(chatMsg: DiagnosticScanActionRequiredChatMessage) {
        // Action-required messages are always shown as bot messages joined to the previous one,
        // with a left attribute that carries no sender avatar.
        val userType = UserType.Other
        val messageVM = MessageActionRequiredViewModel(
            id = chatMsg.id,
            message = chatMsg.message,
            userType = userType,
            relationType = MessageRelationType.RelatedToPrevious
        )
        messageVM.leftAttribute = MessageAttributeViewModel(
            messageVM.relationType, null
        )

        // Handle messages
        viewModelScope.launch {
            // Launched before addMessage so the user's response to this message is collected from
            // the moment it appears.
            collectActionFulfilled(chatMsg, messageVM)
        }

        // Add message
        addMessage(messageVM)
        // Relinks the message before this one, using the previousMessageId of the view model that
        // was just added.
        updatePreviousMessageRelation(chatMsg, messageVM.previousMessageId)

        // Action-required messages vibrate and beep, as do select prompts and input requests.
        vibrateBeepManager.vibrateAndBeep()
    }

    /**
     * Sets selected module in viewModelFlow
     */
    fun onModuleSelected(module: DiagnosticLiveScanReportModuleViewModel?) {
        // A null module clears only the visible selection; the report's own selectedModule is kept
        // so onPreviousModuleSelected can bring it back.
        if (module != null)
            reportViewModel?.selectedModule = module
        _selectedModule.value = module
    }

    fun onPreviousModuleSelected() {
        // Restores the module last stored in the report view model and turns off expansion; the
        // flow is null when no report exists.
        _selectedModule.value = reportViewModel?.selectedModule
        _shouldExpandModule.value = false
    }

    /**
     * Runs a calibration only when the device is online. It records which calibration was chosen,
     * shows the running state, waits 400 ms, and then asks the bot to run the special function.
     */
    fun onCalibrationRun(calibrate: ScanCalibrationItemViewModel) {
        viewModelScope.launch {
            // check for internet connection
            if (!networkConnectivityService.isDeviceOnline)
            {
                // Leaves the coroutine early, so isCalibrating stays false and nothing is sent to
                // the bot.
                applicationDialog.displayError(DeviceOfflineException(), "Cannot connect to the Internet")
                return@launch
            }

            // If there is no report or selected module, the choice is not recorded but the
            // calibration still runs.
            reportViewModel?.selectedModule?.selectedCalibrationVM = calibrate
            _isCalibrating.value = true
            delay(400)
            chatBot.runCalibration(calibrate.specialFunction)
        }
    }

    /**
     * Result items are always shown as bot messages joined to the previous one.
     */
    private fun onScanResultItemMessageReceived(chatMsg: DiagnosticScanResultItemChatMessage) {
        val userType = UserType.Other
        val messageVM = MessageViewModel(
            id = chatMsg.id,
            message = chatMsg.message,
            userType = userType,
            relationType = MessageRelationType.RelatedToPrevious,
            isNetworkDependant = chatMsg.isNetworkDependant,
            networkConnectivityService = networkConnectivityService,
            appDialog = applicationDialog

        )

        // If the device is disconnected and the scan has not ended, show the message sender as disconnected
        val senderAppearance = MessageSenderAppearance(
            backgroundColor =
            if (chatMsg.deviceConnectionState == ConnectionState.Connected
                // message is an end scan message
                || chatMsg.scanState == ScanResultItemState.ScanEnd) {
                // The bot icon shows as connected when the device is connected or the item ends
                // the scan. An in-progress item from a disconnected device therefore gets the
                // disconnected colour.
                chatBotConnected
            } else {
                chatBotDisconnected
            }
        )

        // The avatar is attached only to end or cancel items. An in-progress item from a connected
        // device shows no avatar, which keeps a run of results visually grouped.
        val leftSender = MessageSenderViewModel(MessageSenderAvatar.Icon, senderAppearance)
        messageVM.leftAttribute = MessageAttributeViewModel(
            messageVM.relationType,
            leftSender.takeIf { chatMsg.scanState.isCancelled() || chatMsg.scanState == ScanResultItemState.ScanEnd }
        )

        addMessage(messageVM)
        updatePreviousMessageRelation(chatMsg, messageVM.previousMessageId)
    }

    private fun onChatMessageReceived(chatMsg: DiagnosticScanChatMessage) {
        // Local messages are recognised by user id alone, so the initials in the message are not
        // part of the check.
        val isLocalUser = chatMsg.sender.userId == localChatUser.userId
        val deviceIsConnected = chatMsg.deviceConnectionState == ConnectionState.Connected

        // Messages created for view
        val userType = if (isLocalUser) UserType.Local else UserType.Other
        // The local user gets an initials avatar in the local colour, and the bot gets an icon
        // coloured by device connection state.
        val senderAvatar = if (isLocalUser) MessageSenderAvatar.Initials else MessageSenderAvatar.Icon
        val senderAppearance = if (isLocalUser) {
            MessageSenderAppearance(
                backgroundColor = localChatSender
            )
        } else {
            MessageSenderAppearance(
                backgroundColor = if (deviceIsConnected) chatBotConnected else chatBotDisconnected
            )
        }
        val sender = MessageSenderViewModel(
            avatar = senderAvatar,
            appearance = senderAppearance,
            userInitials = if (isLocalUser) chatMsg.sender.userInitials else ""
        )
        // A busy message uses MessageLoadingViewModel as a single instance rather than
        // constructing one, so each busy message sets attributes on that same instance.
        val messageVM = if (chatMsg is DiagnosticScanBusyChatMessage) {
            MessageLoadingViewModel
        } else {
            MessageViewModel(
                id = chatMsg.id,
                message = chatMsg.message,
                userType = userType,
                isNetworkDependant = chatMsg.isNetworkDependant,
                networkConnectivityService = networkConnectivityService,
                appDialog = applicationDialog
            )
        }

        // The sender attribute uses the relation type the message view model reports at this
        // point.
        val attribute = MessageAttributeViewModel(messageVM.relationType, sender)
        when {
            isLocalUser -> {
                // Local messages carry the sender on the right.
                messageVM.rightAttribute = attribute
                // When sending a scan in progress or cancel message, relate it to the next message
                if (chatMsg.scanState == ScanResultItemState.ScanInProgress
                    || chatMsg.scanState.isCancelled())
                {
                    // A local scan-in-progress or cancel message also gets a left attribute with
                    // no sender, marked RelatedToNext, so it joins the bot reply that follows.
                    messageVM.leftAttribute = MessageAttributeViewModel(MessageRelationType.RelatedToNext, null)
                }
            }
            else -> messageVM.leftAttribute = attribute
        }

        addMessage(messageVM)
        updatePreviousMessageRelation(chatMsg, messageVM.previousMessageId)
    }

    /**
     * Selection messages always come from the bot, with an icon coloured by whether the device is
     * connected.
     */
    private fun onSelectionChatMessageReceived(chatMsg: DiagnosticScanSelectionChatMessage) {
        // Messages created for view
        val deviceIsConnected = chatMsg.deviceConnectionState == ConnectionState.Connected

        // Create sender view model
        val senderAppearance = MessageSenderAppearance(
            backgroundColor = if (deviceIsConnected) chatBotConnected else chatBotDisconnected)
        val sender = MessageSenderViewModel(
            avatar = MessageSenderAvatar.Icon,
            appearance = senderAppearance
        )

        val selectionVM = MessageSelectionViewModel(
            id = chatMsg.id,
            message = chatMsg.message,
            userType = UserType.Other,
            options = chatMsg.options.compactMap {
                // Exclude all selection options while the scan is cancelling
                if (diagnosticLiveScanService.state.scanUpdateState != ScanResultItemState.ScanCancelling)
                    // The scan state is checked for every option. While the scan is cancelling,
                    // compactMap drops each one and the message shows an empty option list.
                    MessageSelectionOption(
                        displayName = it.text,
                        additionText = it.additionalText,
                        value = it.value,
                        selectionGroupId = chatMsg.optionsGroupId,
                        isEnabled = it.isEnabled,
                    )
                else null
            },
            isFirst = chatMsg.isFirstMessage,
            isNetworkDependant = chatMsg.isNetworkDependant,
            networkConnectivityService = networkConnectivityService,
            appDialog = applicationDialog
        )

        // Set sender
        selectionVM.leftAttribute = MessageAttributeViewModel(selectionVM.relationType, sender)

        // Auto select single option if scan options group id is for device or provider selections
        if (chatMsg.options.size == 1 && chatMsg.options[0].isEnabled) {
            // Auto-selection needs exactly one option, and that option must be enabled and belong
            // to the device or provider group. The message is disabled at once so the user cannot
            // tap it while the delayed auto-select is pending.
            if (chatMsg.optionsGroupId == SelectionGroupId.Device || chatMsg.optionsGroupId == SelectionGroupId.Provider) {
                selectionVM.isDisabled = true
                viewModelScope.launch {
                    autoSelectSingleOption(selectionVM, this@DiagnosticLiveScanChatViewModel)
                }
            }
        }

        // Refresh the device options as they change
        if (chatMsg.optionsGroupId == SelectionGroupId.Device) {
            // Replaces the options of a device selection message whenever the bot's device list
            // changes. This collector runs for the lifetime of viewModelScope and does not apply
            // the cancelling filter used above.
            viewModelScope.launch {
                chatBot.chatState.scanDeviceOptions.collect { deviceOptions ->
                    selectionVM.updateOptions(deviceOptions.map {
                        MessageSelectionOption(
                            displayName = it.text,
                            additionText = it.additionalText,
                            value = it.value,
                            selectionGroupId = chatMsg.optionsGroupId,
                            isEnabled = it.isEnabled,
                        )
                    })
                }
            }
        }


        // Handle selection from user
        viewModelScope.launch {
            // Each choice is stored on the chat message. Confirming it sends the option to the bot
            // through the private extension below, which also updates the title.
            selectionVM.observeSelectionOptions(selectedValue = {
                chatMsg.selectedValue = it
            }, onConfirmed = {
                diagnosticLiveScanService.callSendDiagnosticChatSelectAsync(chatMsg.eventName, it, chatMsg.selectionKey ?: "")
            })
        }

        // Handle quit process
        viewModelScope.launch {
            quitProcessFlow.collect { shouldQuit ->
                with(selectionVM) {
                    // Only selections still unanswered are disabled on quit, so a message whose
                    // value was already chosen keeps its state.
                    if (shouldQuit && chatMsg.selectedValue.isNullOrBlank() && !isDisabled) {
                        isDisabled = true
                        isDisablingConfirmed = false
                    }
                }
            }
        }

        // Add message
        addMessage(selectionVM)
        updatePreviousMessageRelation(chatMsg, selectionVM.previousMessageId)
    }

    /**
     * A name already in the title is skipped. Starting from "", a provider "P" gives "P", then
     * device "D" gives "P - D", and the same device again leaves "P - D". Any other group, or a
     * null group, leaves the title unchanged.
     */
    private fun updateScanTitle(displayName: String, selectionGroupId: SelectionGroupId?) {
        if (_scanTitle.value.contains(displayName))
            return
        selectionGroupId?.let {
            when (it) {
                SelectionGroupId.Provider -> _scanTitle.value = displayName
                SelectionGroupId.Device -> _scanTitle.value = _scanTitle.value + " - " + displayName
                else -> {}
            }
        }
    }

    /**
     * Waits 1250 ms so the message is visible before it answers itself, then auto-selects the
     * first current option. An empty option list ends the call without selecting anything.
     */
    private suspend fun autoSelectSingleOption(vm: MessageSelectionViewModel, viewModel: DiagnosticLiveScanChatViewModel) {
        // Wait briefly for UI reaction, then select the only option and show it in the title.
        delay(1250)
        val option = vm.optionFlow.value.firstOrNull() ?: return
        vm.onOptionAutoSelected()
        viewModel.updateScanTitle(option.displayName, option.selectionGroupId)
    }

    /**
     * Select prompts are bot messages joined to the previous one. Their options pass through
     * unchanged unless the scan is cancelling, in which case all are dropped.
     */
    private fun onSelectPromptChatMessageReceived(chatMsg: DiagnosticScanSelectPromptChatMessage) {
        val userType = UserType.Other
        val messageVM = MessageSelectPromptViewModel(
            id = chatMsg.id,
            message = chatMsg.message,
            userType = userType,
            relationType = MessageRelationType.RelatedToPrevious,
            selectionOptions = chatMsg.options.compactMap {
                // Exclude all options while the scan is cancelling
                if (diagnosticLiveScanService.state.scanUpdateState != ScanResultItemState.ScanCancelling)
                    it
                else
                    null
            },
            userActions = chatMsg.actions,
            isNetworkDependant = chatMsg.isNetworkDependant,
            networkConnectivityService = networkConnectivityService,
            appDialog = applicationDialog
        )
        messageVM.leftAttribute = MessageAttributeViewModel(
            messageVM.relationType,
            null
        )

        // Handle messages
        viewModelScope.launch {
            collectSelectPromptActions(messageVM, chatMsg)
        }

        // Handle quit process
        viewModelScope.launch {
            quitProcessFlow.collect { shouldQuit ->
                with(messageVM){
                    // Unlike selection messages, a prompt is disabled on quit whether or not it
                    // was already answered, as long as it is not disabled yet.
                    if(shouldQuit && !isDisabled) {
                        isDisabled = true
                        isDisablingConfirmed = false
                    }
                }
            }
        }

        // Add message
        addMessage(messageVM)
        updatePreviousMessageRelation(chatMsg, messageVM.previousMessageId)

        vibrateBeepManager.vibrateAndBeep()
    }

    /**
     * Action alerts turn each option string into a selection option whose display name and value
     * are the same string, with no extra text and no selection group.
     */
    private fun onNoSelectChatMessageReceived(chatMsg: DiagnosticScanActionAlertChatMessage) {
        val noSelectionVM = MessageSelectionViewModel(
            id = chatMsg.id,
            message = chatMsg.message,
            userType = UserType.Other,
            // Display no selection action options
            options = chatMsg.options.compactMap {
                // Exclude all options while the scan is cancelling
                if (diagnosticLiveScanService.state.scanUpdateState != ScanResultItemState.ScanCancelling)
                    MessageSelectionOption(
                        displayName = it,
                        additionText = "",
                        value = it,
                    )
                else
                    null
            },
            userActions = chatMsg.actions,
            relationType = MessageRelationType.RelatedToPrevious,
            isNetworkDependant = chatMsg.isNetworkDependant,
            networkConnectivityService = networkConnectivityService,
            appDialog = applicationDialog
        ).also {
            it.leftAttribute = MessageAttributeViewModel(
                it.relationType,
                null
            )

            // Handle messages
            viewModelScope.launch {
                // Collection of the chosen value starts before the message is added, so no choice
                // made on the displayed message is missed.
                collectSelectionValue(it, chatMsg)
            }

            // Handle quit process
            viewModelScope.launch {
                quitProcessFlow.collect(QuitProcessCollector(chatMsg, it))
            }
        }
        addMessage(noSelectionVM)
        updatePreviousMessageRelation(chatMsg, noSelectionVM.previousMessageId)
    }

    /**
     * Input requests are bot messages joined to the previous one. A phone keyboard request shows a
     * bot icon in the disconnected colour, and every other keyboard type shows no sender.
     */
    private fun onScanInputChatMessageReceived(chatMsg: DiagnosticScanInputChatMessage) {
        val userType = UserType.Other
        val messageVM = MessageInputViewModel(
            id = chatMsg.id,
            message = chatMsg.message,
            userType = userType,
            relationType = MessageRelationType.RelatedToPrevious,
            userActions = chatMsg.actions,
            keyboardType = chatMsg.keyboardType,
            isNetworkDependant = chatMsg.isNetworkDependant,
            networkConnectivityService = networkConnectivityService,
            appDialog = applicationDialog
        )
        messageVM.leftAttribute =
            if(chatMsg.keyboardType == KeyboardType.Phone) {
                MessageAttributeViewModel(
                    messageVM.relationType,
                    MessageSenderViewModel(
                        avatar = MessageSenderAvatar.Icon,
                        appearance =
                        MessageSenderAppearance(
                            backgroundColor = chatBotDisconnected)
                    ))
            } else {
                MessageAttributeViewModel(
                    messageVM.relationType,
                    null)
            }

        // Handle message
        viewModelScope.launch {
            // The entered value is collected in its own coroutine, which is started before the
            // message is added.
            collectInputValue(messageVM, chatMsg)
        }

        // Handle quit process
        viewModelScope.launch {
            quitProcessFlow.collect(ScanInputQuitCollector(chatMsg))
        }

        // Add message
        addMessage(messageVM)
        updatePreviousMessageRelation(chatMsg, messageVM.previousMessageId)

        vibrateBeepManager.vibrateAndBeep()
    }

    /**
     * Links the message before the new one so consecutive bot messages render as a group. Nothing
     * happens outside the LiveScan stage, or for ScanStart and NotSet messages.
     */
    private fun updatePreviousMessageRelation(chatMsg: DiagnosticScanChatMessage, previousMessageId: String?) {
        // Do not update previous relations when current chat stage is not in LiveScan stage.
        if(chatBot.chatState.stage != ChatStage.LiveScan)
            return

        // don't bother updating anything when there is no old message
        if (chatMsg.scanState != ScanResultItemState.ScanStart && chatMsg.scanState != ScanResultItemState.NotSet) {
            // A previous id that is missing or matches no current message ends the update with
            // nothing changed.
            val old = messagesFlow.value.firstOrNull { it.id == previousMessageId } ?: return

            // On a scan error the link to the next message is removed: RelatedToNext becomes
            // Unrelated and RelatedToBoth becomes RelatedToPrevious.
            if (chatBot.chatState.scanState == ScanResultItemState.ScanError) {
                when (old.relationType) {
                    MessageRelationType.RelatedToNext ->
                        old.leftAttribute?.updateRelationType(MessageRelationType.Unrelated)
                    MessageRelationType.RelatedToBoth ->
                        old.leftAttribute?.updateRelationType(MessageRelationType.RelatedToPrevious)
                    else -> return
                }
            } else {
                // Otherwise the old message is linked forward: Unrelated becomes RelatedToNext and
                // RelatedToPrevious becomes RelatedToBoth. The update goes through leftAttribute,
                // so a message without one stays as it is.
                when (old.relationType) {
                    MessageRelationType.Unrelated ->
                        old.leftAttribute?.updateRelationType(MessageRelationType.RelatedToNext)
                    MessageRelationType.RelatedToPrevious ->
                        old.leftAttribute?.updateRelationType(MessageRelationType.RelatedToBoth)
                    else -> return
                }
            }
        }
    }

    //endregion

    //region Actions Requests

    /**
     * Answers a selection: the chat bot waits on the message's event for the chosen option and
     * sends it on to the scan. A provider or device choice also goes into the title.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun IDiagnosticsLiveScanService.callSendDiagnosticChatSelectAsync(
        event: MutableLiveData<SelectionOptionModel>,
        option: MessageSelectionOption,
        selectionKey: String
    ) {
        // Setting the LiveData value hands the chosen option to the bot waiting on this event.
        // LiveData.setValue must run on the main thread.
        event.value = SelectionOptionModel(option.value, option.displayName, option.additionText, option.isEnabled)
        updateScanTitle(option.displayName, option.selectionGroupId)
    }

    /**
     * Returns the service's answer to the cancel request. A DiagnosticLiveScanError is traced with
     * its error object's type, message and details when present, and the method then returns
     * false; other exceptions propagate to the caller.
     */
    suspend fun cancelScanAsync(ensureCancellation: Boolean): Boolean {
        try {
            // Send the cancel scan request and wait for cancellation to be successful
            return when (diagnosticLiveScanService.cancelLiveScanAsync(ensureCancellation)) {
                true -> { Tracer.traceInfo("Scan cancelled successfully"); true }
                else -> { Tracer.traceInfo("Scan not cancelled"); false }
            }
        }
        catch (ex: DiagnosticLiveScanError) {
            // Attempt to parse the error object from the diagnostic scan exception for the cancel attempt
            ex.errorObject?.let {
                val errorType = it.errorType
                val errorMsg = it.errorMsg ?: "Unknown error"
                val errorDetails = it.errorDetails
                val message = "Failed to cancel scan errorType: $errorType, errorMsg=$errorMsg, errorDetails=$errorDetails"
                Tracer.traceError(CCCException(message, ex), "Scan cancellation failed.")
            } ?: run {
                val message = "Failed to cancel scan. error message=${ex.message}"
                Tracer.traceError(CCCException(message, ex), "Scan cancellation failed.")
            }

            // Return false for cancellation attempt failure
            return false
        }
    }

    /**
     * Disconnects from the device
     */
    fun disconnect(removeDevice: Boolean, delayMs: Long = 1000) = viewModelScope.launch {
        // The hang detector is cancelled only after the bot's disconnect call returns, within the
        // same coroutine. The returned Job lets callers wait for both steps.
        chatBot.disconnect(removeDevice, delayMs)

        // Cancel hang detector job
        chatBot.cancelHangDetector()
    }

    override fun reconnect() {
        viewModelScope.launch {
            // Passes the bot's last recorded reconnect error back into reconnect.
            chatBot.reconnect(chatBot.chatState.lastReconnectError)
        }
    }

    fun quitProcess() {
        // Sets the shared quit flow that the selection, prompt, alert and input collectors above
        // observe, which disables their pending messages.
        internalQuitProcessFlow.value = true
    }

    fun resetQuitProcess() {
        // Resets the flag only. The handlers above act only on true, so messages already disabled
        // stay disabled.
        internalQuitProcessFlow.value = false
    }


    /**
     * These getters read the bot's or service's state on every access, so callers always see the
     * current value rather than a snapshot.
     */
    val deviceConnectionState get() = chatBot.chatState.deviceConnectionState
    val scanState get() = chatBot.chatState.scanState
    val chatStage get() = chatBot.chatState.stage
    val scanType get() = chatBot.chatState.scanType
    val previousScanType get() = chatBot.chatState.previousScanTypeBeforeCancelling
    val scanReport get() = chatBot.chatState.scanReport
    val serverConnectionState get() = diagnosticLiveScanService.state.serverConnectionState
    val reconnectionState get() = chatBot.serverConnectionStatusFlow.value
    //endregion

}
