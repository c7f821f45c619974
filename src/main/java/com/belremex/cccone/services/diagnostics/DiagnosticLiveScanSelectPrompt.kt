package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

/**
 * DiagnosticLiveScanSelectPrompt is a subclass of [DiagnosticLiveScanAlertPrompt] that represents
 * a live scan prompt type where the user needs to select an option
 * from a list of options.
 *
 * @param type A DiagnosticLiveScanUpdateType representing the type of live scan update.
 * @param text A string describing the live scan update.
 * @param options A list of strings containing available options for selection.
 * @param actions A list of strings representing the actions to be taken.
 * @param method An optional string representing the method used to generate the update.
 * @param title An optional string representing the title of the update.
 *
 * @property options A list of strings containing available options for selection.
 */

class DiagnosticLiveScanSelectPrompt(
    type: DiagnosticLiveScanUpdateType,
    text: String,
    options: List<String>,
    actions: List<String>,
    method: String? = null,
    title: String? = null,
    isNetworkDependant: Boolean = false
) : DiagnosticLiveScanAlertPrompt(type, text, actions, method, title, isNetworkDependant) {

    /**
     * Selectable options are kept apart from actions; the factory fills this from the update's
     * content while actions come from its actions field.
     */
    val options: List<String>

    init {
        // The constructor parameter shadows the property, so the this qualifier is required for
        // the assignment.
        this.options = options
    }
}
