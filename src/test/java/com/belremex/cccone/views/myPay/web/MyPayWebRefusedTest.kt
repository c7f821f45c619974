/*
 * Checks the failure path of the same flow. The backend refuses the "payment" component, and after
 * the introduction the web screen must show the error, a Retry choice and the HTTP 500 status,
 * while its activity keeps running.
 */
package com.belremex.cccone.views.myPay.web

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.awaitActivity
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.signInToHome
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Error path: when HR refuses the component's page address, My Pay's web screen shows the error and stays open. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class MyPayWebRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRefusedPageRequestShowsTheErrorAndTheAppGoesOn() {
        seedMyPayWorker(backend)
        // The refusal is set before sign-in, so it is in place before the screen asks. Its key
        // must match the component that Pay Preference requests, or the page would load normally.
        backend.payroll.componentRefusals["payment"] = "payment setup closed"
        val main = signInToHome(backend, "pat.lee", "secret")
        openMyPay(main)

        ScreenWindows.click("Pay Preference")
        val web = awaitActivity(MyPayWebActivity::class.java)
        ScreenWindows.awaitClick("Log in or create an account")
        // The error text is awaited because the refusal comes back from a request and is not shown
        // at once.
        ScreenWindows.await("the error") { "An error occurred" in ScreenWindows.texts() }

        // The on-screen texts are the failure message, so a failed check shows what was displayed.
        assertTrue(ScreenWindows.texts().toString(), "Retry" in ScreenWindows.texts() && ScreenWindows.texts().any { "HTTP 500" in it })
        // An error must not close the screen: the activity may not be finishing.
        assertFalse(web.isFinishing)
    }
}
