package com.belremex.cccone.xrfmobile.traceListener

class EventData(
    val category: String,
    val eventName: String,
    label: String
) {
    private val maxEventParamLength = 40

    // Truncated to the analytics parameter limit on first read
    var label: String = label
        get() {
            if (field.length > maxEventParamLength) {
                // Writes back into the field, so a 55-character label is kept as its first 40 from
                // then on.
                field = field.substring(0, 40)
            }
            return field
        }
}
