/*
 * Turns a Throwable into an analytics EventData under category Error; any other value gives null.
 */
package com.belremex.cccone.xrfmobile.traceListener

fun Any.toEventData(label: String?): EventData? {
    return when (this) {
        is Throwable -> {
            EventData(
                category = "Error",
                eventName = this::class.simpleName ?: this.toString(),
                label = label ?: this.message ?: "unknown"
            )
        }
        else -> null
    }
}
