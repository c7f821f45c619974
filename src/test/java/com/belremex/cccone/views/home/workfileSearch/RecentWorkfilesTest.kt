/*
 * Covers the home screen's recent workfiles, both end to end and at the cache underneath. The
 * first test puts one open workfile into the backend and finds it from the home search by job
 * number. It opens the workfile, then opens it again from the recent list, and checks the workfile
 * id in each started intent. The second test writes one MruCache entry to disk and reads it back.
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
import com.belremex.framework.core.common.caching.MruCache
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A workfile opened from the search is listed under the home screen's recent workfiles, which open it again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class RecentWorkfilesTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anOpenedWorkfileIsListedAsRecentAndOpensAgainFromThere() {
        // The map key and the id are both 501, the id the opening intent is expected to carry.
        backend.workfiles[501] = WorkFile().apply {
            id = 501; repairFacilityID = 11; status = FileStatus.FILE_STATUS_OPEN; jobNumber = "J-501"; repairOrderNumber = "RO-501"
            createdDateTime = Date(); isNative = true
            // The primary individual owner gives the "Dana Cruz" row text that both clicks look
            // for.
            contacts.add(WorkfileContact().apply { firstName = "Dana"; lastName = "Cruz"; isPrimaryCustomer = true; isIndividual = true; contactType = ContactType.VehicleOwner })
            vehicleInfo = Vehicle().apply { year = 2019; makeName = "Honda"; modelName = "Civic" }
        }
        val main = homeScreen(backend)
        // Before anything has been opened, the list shows its empty text.
        assertTrue(shownTexts(main).toString(), "No recent workfiles" in shownTexts(main))

        // Typing the job number into the action bar field runs the search.
        main.findViewById<EditText>(R.id.home_action_bar_search).setText("J-501")
        waitUntil { "Dana Cruz" in shownTexts(main) }
        clickRow(main, "Dana Cruz")
        val opened = awaitStarted { it.component?.className == WorkfileActivity::class.java.name }
        // The id is read as a Long extra, so it is compared with 501L.
        assertEquals(501L, opened.extras?.getLong("WORKFILE_ID"))

        // Back on the home screen (the search closes when a workfile opens)
        waitUntil { "No recent workfiles" !in shownTexts(main) && "Dana Cruz" in shownTexts(main) }
        // With the search closed, this click lands on the recent list's row.
        clickRow(main, "Dana Cruz")
        val again = awaitStarted { it.component?.className == WorkfileActivity::class.java.name }
        assertEquals(501L, again.extras?.getLong("WORKFILE_ID"))
    }

    @Test
    fun aRecentItemPutWithoutAPolicyIsSavedToDisk() {
        // The same instance saves and loads, under the name "MruWorkfile" and the key "42_11".
        val cache = MruCache<String>(RuntimeEnvironment.getApplication(), "MruWorkfile", "42_11")
        // put gets only an id and a text, with no policy argument.
        cache.put("501", "J-501")
        cache.saveToDisk()
        cache.loadFromDisk()
        // cachedItems holds the stored texts, not the ids.
        assertEquals(listOf("J-501"), cache.cachedItems)
    }
}
