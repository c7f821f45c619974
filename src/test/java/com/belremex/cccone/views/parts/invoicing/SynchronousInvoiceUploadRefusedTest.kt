/*
 * Calls the parts service's invoice upload with a request marked synchronous, and expects a
 * failure with no upload reaching the backend. The service is taken from the Koin global context
 * once openInvoices has the app running. The call runs in a coroutine on the IO dispatcher. Its
 * Result comes back through an AtomicReference that the test polls.
 */
package com.belremex.cccone.views.parts.invoicing

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadRequest
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadRequestVO
import com.belremex.cccone.rfmobilex.parts.invoicing.service.IPartsService
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.openInvoices
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * The parts service takes invoice uploads only as asynchronous requests: one marked synchronous is refused before
 * any page goes to v1/parts/invoice/upload. (Its own class: an app start is once a JVM, and InvoiceCaptureTest has it.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class SynchronousInvoiceUploadRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aSynchronousUploadIsRefusedBeforeAnyPageIsSent() {
        openInvoices(backend)
        // isSynchronous set to true is the only setting here that should make the request fail.
        val details = InvoiceUploadRequestVO(repairFacilityId = 11, userId = "pat.lee", source = "RFMobile", isSynchronous = true)
        // It stays null until the coroutine finishes, which the await below relies on.
        val outcome = AtomicReference<Result<*>>()
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching turns a thrown error into a failed Result, so the error reaches the
            // assertion instead of being lost in the coroutine.
            outcome.set(runCatching { GlobalContext.get().get<IPartsService>().uploadInvoice(InvoiceUploadRequest(details, mutableListOf(byteArrayOf(1)))) })
        }
        await { outcome.get() != null }
        // The call fails, and the next check shows it failed before the single one-byte page was
        // sent.
        assertTrue(outcome.get().isFailure)
        // The backend has recorded no upload at all.
        assertTrue(backend.invoicing.uploads.isEmpty())
    }
}
