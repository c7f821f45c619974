/*
 * Builds Google Analytics hit parameter maps for events and timings using the HitBuilders classes.
 */
package com.belremex.cccone.services.analytics

import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.TimingBuilder

/**
 * A simple static factory for instantiating HitBuilder objects.
 */
object HitBuilderFactory {
    @JvmStatic
    fun createInstance(category: String?, action: String?, label: String?, value: Long?): Map<String, String> {
        // When value is null, the event's value field is left unset.
        if (value != null) {
            return EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(value).build()
        }

        return EventBuilder().setCategory(category).setAction(action).setLabel(label).build()
    }

    @JvmStatic
    fun createTimingEvent(category: String?, intervalMs: Long, name: String?, label: String?): Map<String, String> {
        // The timing name goes into the variable field and intervalMs into the value field; no
        // action field is set.
        return TimingBuilder().setCategory(category).setLabel(label).setVariable(name).setValue(intervalMs).build()
    }
}
