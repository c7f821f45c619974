/*
 * A plain state record loaded from a JSON list.
 */
package com.belremex.framework.core.common.domainObjects

/**
 * A US state as listed in USStates.json; [abbrev] is its two-letter postal code, [name] its full name.
 */
data class USState(val abbrev: String, val name: String) {

    /**
     * With a repeated abbrev, the later state's name wins.
     */
    companion object {
        /** Maps each state's [abbrev] to its [name]. */
        @JvmStatic
        fun getStateCodeToNameMap(states: List<USState>): Map<String, String> =
            states.associate { it.abbrev to it.name }
    }
}
