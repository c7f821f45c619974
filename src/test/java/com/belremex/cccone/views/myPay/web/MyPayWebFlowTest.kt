/*
 * Runs the My Pay self-service path against a local backend: seed a worker, sign in, open My Pay,
 * tap an item, pass the introduction, then check the address the web view loaded and the request
 * the app sent for it. The backend starts when the class is constructed and stops after each test.
 * JUnit builds a new instance per test, so each test gets its own backend and request log.
 */
package com.belremex.cccone.views.myPay.web

import android.webkit.WebView
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.allViews
import com.belremex.cccone.testing.awaitActivity
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.signInToHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A self-service flow of My Information opens the HR component's page in My Pay's web screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class MyPayWebFlowTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()


    @Test
    fun socialSecurityNumberOpensTheHrComponentPage() {
        seedMyPayWorker(backend)
        val main = signInToHome(backend, "pat.lee", "secret")
        openMyPay(main)

        ScreenWindows.click("Social Security Number")
        val web = awaitActivity(MyPayWebActivity::class.java)
        // the Check introduction first, then the component's page
        ScreenWindows.awaitClick("Log in or create an account")
        // The page loads only after the app has asked for its address, so the test waits until
        // some web view in the window has loaded anything.
        ScreenWindows.await("the component page") { allViews(web.window.decorView).filterIsInstance<WebView>().any { shadowOf(it).lastLoadedUrl != null } }

        // single() fails if the window holds no web view or more than one.
        val page = allViews(web.window.decorView).filterIsInstance<WebView>().single()
        // The query carries company 7 and worker 42, the same ids as the POST checked next.
        assertEquals("http://127.0.0.1:8089/hr/components/ssn?repairerId=7&workerId=42", shadowOf(page).lastLoadedUrl)
        // The POST names company 7 and worker 42, so the loaded address is tied to the worker
        // whose item was tapped.
        assertTrue("POST api/hrmgmt/v1/companies/7/employee-components/42/ssn" in backend.requests)
    }
}
