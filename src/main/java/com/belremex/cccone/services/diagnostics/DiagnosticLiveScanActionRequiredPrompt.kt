/*
 * Defines an alert prompt that offers no action choices.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

/**
 * The title argument is passed up as method, and title itself is always null. Actions are always
 * empty, and the prompt is never network dependant.
 */
class DiagnosticLiveScanActionRequiredPrompt(
    type: DiagnosticLiveScanUpdateType,
    text: String,
    title: String? = null
): DiagnosticLiveScanAlertPrompt(
    type = type,
    text = text,
    actions = listOf(),
    method = title,
    title = null,
    isNetworkDependant = false
)
