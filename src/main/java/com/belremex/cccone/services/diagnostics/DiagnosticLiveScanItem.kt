/*
 * Base record for every live scan update, holding its type, text, creation time and network
 * dependence.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

import java.util.Date

/**
 * timeStamp defaults to the moment the object is built. Type and text are open so that prompt
 * subclasses can override them.
 */
open class DiagnosticLiveScanItem(
    open val type: DiagnosticLiveScanUpdateType,
    open val text: String,
    val timeStamp: Date = Date(),
    val isNetworkDependant: Boolean = false
)
