package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

/**
 * Contains data necessary for a Selection Option
 */
data class SelectionOptionModel(
        // Holds option selection value
        var value: Any,
        // Holds option text
        var text: String,
        // Holds additional text
        var additionalText: String  = "",
        // Holds flag to display selection if enabled
        var isEnabled       : Boolean = true)
