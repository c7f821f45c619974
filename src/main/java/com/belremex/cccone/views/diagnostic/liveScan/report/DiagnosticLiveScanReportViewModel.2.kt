package com.belremex.cccone.views.diagnostic.liveScan.report

/**
 * Message shown when a scan cancellation request fails.
 */
internal const val SCAN_CANCELLATION_ERROR_MSG = "Scan cancellation failed."
