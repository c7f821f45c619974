/*
 * Feeds push data maps to PushNotificationFactory.createInstance and checks which notification
 * type comes out, with its parsed fields, or that nothing comes out.
 */
package com.belremex.cccone.services.notification

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which push data payloads become which notification: a worker task, an invoice scan (success or not), or nothing. */
class PushPayloadRuleTest {
    /**
     * Keys and values are plain strings, so every id must be parsed from text.
     */
    private fun parse(vararg pairs: Pair<String, String>) = PushNotificationFactory.createInstance(mapOf(*pairs))

    @Test
    fun payloadsMapToTaskOrInvoiceScanNotifications() {
        // A workerTaskId wins over invoice keys in the same map, giving a TaskNotification.
        assertEquals(77L, (parse("workerTaskId" to "77", "invoiceExtractId" to "9", "result" to "Success") as TaskNotification).taskId)

        val failed = parse("invoiceExtractId" to "9", "result" to "Failed", "errorMessage" to "Unreadable") as InvoiceScanNotification
        assertEquals(9L, failed.invoiceExtractId)
        assertFalse(failed.isSuccess())
        assertEquals("Unreadable", failed.errorMessage)
        // The result is compared without regard to case, so "SUCCESS" counts as success.
        assertTrue((parse("invoiceExtractId" to "9", "result" to "SUCCESS") as InvoiceScanNotification).isSuccess())

        // An invoice payload without its result, or with an id that is not a number, is no notification
        assertNull(parse("invoiceExtractId" to "9"))
        assertNull(parse("invoiceExtractId" to "x9", "result" to "Success"))
    }
}
