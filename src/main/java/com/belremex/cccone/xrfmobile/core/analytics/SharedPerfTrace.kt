/*
 * Contract for a performance trace with a name, category and optional label, timed between start
 * and stop.
 */
package com.belremex.cccone.xrfmobile.core.analytics

interface SharedPerfTrace {
    fun start()
    fun stop()

    val traceName: String
    val category: String
    val label: String?
}
