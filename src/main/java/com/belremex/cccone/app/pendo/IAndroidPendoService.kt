/*
 * Contract for analytics setup with a key, session start or restart returning the session data or
 * null, and event and page tracking.
 */
package com.belremex.cccone.app.pendo

import com.belremex.cccone.xrfmobile.core.pendo.PendoSessionData

interface IAndroidPendoService {

    fun configurePendo(key: String)
    fun startPendoSession(): PendoSessionData?
    fun restartPendoSession(): PendoSessionData?
    fun track(eventName: String, properties: Map<String, Any?>? = null)
    fun trackPage(pageId: String)

}
