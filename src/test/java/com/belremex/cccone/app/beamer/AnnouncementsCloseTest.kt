package com.belremex.cccone.app.beamer

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.announcementsMarkerShown
import com.belremex.cccone.testing.feedStandIn
import com.belremex.cccone.testing.homeWithFeed
import com.belremex.cccone.testing.openAnnouncements
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend

/**
 * When the feed page's script (the app's CCC-Beamer.js, run once the page has loaded) finds no close button of
 * its own, the app shows its close button over the page; closing there returns to home with the unread marker
 * cleared.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the unread marker is only a red dot, seen in the drawn action bar
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AnnouncementsCloseTest {
    private val backend = StandInBackend().start()
    private val feed = feedStandIn()

    @After
    fun stop() {
        feed.stop()
        backend.stop()
    }

    @Test
    fun theAppsCloseButtonReturnsHomeAndClearsTheMarker() {
        val main = homeWithFeed(backend, feed, 2, "https://app.getbeamer.com/news?app_id=shop")
        assertTrue(announcementsMarkerShown(main))
        val page = openAnnouncements(main)
        // Robolectric's web view loads nothing and never calls onPageFinished itself, so the test
        // makes the call with the URL the app asked it to load.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)   // the page has loaded
        fun buttons() = ComposeSemantics.nodes(main).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The ids of the clickable nodes before the message, so the app's close button can be
        // found as the only clickable node that is new.
        val before = buttons().map { it.id }

        // what the page's script posts when it finds no close button of the feed's own
        (shadowOf(page).getJavascriptInterface("Android") as BeamerWebModel)
            .postMessage("""{"messageType":"beamer","payload":"closeButtonNotFound"}""")
        // The close button is added on a later composition, not during postMessage, so the test
        // polls instead of looking at once.
        waitUntil { buttons().any { it.id !in before } }
        // single() fails if the message produced more than one new clickable node, so the test
        // cannot click the wrong one.
        buttons().single { it.id !in before }.config[SemanticsActions.OnClick].action!!.invoke()

        // Waiting for no web view at all shows that the feed screen was closed, not just hidden
        // behind home.
        waitUntil { shownViews(main) { it is WebView }.isEmpty() }
        assertFalse(announcementsMarkerShown(main))
    }
}
