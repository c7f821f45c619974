/*
 * Opens a seeded scan's report from the Diagnostics list and checks the toolbar title, the summary
 * texts, and what the collapsed scan card and code hide. It also checks that the module title's
 * row takes taps. The row is tapped through its first clickable view, and the report activity is
 * started from the intent the app fired. The report is read once the provider name shows, and a
 * final check confirms that the back end was asked for this scan by id.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.belremex.cccone.R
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

/** Tapping a scan in the history fetches its report and opens it, with its summary and trouble codes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ScanReportTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun tappingAScanOpensItsReport() {
        backend.addUser(shopUser)
        // One module with one stamped code, plus a firmware field, lets the checks tell collapsed
        // content from shown content. Id 77 is what the final request check looks for.
        seedScan(backend, 77, "Cruz", """"scanStartDateTime":"2026-03-02T09:30:00-05:00","vehicleYear":"2019",
            "vehicleMake":"Honda","vehicleModel":"Civic","phase":0,"scanType":0,"diagnosticsProviderName":"ScanCo",
            "technicianName":"Ravi Shah","vin":"1HGFC2F59KH000001","deviceFirmware":"FW 9.1","totalModules":1,"codesReturned":1,"modulesWithResponse":1,
            "modules":[{"moduleName":"Airbag","scanCompleted":true,"dtc":[{"code":"B0001","description":"Driver frontal stage 1","stampValue":"1500","stampUnitOfMeasure":2}]}]""")
        val main = signInToHome(backend, shopUser.userName, shopUser.password)
        tapMenuItem(main, "Diagnostics")
        awaitTrue("the scan list") { viewsOf<DiagnosticScanItemView>(main.window.decorView).isNotEmpty() }

        // The first view with a click listener inside the only row is the one tapped next.
        val row = allViews(viewsOf<DiagnosticScanItemView>(main.window.decorView).single()).first { it.hasOnClickListeners() }
        // The row that takes the tap holds the scan's texts (a tap on the owner's name opens the report).
        assertTrue(allViews(row).any { it is TextView && "Cruz" in it.text })
        row.performClick()
        // Waits for an intent naming the report activity and then starts that activity from it.
        val report = startActivity(awaitStarted { it.component?.className == DiagnosticScanReportActivity::class.java.name })
        awaitTrue("the report") { shownTexts(report).any { "ScanCo" in it } }
        // The title is the phase and type label alone: phase 0 with scanType 0 gives Pre-repair
        // scan, which is also how the list row's label begins.
        assertTrue(viewsOf<Toolbar>(report.window.decorView).single().title == "Pre-repair scan")
        // The technician, module name, code and description must all be among the shown texts.
        assertTrue(shownTexts(report).toString(), shownTexts(report).containsAll(listOf("Ravi Shah", "Airbag", "B0001", "Driver frontal stage 1")))
        // The summary shows the scan's start time in the scan list's date form.
        assertTrue(shownTexts(report).toString(), "3/2/26 9:30 AM" in shownTexts(report))
        // The collapsed scan card shows its first four fields; the fifth (firmware) hides with its row.
        assertTrue(shownTexts(report).toString(), "FW 9.1" !in shownTexts(report))
        // A report with codes shows no empty state.
        assertTrue(shownTexts(report).toString(), "No dtc codes" !in shownTexts(report))
        // A collapsed code keeps its stamp (Triggered, 1500 cycles) in the folded block.
        assertTrue(shownTexts(report).toString(), "Triggered" !in shownTexts(report))
        // The module's title sits in the row that takes the tap to its codes.
        val moduleTitle = viewsOf<TextView>(report.window.decorView).first { it.id == R.id.module_title && it.text.toString() == "Airbag" }
        // Walks up from the title through its parents. generateSequence ends at the first parent
        // that is not a View, and the check passes if any view on the way has a click listener.
        assertTrue(generateSequence(moduleTitle as View) { it.parent as? View }.any { it.hasOnClickListeners() })

        // An exact match on the path with id 77 shows that the report was fetched by the scan's
        // id.
        assertTrue(backend.requests.toString(), "GET api/rfmobile/scans/77" in backend.requests)
    }
}
