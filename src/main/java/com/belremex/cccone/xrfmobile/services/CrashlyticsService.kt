/*
 * Forwards error reports and log messages to the Crashlytics adapter. record passes on only values
 * that are Throwable and ignores anything else without notice.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter
import com.belremex.cccone.xrfmobile.services.error.ICrashlyticsService

class CrashlyticsService(private val crashlyticsAdapter: FabricCrashlyticsAdapter) :
    ICrashlyticsService {
    override fun record(ex: Any) {
        if (ex is Throwable) {
            crashlyticsAdapter.logError(ex)
        }
    }

    override fun log(message: String) {
        crashlyticsAdapter.logMessage(message)
    }
}
