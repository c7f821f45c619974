/*
 * Helpers for announcement tests. feedStandIn starts a local feed server and points this JVM's
 * https proxy and trust store at it. It has to run before sign-in, because the client is built
 * then. homeWithFeed registers a feed for user 42, signs in and waits for the app's request.
 * openAnnouncements taps the bar button and returns the web view, while webRequest and
 * announcementsMarkerShown let a test see what the view asks for and what the bar draws.
 */
package com.belremex.cccone.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.belremex.cccone.R
import standin.backend.BeamerFeedStandIn
import standin.backend.StandInBackend

/**
 * Starts the stand-in of the outside announcements feed service and routes this JVM's https traffic through it,
 * as a device's proxy setting would (plain http to the main stand-in at 127.0.0.1 stays direct): the app's own
 * client, built later at sign-in, takes the proxy from the default ProxySelector and trusts the stand-in's
 * certificate through the trust store property (which OkHttp's Conscrypt platform under Robolectric reads).
 */
fun feedStandIn(): BeamerFeedStandIn = BeamerFeedStandIn().start().also {
    // Nothing here clears these system properties, so they stay in force for the rest of the JVM.
    System.setProperty("https.proxyHost", "127.0.0.1")
    System.setProperty("https.proxyPort", it.port.toString())
    System.setProperty("javax.net.ssl.trustStore", it.trustStore.path)
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
}

/** A GET of url as the web view reports it to its client: for the page itself (main frame) or for one of its parts. */
fun webRequest(url: String, forMainFrame: Boolean): WebResourceRequest = object : WebResourceRequest {
    // Only the URL and the main-frame flag vary. The rest describe a plain GET with no headers,
    // redirect or gesture.
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = forMainFrame
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** Whether the main screen's action bar shows the red marker of unread announcements (needs native graphics). */
fun announcementsMarkerShown(main: Activity): Boolean {
    val bar = main.findViewById<View>(R.id.compose_action_bar)
    // Draws the bar into an ARGB bitmap of its laid-out size. A bar with zero width or height
    // makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    // Confirms that drawing happened before trusting the red count. Without white pixels, a
    // missing marker could not be told apart from a bar that was never drawn.
    check(pixels.count { it == Color.WHITE } > 100) { "the action bar is not drawn" }   // its white icons
    // Only exact Color.RED pixels count, and more than 10 of them mean the marker is shown.
    return pixels.count { it == Color.RED } > 10
}

/** Serves user 42 a feed of [page] with [unread] news, signs in to home and waits until the app has asked for it; returns home. */
fun homeWithFeed(backend: StandInBackend, feed: BeamerFeedStandIn, unread: Int, page: String): Activity {
    // The feed is keyed by the user id as a string, the same form as the userId in the request it
    // waits for.
    feed.feeds["42"] = BeamerFeedStandIn.Feed(unread, page)
    val main = homeScreen(backend)   // user 42
    // Waits on the recorded request line, so the feed has been fetched before the caller checks
    // the marker.
    waitUntil { "GET /v0/url?userId=42" in feed.requests }
    return main
}

/** Taps the action bar's announcements button (menu, announcements, help) and returns the feed's web view once it shows. */
fun openAnnouncements(main: Activity): WebView {
    // Index 1 picks announcements, the second of the bar's three buttons.
    clickComposeNode(main, 1)
    waitUntil { shownViews(main) { it is WebView }.isNotEmpty() }
    // single() throws if more than one web view is showing.
    return shownViews(main) { it is WebView }.single() as WebView
}
