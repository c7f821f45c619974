package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import androidx.lifecycle.viewModelScope
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.ActionValuePair
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * view model for selection message views
 */
class MessageSelectionViewModel(
    id: String,
    message: String,
    userType: UserType,
    options: List<MessageSelectionOption>,
    private var userActions: List<String>? = null,
    relationType: MessageRelationType = MessageRelationType.Unrelated,
    isFirst: Boolean = false,
    isNetworkDependant: Boolean = false,
    networkConnectivityService: NetworkConnectivityService? = null,
    appDialog: ApplicationDialog? = null
) : MessageViewModel(
    id, message, userType, relationType,
    isFirstMessage = isFirst,
    isNetworkDependant = isNetworkDependant,
    networkConnectivityService = networkConnectivityService,
    appDialog = appDialog
) {

    // boolean indicating whether options are disabled or not
    var isDisabled = false

    // false when a quit locked the options before they were answered
    var isDisablingConfirmed = true

    // list of options
    var options: List<MessageSelectionOption> = options

    // option flow for change listening
    private val _optionFlow = MutableStateFlow(options)
    val optionFlow: StateFlow<List<MessageSelectionOption>> get() = _optionFlow


    // selected option
    private val _selectedOption = MutableStateFlow<MessageSelectionOption?>(null)
    var selectedOption = _selectedOption.asStateFlow()

    // action value tied to selected option
    private val _actionValue = MutableStateFlow<ActionValuePair?>(null)
    var actionValue = _actionValue.asStateFlow()


    /**
     * on options changed
     */
    fun onOptionsChanged(options: List<MessageSelectionOption>) {
        // Keeps the property and the flow in step; the flow drives the view and the property is
        // used to map a selection to its action tag.
        this.options = options
        _optionFlow.value = options
    }

    fun updateOptions(options: List<MessageSelectionOption>) = onOptionsChanged(options)

    /**
     * Passes each selected option's value to selectedValue, then the option to onConfirmed
     */
    suspend fun observeSelectionOptions(
        selectedValue: (String) -> Unit,
        onConfirmed: suspend (MessageSelectionOption) -> Unit
    ) {
        selectedOption.collect { option ->
            if (option != null) {
                selectedValue(option.value.toString())
                onConfirmed(option)
            }
        }
    }

    /**
     * selection of option
     */
    fun onOptionSelected(option: MessageSelectionOption) {
        // A null connectivity service counts as online, so only a service that reports offline
        // blocks the selection and shows the error dialog.
        if (isNetworkDependant && !(networkConnectivityService?.isDeviceOnline() ?: true)) {
            appDialog?.displayError(DeviceOfflineException(), "Device offline")
            return
        }
        // Only the first selection is applied; isDisabled is never reset here, so later taps are
        // ignored even after the options are cleared.
        if (!isDisabled) {
            // disable options after first selection
            isDisabled = true

            // short delay before the selection is applied
            viewModelScope.launch {
                withContext(Dispatchers.IO) { delay(75) }

                _selectedOption.value = option
                // Clearing the flow hides the options, but the options property keeps the old list
                // so the index lookup below still finds the option.
                _optionFlow.value = emptyList()

                // if action values are not null, record the one matching the selected option
                userActions?.let {
                    // Indexes userActions by the option's position in options, so userActions must
                    // line up with options one to one. An option not in the list gives -1 and this
                    // throws.
                    val tag = it[options.indexOf(option)]
                    _actionValue.value = ActionValuePair(tag, option.displayName)
                }
            }

        }
    }

    /**
     * auto selects the first remaining option and clears the options
     */
    fun onOptionAutoSelected() {
        viewModelScope.launch {
            // Waits longer than a manual selection (150 ms vs 75 ms) before choosing.
            withContext(Dispatchers.IO) { delay(150) }

            // Nothing is selected if the options flow is already empty, e.g. after a selection or
            // hideOptions has cleared it.
            val first = _optionFlow.value.firstOrNull() ?: return@launch
            _selectedOption.value = first
            _optionFlow.value = emptyList()
        }
    }

    /**
     *  hides the options after a short delay
     */
    fun hideOptions() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { delay(75) }
            _optionFlow.value = emptyList()
        }
    }
}
