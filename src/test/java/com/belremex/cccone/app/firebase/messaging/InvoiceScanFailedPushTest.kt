/*
 * Posts a failed invoice-scan push to the messaging service while the user is signed in. It
 * expects the invoice error dialog to be showing and no "Invoice Ready" dialog to exist. The
 * message is built from a Bundle and passed to onMessageReceived, as the push client would deliver
 * it.
 */
package com.belremex.cccone.app.firebase.messaging

import android.os.Bundle
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Push: an invoice-scan message whose result is not a success tells the user that the invoice could not be processed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class InvoiceScanFailedPushTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aFailedInvoiceScanMessageShowsTheError() {
        backend.addUser(shopUser)
        signInToHome(backend, shopUser.userName, shopUser.password)

        // buildService(...).create() runs the service's onCreate, so it is set up as the system
        // would set it up before a message arrives.
        val service = Robolectric.buildService(CCCOneFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // A result other than "Success" selects the failure branch. The error message is
            // passed along with the extract id.
            putString("from", "1234"); putString("invoiceExtractId", "9"); putString("result", "Failed")
            putString("errorMessage", "Unreadable scan")
        }))

        // showingOnly = true requires the error dialog to be on screen at that moment, not merely
        // created and dismissed.
        waitUntil { "An error occurred processing invoice" in dialogTexts(showingOnly = true) }
        // Without showingOnly this searches every dialog ever created, so no success notice was
        // shown even briefly.
        assertFalse("Invoice Ready" in dialogTexts())
    }
}
