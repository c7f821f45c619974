package com.belremex.cccone.services.analytics

/**
 * These exceptions are for app review events, which are always sent
 * instead of only a portion of the time.
 */
val AlwaysSendEventOverrides: List<String> = listOf(
    "app_review_postponed",
    "app_review_satisfaction_result"
)

/**
 * Matches on either the action or the label; a null label checks only the action.
 */
fun allowEventOverride(action: String, label: String?): Boolean {
    if (AlwaysSendEventOverrides.contains(action)) {
        return true
    }
    if (label != null) {
        return AlwaysSendEventOverrides.contains(label)
    }

    return false
}
