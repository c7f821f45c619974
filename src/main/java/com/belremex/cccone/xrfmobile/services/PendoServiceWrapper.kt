/*
 * Adapts the Android IAndroidPendoService to the shared IPendoService interface by forwarding each
 * call with its arguments unchanged. Session data, including a null result, comes straight back
 * from the wrapped service, and the wrapper keeps no state of its own.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.xrfmobile.core.pendo.IPendoService
import com.belremex.cccone.xrfmobile.core.pendo.PendoSessionData

class PendoServiceWrapper(
    private val wrappedValue: IAndroidPendoService
) : IPendoService {
    override fun configurePendo(key: String) {
        wrappedValue.configurePendo(key)
    }

    override fun startPendoSession(): PendoSessionData? = wrappedValue.startPendoSession()

    override fun restartPendoSession(): PendoSessionData? = wrappedValue.restartPendoSession()

    override fun track(eventName: String, properties: Map<String, Any>?) {
        wrappedValue.track(eventName, properties)
    }

    override fun trackPage(pageId: String) {
        wrappedValue.trackPage(pageId)
    }
}
