/*
 * Models a prompt with no selection list but with answer actions; the init block sets options to
 * the same actions argument, so both expose identical entries.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

class DiagnosticLiveScanNoSelectPrompt(
    type: DiagnosticLiveScanUpdateType,
    text: String,
    actions: List<String>,
    method: String? = null,
    title: String? = null,
    isNetworkDependant: Boolean = false
    ) : DiagnosticLiveScanAlertPrompt (type, text, actions, method, title, isNetworkDependant) {

    val options : List<String>
    init {
        options = actions
    }
}
