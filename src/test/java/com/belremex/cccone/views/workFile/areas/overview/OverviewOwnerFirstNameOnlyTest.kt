/*
 * Seeds workfile 502, clears the last name of its first contact, then opens the workfile and shows
 * the overview tab. The check requires the first name as a whole shown text, and rejects the first
 * name followed by the word "null", which is what joining a null last name into a string would
 * produce.
 */
package com.belremex.cccone.views.workFile.areas.overview

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** An owner with a first name and no last name is shown on the overview by the first name alone. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class OverviewOwnerFirstNameOnlyTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anOwnerWithOnlyAFirstNameIsShownByThatName() {
        seedWorkfile(backend, 502, "J-502").apply { contacts.first().lastName = null }

        val workfile = openWorkfile(backend, "J-502")

        showTab(workfile, "OVERVIEW")
        val texts = shownTexts(workfile)
        // Both checks match whole shown strings, so the name must be a text of its own and not
        // part of a longer one.
        assertTrue(texts.toString(), "Dana" in texts && "Dana null" !in texts)
    }
}
