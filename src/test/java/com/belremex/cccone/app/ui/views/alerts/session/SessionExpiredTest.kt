/*
 * Ends the back end's sessions after sign-in, then opens My Account. The test steps the app clock
 * in 100 ms steps and collects every dialog text as it goes. It stops once a session exists again
 * and the worker call has been sent twice. It then checks that the reconnect alert appeared and
 * closed, that there was exactly one new login, and that there were exactly two worker requests.
 */
package com.belremex.cccone.app.ui.views.alerts.session

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapNavigationItem
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/**
 * The back end's session has ended. The user opens My Account; the call is refused (401), the app shows
 * "Reconnecting to CCC ONE", logs in again with its sign-in token (POST api/rfmobile/login) and loads the
 * page again with the new session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE) // My Account draws bitmaps with a color space, which only the native graphics make
class SessionExpiredTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anEndedSessionIsRenewedAndThePageLoadedAgain() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))
        val main = signInToHome(backend, "pat.lee", "secret")
        // Logins before the session ends are counted so the final check can demand exactly one
        // more.
        val logins = backend.requests.count { it == "POST api/rfmobile/login" }
        // Clearing the sessions makes the back end refuse the next call with 401 while the user
        // still exists.
        backend.sessions.clear()
        // Only requests after this index are counted, so worker calls made during sign-in are
        // ignored.
        val sent = backend.requests.size

        tapNavigationItem(main, "My Account")
        val seen = mutableSetOf<String>()
        // At most 300 steps of 100 ms of app time, with a short real sleep so background work can
        // run. The loop breaks once a session is back and two worker GETs have been sent: the
        // refused one and the reloaded one.
        for (step in 1..300) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Dialog texts are collected at every step because the reconnect alert closes again
            // and may be gone by the end.
            seen += dialogTexts()
            if (backend.sessions.isNotEmpty() && backend.requests.drop(sent).count { it.startsWith("GET api/rfmobile/worker") } >= 2) break
            Thread.sleep(20)
        }

        assertTrue(seen.toString(), "Reconnecting to CCC ONE" in seen)
        // After the renewal the alert has closed, so it is no longer among the dialogs showing.
        assertTrue("Reconnecting to CCC ONE" !in dialogTexts(showingOnly = true))
        assertEquals(logins + 1, backend.requests.count { it == "POST api/rfmobile/login" })
        // Exactly two worker GETs, the refused call and its single reload. A third would mean the
        // page was loaded again more than once.
        assertEquals(backend.requests.drop(sent).toString(), 2, backend.requests.drop(sent).count { it.startsWith("GET api/rfmobile/worker") })
    }
}
