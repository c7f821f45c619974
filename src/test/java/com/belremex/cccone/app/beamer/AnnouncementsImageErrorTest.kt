/*
 * Shows that one failed subresource does not fail the feed screen. The feed page is opened, and
 * the web view client is told of a 404 for an image request that is not the main frame. The page
 * load then finishes. After the main looper has run, the test expects no error text and the same
 * web view still shown.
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
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** When one image of the feed page fails to load (404) while the page itself loads, the feed page stays shown. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AnnouncementsImageErrorTest {
    private val backend = StandInBackend().start()
    private val feed = feedStandIn()

    @After
    fun stop() {
        feed.stop()
        backend.stop()
    }

    @Test
    fun aFailedImageOnThePageShowsNoError() {
        val url = "https://app.getbeamer.com/news?app_id=shop"
        val main = homeWithFeed(backend, feed, 1, url)
        val page = openAnnouncements(main)

        // forMainFrame = false marks this as a subresource, the one difference from the page-error
        // test, where the same kind of 404 or 500 is reported for the main frame.
        val image = webRequest("https://app.getbeamer.com/images/post.png", forMainFrame = false)
        shadowOf(page).webViewClient.onReceivedHttpError(page, image, WebResourceResponse("image/png", "utf-8", 404, "Not Found", emptyMap(), null))
        // Reported after the image error, as a real load finishes after its subresources have
        // failed, so an error that was remembered until the page finished would also show up here.
        shadowOf(page).webViewClient.onPageFinished(page, url)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse("An error occurred" in ComposeSemantics.texts(main))
        // assertSame proves that the original web view is still the only one shown, and that no
        // retry-style rebuild replaced it with a new instance.
        assertSame(page, shownViews(main) { it is WebView }.single())
    }
}
