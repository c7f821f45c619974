/*
 * Declares a contract for recording any error value and writing log messages.
 */
package com.belremex.cccone.xrfmobile.services.error

interface ICrashlyticsService {
    fun record(ex: Any)
    fun log(message: String)
}
