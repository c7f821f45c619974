package com.belremex.cccone.views.diagnostic.history.report

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.allViews
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.seedScan
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScanItemView
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** After the report screen is recreated (as on rotation), a module's tap still moves to its codes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ScanReportRecreateTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aModuleTapAfterRecreationOpensTheCodesTab() {
        backend.addUser(shopUser)
        // One completed module with one code, so the modules list has a single row titled Airbag;
        // the provider name ScanCo is the text used to tell that the report has rendered.
        seedScan(backend, 79, "Cruz", """"scanStartDateTime":"2026-03-02T09:30:00-05:00","vehicleYear":"2019",
            "vehicleMake":"Honda","vehicleModel":"Civic","phase":0,"scanType":0,"diagnosticsProviderName":"ScanCo",
            "technicianName":"Ravi Shah","vin":"1HGFC2F59KH000001","totalModules":1,"codesReturned":1,"modulesWithResponse":1,
            "modules":[{"moduleName":"Airbag","scanCompleted":true,"dtc":[{"code":"B0001","description":"Driver frontal stage 1","stampValue":"1500","stampUnitOfMeasure":2}]}]""")
        val main = signInToHome(backend, shopUser.userName, shopUser.password)
        tapMenuItem(main, "Diagnostics")
        awaitTrue("the scan list") { viewsOf<DiagnosticScanItemView>(main.window.decorView).isNotEmpty() }
        // single() fails unless exactly one scan is listed; the first view in that item's tree
        // with a click listener is tapped.
        allViews(viewsOf<DiagnosticScanItemView>(main.window.decorView).single()).first { it.hasOnClickListeners() }.performClick()
        // Under Robolectric the tap only records the started intent, so the report activity is
        // built from it by hand.
        val intent = awaitStarted { it.component?.className == DiagnosticScanReportActivity::class.java.name }
        val controller = Robolectric.buildActivity(DiagnosticScanReportActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        awaitTrue("the report") { shownTexts(controller.get()).any { "ScanCo" in it } }

        // Saving the state and then destroying the activity before building the new one mirrors a
        // configuration change; reusing the same intent makes the new instance load the same scan.
        val state = Bundle().also { controller.saveInstanceState(it) }
        controller.pause().stop().destroy()
        // The bundle is passed to create, restoreInstanceState and postCreate in the order the
        // system uses when recreating an activity.
        val report = Robolectric.buildActivity(DiagnosticScanReportActivity::class.java, intent)
            .create(state).start().restoreInstanceState(state).postCreate(state).resume().visible().get()
        awaitTrue("the recreated report") { shownTexts(report).any { "ScanCo" in it } }
        val moduleTitle = viewsOf<TextView>(report.window.decorView).first { it.id == R.id.module_title && it.text.toString() == "Airbag" }
        // Walks up from the title through its parents to the first view with a click listener,
        // which is the row that handles the tap.
        generateSequence(moduleTitle as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Page 2 is the codes tab in TabStateAdapter's order of summary, modules, codes.
        assertEquals(2, report.findViewById<ViewPager2>(R.id.pager).currentItem)
    }
}
