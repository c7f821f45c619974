/*
 * Produces a real Ktor client failure for a 400 answer served by a local JDK HttpServer. It hands
 * that failure to PartsServiceErrorFactory.createInstance and reads the message of the first
 * CCCBusinessLogicException in the result, if there is one. Each refusal call starts and stops its
 * own server, so the cases share no state. Only the numeric errorCode in the body changes between
 * cases.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.InvoiceScanUpsertOrFinalizeErrorCode
import com.belremex.cccone.xrfmobile.common.exceptions.getFirstExceptionOfType
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.post
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The parts service's refusals (400 with an errorCode): the handled codes reach the user as their message, draft or finish wording; others stay technical. */
class FinalizeRefusalMessageTest {

    /** The exception the app's client (expectSuccess) raises for a 400 answer carrying [errorCode]. */
    private fun refusal(errorCode: Int): Exception = runBlocking {
        // Port 0 lets the system pick a free port. The port actually bound is read back from
        // server.address when the URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"type":"t","title":"Bad Request","status":400,"detail":"d","errorCode":$errorCode,"traceId":"x"}""".toByteArray()
            // The body length goes out with the headers, so the JSON is turned into bytes first.
            // Closing the response body ends the exchange.
            exchange.sendResponseHeaders(400, body.size.toLong()); exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The finally block stops the server with no delay, even when the request throws.
        try {
            // expectSuccess makes the client throw on the 400 status instead of returning a
            // response. runCatching catches that throw, and the caught exception becomes the
            // function's result.
            HttpClient(OkHttp) { expectSuccess = true }.use { runCatching { it.post("http://127.0.0.1:${server.address.port}/finalize") }.exceptionOrNull() as Exception }
        } finally { server.stop(0) }
    }

    private fun userMessage(errorCode: Int, saveAsDraft: Boolean): String? = runBlocking {
        // The same refusal and error code give different wording depending on saveAsDraft. The
        // second argument is the technical message for the finalize call.
        PartsServiceErrorFactory.createInstance(refusal(errorCode), "Failed to finalize invoiceScan", saveAsDraft)
            .getFirstExceptionOfType<CCCBusinessLogicException>(CCCBusinessLogicException::class)?.message
    }

    @Test
    fun handledRefusalsBecomeTheUsersMessageAndOthersStayTechnical() {
        assertEquals(InvoiceScanUpsertOrFinalizeErrorCode.IS_ER_007.description, userMessage(7, saveAsDraft = false))
        assertEquals(InvoiceScanUpsertOrFinalizeErrorCode.IS_ER_007.descriptionSaveAsDraft, userMessage(7, saveAsDraft = true))
        // Code 4 is expected to give its plain description even when saving as a draft.
        assertEquals(InvoiceScanUpsertOrFinalizeErrorCode.IS_ER_004.description, userMessage(4, saveAsDraft = true))
        assertNull(userMessage(9, saveAsDraft = false))   // a variance is not one the app words for the user
    }
}
