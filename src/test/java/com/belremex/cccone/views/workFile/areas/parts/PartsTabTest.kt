/*
 * Seeds workfile 505 with an estimate whose single line has key 11 and part number BMP-1, plus
 * part status for the same key with one ordered and none received. The workfile is opened as a
 * user with the CCWPT feature code and shown on the PARTS tab. That must fetch part status and
 * show the line's description, the Ordered status and the Description header. The test then
 * scrolls each non-empty list to its end to bring the footer into view, and checks that the Not
 * Ordered label sits directly inside countNotOrderedContainer.
 */
package com.belremex.cccone.views.workFile.areas.parts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.PartLineItem
import com.belremex.cccone.domainobjects.Parts
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.testing.workfileUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The parts tab of a repair order joins the estimate's part lines with their order status. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PartsTabTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * The same user as workfileUser with the CCWPT feature code added.
     */
    private val partsUser = StandInBackend.User(
        workfileUser.userId, workfileUser.userName, workfileUser.firstName, workfileUser.lastName, workfileUser.repairerId,
        workfileUser.repairFacilityIds, workfileUser.password, featureCodes = listOf("CCWPT"),
    )

    @Test
    fun thePartsTabShowsTheOrderStatusOfTheEstimatesParts() {
        seedWorkfile(backend, 505, "J-505").apply { linesExist = true; estimateSupplementNumber = "E01" }
        backend.estimates[505] = Estimate().apply {
            id = 505; estimatingPlatform = "N"; latestSupplementNumber = "E01"
            estimateLineItems = listOf(EstimateLineItem().apply {
                estimateLineItemID = 1; lineNumber = 1; estimateLineKey = 11; partNumber = "BMP-1"
                description = "Front bumper cover"; quantity = 1; extPrice = 412.5
            })
        }
        backend.partStatus[505] = Parts().apply {
            // Shares key 11 and the part number with the estimate line above; with 1 ordered and 0
            // received, the expected status is Ordered.
            parts = listOf(PartLineItem().apply { accountType = 1; estimateLineKey = 11; partNumber = "BMP-1"; orderQuantity = 1; recieveQuantity = 0 })
        }

        val workfile = openWorkfile(backend, "J-505", partsUser)
        showTab(workfile, "PARTS")

        await { "Front bumper cover" in shownTexts(workfile) }
        assertTrue(backend.requests.toString(), "GET api/rfmobile/workfile/505/partstatus" in backend.requests)
        assertTrue(shownTexts(workfile).toString(), "Ordered" in shownTexts(workfile))
        assertTrue(shownTexts(workfile).toString(), "Description" in shownTexts(workfile))
        // A tap on the footer's "Not Ordered" filter label reaches its filter button
        shownViews(workfile) { it is RecyclerView && (it.adapter?.itemCount ?: 0) > 0 }.forEach { (it as RecyclerView).scrollToPosition(it.adapter!!.itemCount - 1) }
        await { "Not Ordered" in shownTexts(workfile) }
        val label = shownViews(workfile) { it is TextView && it.text.toString() == "Not Ordered" }.single()
        // The label's direct parent must be the container, so a tap on the label lands inside it.
        assertEquals(R.id.countNotOrderedContainer, (label.parent as View).id)
    }
}
