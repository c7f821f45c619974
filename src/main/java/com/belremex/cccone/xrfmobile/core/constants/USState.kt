/*
 * Holds 51 codes, the 50 states plus DC, as one read-only list built on first use of the object,
 * so every caller shares the same instance and order.
 */
package com.belremex.cccone.xrfmobile.core.constants

object USState {

    /**
     * The two-letter postal codes of the states and the District of Columbia, in alphabetical
     * order of the code.
     */
    val codeList: List<String> = listOf(
        "AK", "AL", "AR", "AZ", "CA", "CO", "CT", "DC", "DE", "FL", "GA", "HI", "IA", "ID", "IL", "IN", "KS",
        "KY", "LA", "MA", "MD", "ME", "MI", "MN", "MO", "MS", "MT", "NC", "ND", "NE", "NH", "NJ", "NM", "NV",
        "NY", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VA", "VT", "WA", "WI", "WV", "WY"
    )
}
