/*
 * Names the quick searches; the search engine runs one when the parsed term equals its lowercased
 * rawValue.
 */
package com.belremex.cccone.xrfmobile.common.workfileSearch

enum class QuickSearchId(val rawValue: String) {
    MY_WORKFILES("My Workfiles"),
    ARRIVED_TODAY("Vehicles In Today"),
    SCHEDULED_OUT("Vehicles Out Today"),
    ON_SITE("Vehicles On Site"),
    ALL_WORKFILES("All Workfiles")
}
