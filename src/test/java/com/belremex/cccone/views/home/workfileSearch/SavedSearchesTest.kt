/*
 * Checks that a search which led to an opened workfile is saved and can be run again. The search
 * text J-501 finds the seeded workfile, its row is tapped, and once the workfile activity starts
 * the search field empties. Tapping the field then lists the saved search by its text. Tapping
 * that entry puts the text back and shows the same result.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.widget.EditText
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.ContactType
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.clickRow
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.waitUntil
import com.belremex.cccone.views.workFile.WorkfileActivity
import java.util.Date
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** A search that led to an opened workfile is offered again as a saved search, which runs it once more. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class SavedSearchesTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aSearchThatOpenedAWorkfileIsSavedAndRunsAgain() {
        backend.workfiles[501] = WorkFile().apply {
            id = 501; repairFacilityID = 11; status = FileStatus.FILE_STATUS_OPEN; jobNumber = "J-501"; createdDateTime = Date()
            contacts.add(WorkfileContact().apply { firstName = "Dana"; lastName = "Cruz"; isPrimaryCustomer = true; isIndividual = true; contactType = ContactType.VehicleOwner })
            vehicleInfo = Vehicle().apply { year = 2019; makeName = "Honda"; modelName = "Civic" }
        }
        val main = homeScreen(backend)
        // The same EditText is used to type the search, to check that it clears, and to tap it
        // again.
        val search = main.findViewById<EditText>(R.id.home_action_bar_search)
        search.setText("J-501")
        waitUntil { "Dana Cruz" in shownTexts(main) }
        clickRow(main, "Dana Cruz")
        awaitStarted { it.component?.className == WorkfileActivity::class.java.name }
        // Waiting for the field to clear ensures the search has closed before it is opened again.
        waitUntil { search.text.isEmpty() }

        // The search opens again, empty: the saved search is offered and runs when tapped
        search.performClick()
        // Runs the work left pending by the click so the saved-search list can be drawn.
        ShadowLooper.idleMainLooper()
        // The saved search is shown by the text that was typed earlier.
        waitUntil { "J-501" in shownTexts(main) }
        clickRow(main, "J-501")
        // Both conditions must hold: the field holds the saved text, and the search has run again,
        // showing the owner's row.
        waitUntil { search.text.toString() == "J-501" && "Dana Cruz" in shownTexts(main) }
    }
}
