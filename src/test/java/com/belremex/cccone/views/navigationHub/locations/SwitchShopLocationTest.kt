/*
 * Seeds two shops for a user assigned to facilities 11 and 12, opens the drawer and checks that
 * the first shop's name is shown. It then opens the location list by a touch and picks the second
 * shop. Picking it must fetch that shop's calendar and work files and change the label.
 */
package com.belremex.cccone.views.navigationHub.locations

import android.view.View
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.clickComposeNode
import com.belremex.cccone.testing.drawFrames
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.testing.tap
import com.belremex.cccone.testing.waitUntil
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The drawer's location button lists the user's shops; picking another loads that shop's data. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class SwitchShopLocationTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Reference data for one shop with only its id and name set; every other field keeps its
     * default.
     */
    private fun shop(id: Int, name: String) = RepairFacilityReferenceData().apply { repairFacilityID = id; this.name = name }

    @Test
    fun pickingAnotherShopLoadsItsDataAndShowsItsName() {
        backend.referenceData.repairFacilities.items += listOf(shop(11, "Main St"), shop(12, "Oak Ave"))
        // The user's facility list (11, 12) decides which shops can be picked; the label starts on
        // shop 11's name, as checked below.
        val main = homeScreen(backend, StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11, 12), "secret"))
        val label = main.findViewById<TextView>(R.id.location_label)

        clickComposeNode(main, 0) // the menu button
        drawFrames(main)
        assertEquals("Main St", label.text.toString())
        // The button takes the press itself (a touch, not a click)
        val button = main.findViewById<View>(R.id.locations_btn)
        tap(button, 10f, 10f)
        // One row per shop in the user's list, so exactly two rows must be shown before picking.
        waitUntil { shownViews(main) { it is LocationSearchItemView }.size == 2 }
        // Picks the row labelled with the second shop's name; single() fails if no row or several
        // rows match.
        shownViews(main) { it is LocationSearchItemView && it.findViewById<TextView>(R.id.location_search_item_label).text == "Oak Ave" }
            .single().performClick()

        // Switching to shop 12 must request both its calendar and its work files.
        waitUntil { "GET api/rfmobile/calendar/12" in backend.requests && "GET api/rfmobile/workfiles/12" in backend.requests }
        // The label changes only once the switch has gone through, so it is awaited rather than
        // read at once.
        waitUntil { label.text.toString() == "Oak Ave" }
    }
}
