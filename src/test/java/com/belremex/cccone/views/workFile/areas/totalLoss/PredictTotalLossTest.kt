/*
 * Seeds a claim workfile that meets the conditions for a total-loss prediction, opens it on its
 * photos, then closes it and waits until the backend has received a prediction request. That
 * request is checked for the insurer's carrier code, the repair order and claim numbers, the five
 * photo guids, and the vehicle's VIN with the claim office zip. The code the predictor answers
 * with must end up stored on workfile 501.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.ContactAddress
import com.belremex.cccone.domainobjects.InsuranceCompany
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.repairer.RepairerSetting
import com.belremex.cccone.domainobjects.workfile.assignmentFeature.AssignmentFeature
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.TotalLossPredictionResult
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.closeWorkfile
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Closing a workfile with the total-loss model enabled and five photos asks the back end to predict total loss. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PredictTotalLossTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun closingAPhotographedClaimWorkfileRequestsATotalLossPrediction() {
        seedWorkfile(backend).apply {
            features = AssignmentFeature(listOf("mpstl"))
            claimInfo.claimNumber = "CLM-9"
            // The carrier code becomes the request's companyCode, and the claim office zip becomes
            // its vehicleZipCode, as the assertions below check.
            claimInfo.insuranceCompany = InsuranceCompany().apply { carrierCode = "ACME"; claimOfficeAddress = ContactAddress(zip = "30301") }
            (1..5).forEach { attachments.add(WorkFileAttachment(Date(), null, 501, "Photo 0$it", null, null, AttachmentClassificationType.Undefined, false, true, null, false).apply { guid = "g$it" }) }
        }
        listOf(7, 11).forEach { backend.repairerSettings[it] = RepairerSetting(null, true) }
        // Every prediction request is answered with code PTL, which the last assertion expects to
        // find saved on the workfile.
        backend.totalLossPredictor = { TotalLossPredictionResult("PTL", "Probable total loss") }
        val workfile = openWorkfile(backend, "J-501")
        showTab(workfile, "PHOTOS")

        // The lambda is the condition the close waits for: at least one prediction request
        // recorded by the backend.
        closeWorkfile(workfile) { backend.totalLossRequests.isNotEmpty() }

        val sent = backend.totalLossRequests.single()
        assertEquals(listOf("ACME", 501, "CLM-9"), listOf(sent.companyCode, sent.repairOrderID, sent.claimNumber))
        // Sorting makes the check independent of the order the images are sent in; g1 to g5 are
        // the guids of the five seeded photos.
        assertEquals((1..5).map { "g$it" }, sent.images.sorted())
        // The VIN is not set in this test, so it comes from the vehicle that seedWorkfile gives
        // workfile 501.
        assertEquals("2HGFC2F59KH500001" to "30301", sent.vehicleInfo.vin to sent.vehicleInfo.vehicleZipCode)
        assertEquals("PTL", backend.workfiles.getValue(501).totalLossPredictionResult?.totalLossPredictionCode)
    }
}
