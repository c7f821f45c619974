/*
 * Sets up workfile 525 with build sheets enabled on every repair facility, the build sheet marked
 * applied, and a report attachment whose content the backend serves as a two-page PDF. It opens
 * the workfile as a user holding feature code BLDSH and taps the report entry on the Options tab.
 * It then waits for VehicleEquipmentReportActivity to be started, launches it, and checks the page
 * sizes its RecyclerView shows.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.NativePdfLoaderStandIn
import com.belremex.cccone.testing.NativePdfPagesStandIn
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.launchStarted
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedOptionsVehicle
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownPdfPages
import com.belremex.cccone.testing.twoPagePdf
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * Equipment report: on the Options tab of a workfile whose build sheet was applied, "Vehicle equipment report"
 * downloads the workfile's report attachment and shows its pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class, NativePdfLoaderStandIn::class, NativePdfPagesStandIn::class])
class VehicleEquipmentReportTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theEquipmentReportOpensTheReportAttachmentsPages() {
        // The report entry is expected even though this vehicle has no option group code.
        seedOptionsVehicle(backend, null)
        backend.referenceData.repairFacilities.items.forEach { it.isBuildSheetEnabled = true }
        backend.workfiles[525L]!!.apply {
            buildSheetApplied = true
            attachments.add(WorkFileAttachment(Date(), "VER-525", 525, "Vehicle Equipment Report", null, null, null, false, false, null, false))
        }
        // The report attachment's id VER-525 keys the PDF content that the backend returns for it.
        backend.attachments["VER-525"] = twoPagePdf()
        // Passed to openWorkfile, so the session carries feature code BLDSH alongside the
        // build-sheet settings above.
        val user = StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret", featureCodes = listOf("BLDSH"))

        val workfile = openWorkfile(backend, "J-525", user)
        showTab(workfile, "OPTIONS")
        await { drawComposeViews(workfile.window.decorView); "Vehicle equipment report" in ComposeSemantics.texts(workfile) }
        ComposeSemantics.click(workfile, "Vehicle equipment report")
        // Robolectric only records a started intent; awaitStarted picks out the intent for the
        // report activity, and launchStarted brings that activity up.
        val report = launchStarted(awaitStarted { it.component?.className == VehicleEquipmentReportActivity::class.java.name })

        val pages = report.findViewById<RecyclerView>(R.id.rvPdfView)
        val width = report.resources.displayMetrics.widthPixels
        // Each page fills the screen width and keeps its aspect ratio, so page 0 is 612 by 792
        // units and page 1 is 792 by 612. At a width of 1080, integer division gives heights of
        // 1080*792/612 = 1397 and 1080*612/792 = 834.
        assertEquals(listOf(0 to (width to width * 792 / 612), 1 to (width to width * 612 / 792)), shownPdfPages(pages))
    }

    /** Draws the Compose views as a frame would: Robolectric draws no frames, and Compose lays out changed content when it draws. */
    private fun drawComposeViews(view: View) {
        // Widths and heights below 1 are raised to 1 because a bitmap cannot be zero-sized; view
        // groups are searched recursively for Compose roots.
        if (view is RootForTest) view.draw(Canvas(Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)))
        else if (view is ViewGroup) (0 until view.childCount).forEach { drawComposeViews(view.getChildAt(it)) }
    }
}
