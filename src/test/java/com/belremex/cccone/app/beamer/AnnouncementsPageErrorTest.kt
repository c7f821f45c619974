/*
 * Follows a failed feed page through retry. The main-frame 500 is reported to the web view client,
 * and the test waits for the screen's error texts. It then clicks Retry and steps the main looper
 * in 5 ms slices. It waits until exactly one web view is shown that is not the old one, and checks
 * that this view loaded the same URL and that the error is gone.
 */
package com.belremex.cccone.app.beamer

import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.feedStandIn
import com.belremex.cccone.testing.homeWithFeed
import com.belremex.cccone.testing.openAnnouncements
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.testing.webRequest
import com.belremex.cccone.testing.waitUntil
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/**
 * When the feed page fails to load (its server answers 500), the feed screen shows its error view, and Retry
 * loads the feed page again in a new web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AnnouncementsPageErrorTest {
    private val backend = StandInBackend().start()
    private val feed = feedStandIn()

    @After
    fun stop() {
        feed.stop()
        backend.stop()
    }

    @Test
    fun afterAPageErrorRetryLoadsThePageAgain() {
        val url = "https://app.getbeamer.com/news?app_id=shop"
        val main = homeWithFeed(backend, feed, 1, url)
        val page = openAnnouncements(main)

        // what the web view reports when the page's server answers 500
        val request = webRequest(url, forMainFrame = true)
        // A main-frame HTTP error is what sends the screen to its error view. Compare the
        // subresource 404 in the image-error test, which must not do so.
        shadowOf(page).webViewClient.onReceivedHttpError(page, request, WebResourceResponse("text/html", "utf-8", 500, "Server Error", emptyMap(), null))
        waitUntil { "An error occurred" in ComposeSemantics.texts(main) }
        // takeLast(3) relies on the error view's texts coming last in the semantics order, after
        // the rest of home's texts.
        assertEquals(listOf("An error occurred", "Error", "Retry"), ComposeSemantics.texts(main).takeLast(3))

        ComposeSemantics.click(main, "Retry")
        // in small steps, as frames come on a device: the page is torn down at once and built anew 50 ms later
        repeat(30) { ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS); Thread.sleep(5) }
        // singleOrNull gives null while zero or two web views are shown, for example during the
        // teardown. So this waits for exactly one web view, and it must be a new instance rather
        // than the failed page.
        waitUntil { shownViews(main) { it is WebView }.singleOrNull().let { it != null && it !== page } }
        // The new web view is asked for the same URL as the first, so Retry reloads the page
        // rather than some other address.
        assertEquals(url, shadowOf(shownViews(main) { it is WebView }.single() as WebView).lastLoadedUrl)
        assertFalse("An error occurred" in ComposeSemantics.texts(main))
    }
}
