/*
 * Describes a live scan prompt that holds a list of action labels and an optional method and
 * title.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

/**
 * Type and text override the parent's open properties and are also passed up to
 * DiagnosticLiveScanItem. isNetworkDependant is only forwarded and is not stored here.
 */
open class DiagnosticLiveScanAlertPrompt(
    override val type: DiagnosticLiveScanUpdateType,
    override val text: String,
    val actions: List<String>,
    val method: String? = null,
    val title: String? = null,
    isNetworkDependant: Boolean = false
): DiagnosticLiveScanItem(
    type = type,
    text = text,
    isNetworkDependant = isNetworkDependant
)
