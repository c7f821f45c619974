/*
 * Posts a successful invoice-scan push while the user is on home. It polls Robolectric's list of
 * shown dialogs until one of them is still showing and contains "Invoice Ready".
 */
package com.belremex.cccone.app.firebase.messaging

import android.os.Bundle
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.signInToHome
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** Push: an invoice-scan message that arrives while the app is open tells the user that the invoice is ready. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PushNotificationTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anInvoiceScanMessageShowsInvoiceReady() {
        backend.addUser(shopUser)
        // The user must be signed in and on home, because the notice only shows while the app is
        // open.
        val main = signInToHome(backend, shopUser.userName, shopUser.password)

        // The messaging service as the device's push client runs it for an incoming message
        val service = Robolectric.buildService(CCCOneFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The result "Success", together with an invoice extract id, selects the invoice-ready
            // branch. The failed-push test sends "Failed" instead.
            putString("from", "1234"); putString("invoiceExtractId", "9"); putString("result", "Success")
        }))

        awaitTrue("the invoice-ready notice") {
            // isShowing excludes dialogs that were opened and already dismissed, so only a notice
            // still on screen satisfies the wait.
            ShadowDialog.getShownDialogs().any { it.isShowing && "Invoice Ready" in shownTexts(it.window!!.decorView) }
        }
    }
}
