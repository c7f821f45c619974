package com.belremex.cccone.services.diagnostics.mock

/**
 * Shared fallback message text for failures in this package that have no more specific
 * description.
 */
internal const val UNKNOWN_ERROR_OCCURRED = "An unknown error has occurred"
