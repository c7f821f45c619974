/*
 * Seeds workfile 502 with a quick-chat flag, a claim number and an insurer with a carrier code,
 * and registers a chat response under the carrier/claim key. It opens the workfile as a user with
 * the LOCK_ESTIMATE permission, and checks that the owner's full name and the carrier name appear
 * on the overview. It then taps the chat card. An ACTION_VIEW intent must start with the
 * registered link, and a chat GET for that carrier code and claim number must have been sent.
 */
package com.belremex.cccone.views.workFile.areas.overview

import android.content.Intent
import com.belremex.cccone.domainobjects.ContactAddress
import com.belremex.cccone.domainobjects.CxpQuickChatResponse
import com.belremex.cccone.domainobjects.InsuranceCompany
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.tapText
import com.belremex.cccone.testing.workfileUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The overview tab shows the owner and the insurer; its chat card opens the carrier's chat page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class OverviewTabTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Copies every field of workfileUser and adds only the LOCK_ESTIMATE permission.
     */
    private val estimator = StandInBackend.User(
        workfileUser.userId, workfileUser.userName, workfileUser.firstName, workfileUser.lastName, workfileUser.repairerId,
        workfileUser.repairFacilityIds, workfileUser.password, permissions = listOf("LOCK_ESTIMATE"),
    )

    @Test
    fun theOverviewShowsTheContactsAndOpensTheCarriersChat() {
        seedWorkfile(backend, 502, "J-502").apply {
            hasQuickChatMessage = true
            claimInfo.claimNumber = "CLM-9"
            claimInfo.insuranceCompany = InsuranceCompany().apply { carrierName = "Acme Mutual"; carrierCode = "ACME"; claimOfficeAddress = ContactAddress() }
        }
        // The key joins the seeded carrier code and claim number with a slash, and the same pair
        // appears in the chat request path checked below.
        backend.quickChats["ACME/CLM-9"] = CxpQuickChatResponse(applicationLink = "http://127.0.0.1:8089/chat/t-77")

        val workfile = openWorkfile(backend, "J-502", estimator)

        showTab(workfile, "OVERVIEW")
        val texts = shownTexts(workfile)
        assertTrue(texts.toString(), "Dana Cruz" in texts && "Acme Mutual" in texts)
        // The card text is the carrier name in upper case after a line break, and the tap must
        // match it exactly.
        tapText(workfile, "Chat message received from \nACME MUTUAL")
        // The link opens through an external view intent, so it is read from the started intent
        // rather than from the screen.
        val chat = awaitStarted { it.action == Intent.ACTION_VIEW }
        assertEquals("http://127.0.0.1:8089/chat/t-77", chat.dataString)
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET api/qc/v1/chat/ACME/CLM-9") })
    }
}
