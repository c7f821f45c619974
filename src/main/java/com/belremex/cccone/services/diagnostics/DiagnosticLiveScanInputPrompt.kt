/*
 * Defines a live scan alert prompt that forwards all its arguments to
 * DiagnosticLiveScanAlertPrompt unchanged.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

/**
 * Unlike DiagnosticLiveScanActionRequiredPrompt, this class passes actions, method and title to
 * the parent as given. It also lets the caller set network dependence.
 */
class DiagnosticLiveScanInputPrompt(
    type: DiagnosticLiveScanUpdateType,
    text: String,
    actions: List<String>,
    method: String? = null,
    title: String? = null,
    isNetworkDependant: Boolean = false
): DiagnosticLiveScanAlertPrompt(
    type = type,
    text = text,
    actions = actions,
    method = method,
    title = title,
    isNetworkDependant = isNetworkDependant
)
