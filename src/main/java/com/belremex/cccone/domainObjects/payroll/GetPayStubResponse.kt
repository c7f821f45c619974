package com.belremex.cccone.domainobjects.payroll

/**
 * Delivers payment stub data to the client as a string encoded version of the document.
 * [document] The requested document.
 */
class GetPayStubResponse(
        val document: String?
)
