package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPromptContentType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

/**
 * Maps live scan updates onto the item classes the UI renders; callers must treat a null result as
 * an update to ignore.
 */
class DiagnosticLiveScanItemFactory {
    companion object Factory {
        /**
         * Creates a [DiagnosticLiveScanItem] instance based on the provided [DiagnosticLiveScanUpdate].
         *
         * @param scanUpdate The update received from the live scan which contains
         * the information necessary to create the appropriate update object.
         *
         * @return A [DiagnosticLiveScanItem] instance matching the type of diagnostic update received,
         * or null if the update type is not recognized or doesn't match any known prompt content type.
         */
        fun create(scanUpdate: DiagnosticLiveScanUpdate): DiagnosticLiveScanItem? {
            // Only Message, ProgressUpdate and Prompt produce items, so any other update type
            // yields null rather than an error.
            return when (scanUpdate.type) {
                // If the update type is Message or ProgressUpdate, create a DiagnosticLiveScanItem
                DiagnosticLiveScanUpdateType.Message, DiagnosticLiveScanUpdateType.ProgressUpdate ->
                    DiagnosticLiveScanItem(
                        scanUpdate.type,
                        scanUpdate.description
                    )
                // For Prompt, based on the content type, create a specific type of prompt
                DiagnosticLiveScanUpdateType.Prompt -> {
                    // A Prompt whose content type is null or unlisted falls through to the else
                    // branch and also yields null.
                    when (scanUpdate.contentType) {
                        // If the content type is Input, create a DiagnosticLiveScanInputPrompt instance
                        DiagnosticLiveScanPromptContentType.Input -> {
                            // Throws NullPointerException when an Input prompt arrives without
                            // actions; every prompt built here is marked network dependent.
                            DiagnosticLiveScanInputPrompt(
                                scanUpdate.type,
                                scanUpdate.description,
                                scanUpdate.actions!!,
                                scanUpdate.method,
                                scanUpdate.title,
                                true
                            )
                        }
                        // If the content type is Select, create a DiagnosticLiveScanSelectPrompt instance
                        DiagnosticLiveScanPromptContentType.Select -> {
                            // Both content and actions must be non-null for Select, otherwise the
                            // !! throws instead of returning null.
                            DiagnosticLiveScanSelectPrompt(
                                scanUpdate.type,
                                scanUpdate.description,
                                scanUpdate.content!!,
                                scanUpdate.actions!!,
                                scanUpdate.method,
                                scanUpdate.title,
                                true
                            )
                        }
                        // If the content type is NoSelect, evaluate if actions are provided
                        DiagnosticLiveScanPromptContentType.NoSelect -> {
                            // If no actions are provided, create a DiagnosticLiveScanActionRequiredPrompt instance
                            if (scanUpdate.actions.isNullOrEmpty()) {
                                // A NoSelect prompt with null or empty actions becomes an
                                // action-required item carrying only type and description, so
                                // title and method are dropped.
                                DiagnosticLiveScanActionRequiredPrompt(
                                    scanUpdate.type,
                                    scanUpdate.description
                                )
                            }
                            // If actions are provided, create a DiagnosticLiveScanNoSelectPrompt instance
                            else {
                                // The !! cannot fail here because the isNullOrEmpty check already
                                // excluded null actions.
                                DiagnosticLiveScanNoSelectPrompt(
                                    scanUpdate.type,
                                    scanUpdate.description,
                                    scanUpdate.actions!!,
                                    scanUpdate.method,
                                    scanUpdate.title,
                                    true
                                )
                            }
                        }
                        // If the content type doesn't match any of the above, return null
                        else -> null
                    }
                }
                // If the update type doesn't match any of the above, return null
                else -> null
            }
        }
    }
}
