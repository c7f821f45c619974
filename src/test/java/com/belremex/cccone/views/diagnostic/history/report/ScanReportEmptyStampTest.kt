/*
 * Seeds a scan whose only trouble code has an empty stamp value, opens that scan from the
 * Diagnostics list, and checks that the report lists the module, the code and its description. The
 * row is tapped through its first clickable view. The report activity is recognised from the
 * started intent and run from it. Its texts are polled until the provider name appears.
 */
package com.belremex.cccone.views.diagnostic.history.report

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.allViews
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.seedScan
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScanItemView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A report whose trouble code has an empty mileage stamp still opens, with the code listed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ScanReportEmptyStampTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aCodeWithAnEmptyMileageStampStillOpensTheReport() {
        backend.addUser(shopUser)
        // One module with one code keeps the expected texts unambiguous. The code's stampValue is
        // empty and its stampUnitOfMeasure is 0, which is the case under test.
        seedScan(backend, 78, "Cruz", """"scanStartDateTime":"2026-03-02T09:30:00-05:00","vehicleYear":"2019",
            "vehicleMake":"Honda","vehicleModel":"Civic","phase":0,"scanType":0,"diagnosticsProviderName":"ScanCo",
            "technicianName":"Ravi Shah","vin":"1HGFC2F59KH000001","totalModules":1,"codesReturned":1,"modulesWithResponse":1,
            "modules":[{"moduleName":"Airbag","scanCompleted":true,"dtc":[{"code":"B0002","description":"Passenger frontal stage 1","stampValue":"","stampUnitOfMeasure":0}]}]""")
        val main = signInToHome(backend, shopUser.userName, shopUser.password)
        tapMenuItem(main, "Diagnostics")
        // Waits for at least one scan row view, since the list fills only after the back end
        // answers.
        awaitTrue("the scan list") { viewsOf<DiagnosticScanItemView>(main.window.decorView).isNotEmpty() }

        // single requires exactly one row. Among that row's views, the first one with a click
        // listener is tapped.
        allViews(viewsOf<DiagnosticScanItemView>(main.window.decorView).single()).first { it.hasOnClickListeners() }.performClick()
        // The report is recognised by the class name of the started intent's component, and the
        // activity is then started from that intent.
        val report = startActivity(awaitStarted { it.component?.className == DiagnosticScanReportActivity::class.java.name })
        // The provider name is the wait condition, so the next check runs once the report's data
        // is on screen.
        awaitTrue("the report") { shownTexts(report).any { "ScanCo" in it } }
        // A failing check prints every shown text of the report.
        assertTrue(shownTexts(report).toString(), shownTexts(report).containsAll(listOf("Airbag", "B0002", "Passenger frontal stage 1")))
    }
}
