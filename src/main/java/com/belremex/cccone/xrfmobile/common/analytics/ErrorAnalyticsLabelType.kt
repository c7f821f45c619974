package com.belremex.cccone.xrfmobile.common.analytics

/**
 * This enum is used to categorize the types of errors that occur in the application.
 */
enum class ErrorAnalyticsLabelType(val label: String) {
    /**
     * The label string, not the constant name, is the category value.
     */
    AUTHENTICATION("auth"),
    TIMEOUT("timeout"),
    NETWORK("network"),
    SERVER("server"),
    OTHER("other")
}
