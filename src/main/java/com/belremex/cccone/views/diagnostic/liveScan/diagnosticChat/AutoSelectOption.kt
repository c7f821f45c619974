/*
 * Waits 1250 ms, then auto-selects the first offered option and copies its display name and group
 * id into the scan title; an empty option list ends it quietly.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionViewModel

import kotlinx.coroutines.delay

private suspend fun autoSelectOption(
    vm: MessageSelectionViewModel,
    viewModel: DiagnosticLiveScanChatViewModel
)
{
    // Wait briefly for UI reaction.
    delay(1250)

    // Automatically select the first option.
    val option = vm.optionFlow.value.firstOrNull() ?: return
    vm.onOptionAutoSelected()
    viewModel.updateScanTitle(option.displayName, option.selectionGroupId)
}
