package com.belremex.framework.core.common.domainObjects

/**
 * A US state as listed in USStates.json; [abbrev] is its two-letter postal code.
 */
data class USState(val abbrev: String)
