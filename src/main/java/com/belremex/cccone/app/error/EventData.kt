/*
 * Holds one analytics event; reading the label cuts it to 40 characters and stores the cut value
 * back.
 */
package com.belremex.cccone.app.error

class EventData(val category: String, val eventName: String, label: String) {
    private val maxEventParamLength = 40
    var label: String = label
        get() {
            field = if (field.length > maxEventParamLength) field.substring(0, maxEventParamLength) else field
            return field
        }
}
