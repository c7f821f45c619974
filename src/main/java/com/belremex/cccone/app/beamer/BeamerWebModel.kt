/*
 * Bridges page JavaScript to the view model. JSON messages posted by the page are parsed, and when
 * their type is beamer, the payload is mapped to a delegate call.
 */
package com.belremex.cccone.app.beamer

import android.webkit.JavascriptInterface
import com.belremex.cccone.views.repairMethods.JavascriptMessage
import com.belremex.framework.core.common.api.Tracer
import com.google.gson.Gson

/**
 * Implements the JavaScript interface so Beamer javascript can call our Kotlin code.
 */
class BeamerWebModel(private val delegate: BeamerWebModelDelegate) {

    /**
     * Only methods with this annotation can be called from page JavaScript; WebView calls them on
     * its own background thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        // all messages coming from JS to Kotlin will be in the form of
        // a JSON formatted string

        // Parse message
        val jsMessage = Gson().fromJson(message, JavascriptMessage::class.java)
        if (jsMessage.messageType == "beamer") {
            onBeamerEvent(jsMessage.payload)
        } else {
            Tracer.traceWarning("got JS message: type=${jsMessage.messageType}, payload=${jsMessage.payload}")
        }
    }

    // MARK: Beamer activities

    private fun onBeamerEvent(eventName: String) {
        // Unknown event names fall through and are ignored.
        when (eventName) {
            "onClose" -> delegate.onWebCloseEvent()
            "closeButtonNotFound" -> delegate.onWebCloseButtonNotFound()
        }
    }
}
