/*
 * Drives the app end to end under Robolectric against a StandInBackend that is started per test
 * instance and stopped after each test. The test seeds a user with a feature code, a script body,
 * make data for the scanned make, and one scan with a single trouble code. It then signs in, opens
 * Diagnostics, taps the scan to reach its report and taps the code. The Repair Methods activity's
 * WebView is checked for the URL it loaded. Its client's page-finished callback is then called by
 * hand so the script it evaluates can be read back.
 */
package com.belremex.cccone.views.repairMethods

import android.webkit.WebView
import android.widget.TextView
import com.belremex.cccone.domainobjects.repairMethods.RepairMethodsMakeData
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.allViews
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.seedScan
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticScanReportActivity
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScanItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.StandInBackend

/**
 * A trouble code of a scan report opens Repair Methods for the vehicle: its page is loaded from the
 * environment's repair methods site and, once loaded, runs the script that reference data's client URL names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
@LazyApplication(LazyApplication.LazyLoad.ON) // the app starts after the device's storage is mounted (below)
class RepairMethodsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aTroubleCodeOpensRepairMethodsWithTheDownloadedScript() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret", featureCodes = listOf("CCWRP")))
        backend.repairMethodsScript = "window.rmScript = 'v1';"
        // The null end year leaves the range open and the item is active, so a 2019 vehicle of
        // this make passes the make and year check.
        backend.referenceData.makeData.items += RepairMethodsMakeData("HOND", 2010, null, true)
        // The JSON fragment describes the vehicle and one Airbag module with code B0001; that code
        // becomes the tappable text in the report below.
        seedScan(backend, 77, "Cruz", """"scanStartDateTime":"2026-03-02T09:30:00","vehicleYear":"2019","vehicleMake":"HOND",
            "vehicleModel":"Civic","vin":"2HGFC2F59KH500001","cccOneRef":"CR-9","phase":0,"scanType":0,
            "modules":[{"moduleName":"Airbag","scanCompleted":true,"dtc":[{"code":"B0001","description":"Driver frontal stage 1"}]}]""")
        val main = signInToHome(backend, "pat.lee", "secret")
        tapMenuItem(main, "Diagnostics")
        awaitTrue("the scan list") { viewsOf<DiagnosticScanItemView>(main.window.decorView).isNotEmpty() }
        // The scan item view is not clicked directly; the first view inside it that has a click
        // listener is the one that opens the report.
        allViews(viewsOf<DiagnosticScanItemView>(main.window.decorView).single()).first { it.hasOnClickListeners() }.performClick()
        // awaitStarted returns the intent the click started; startActivity then builds the report
        // activity from that intent.
        val report = startActivity(awaitStarted { it.component?.className == DiagnosticScanReportActivity::class.java.name })
        awaitTrue("the codes") { viewsOf<TextView>(report.window.decorView).any { it.text.toString() == "B0001" && it.hasOnClickListeners() } }

        viewsOf<TextView>(report.window.decorView).first { it.text.toString() == "B0001" && it.hasOnClickListeners() }.performClick()
        val repairMethods = startActivity(awaitStarted { it.component?.className == RepairMethodsActivity::class.java.name })
        // Polls until some WebView reports a loaded URL, since the load may come after the
        // activity starts.
        awaitTrue("the repair methods page") { viewsOf<WebView>(repairMethods.window.decorView).any { shadowOf(it).lastLoadedUrl != null } }
        val web = viewsOf<WebView>(repairMethods.window.decorView).first { shadowOf(it).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // The URL must start with the expected local address, carry the VIN only in masked form
        // with some characters replaced by X, and carry a search term made of the code plus "
        // DTC"; the URL itself is the failure message.
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/") && "vin=2HGFC2F5XKXXXXXXX" in url && "searchTerm=B0001 DTC" in url)

        // The page finishes loading (the device's browser engine reports it)
        shadowOf(web).webViewClient.onPageFinished(web, url)
        // The evaluated JavaScript must equal the backend's script body exactly, so the app runs
        // the downloaded text unchanged.
        assertEquals("window.rmScript = 'v1';", shadowOf(web).lastEvaluatedJavascript)
    }
}
