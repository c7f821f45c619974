/*
 * Contract for configuring with a key, tracking named events with optional properties, tracking
 * page ids, and starting or restarting sessions.
 */
package com.belremex.cccone.xrfmobile.core.pendo

interface IPendoService {
    fun configurePendo(key: String)
    fun track(eventName: String, properties: Map<String, Any>? = null)
    fun trackPage(pageId: String)
    fun startPendoSession(): PendoSessionData?
    fun restartPendoSession(): PendoSessionData?
}
