package com.belremex.cccone.views.repairMethods

/**
 * The payload of an "ErrorMessage": the name of the error the page reports.
 */
class JavascriptErrorMessage (
    val error: String
)
