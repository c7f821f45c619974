/*
 * Drives the attachment import and upsert background task processors against
 * java.lang.reflect.Proxy implementations of AttachmentService and AttachmentUploadRestApi. Every
 * API call is recorded in sent and answered by the current answer lambda. Image lookups are served
 * from cache, keyed by the Boolean second argument. The cases check three things: an error result
 * is thrown as a business logic exception that BackgroundTaskRetryPolicy counts, an offline
 * failure is not counted, and a missing thumbnail stops the upsert before any call.
 */
package com.belremex.cccone.services.attachment.tasks

import com.belremex.cccone.domainobjects.AttachmentType
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi
import com.belremex.core.android.tasks.BackgroundTaskRetryPolicy
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.common.objectmodel.ApiResult
import com.belremex.framework.core.common.tools.ExceptionUtilKt
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the photo processors make of the back end's answer: a refusal must fail the task (so the queue retries it), a missing image sends nothing. */
class PhotoUploadRefusalRuleTest {
    /**
     * JUnit makes a new instance for each test, so sent, answer and cache start fresh in every
     * case.
     */
    private val sent = mutableListOf<String>()
    /**
     * By default the answer is an ApiResult with no error set. Cases replace it before calling.
     */
    private var answer: () -> Any = { ApiResult<Any>() }
    /**
     * Image bytes keyed by the Boolean passed as the lookup's second argument. Removing a key
     * makes that lookup return null.
     */
    private val cache = mutableMapOf<Boolean, ByteArray>(true to byteArrayOf(1), false to byteArrayOf(2))

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, call: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> call(m.name, a ?: arrayOf()) } as T
    /**
     * Every AttachmentService method other than the image lookup returns null.
     */
    private val images = fake(AttachmentService::class.java) { name, a -> if (name == "getCachedJpegImageBuffer") cache[a[1]] else null }
    /**
     * The name is recorded before answer runs, so a call whose answer throws is still listed.
     */
    private val api = fake(AttachmentUploadRestApi::class.java) { name, _ -> sent += name; answer() }

    /**
     * Each call builds a fresh processor with a new task. Its retry count therefore starts at
     * zero.
     */
    private fun import() = AttachmentImportBackgroundTaskProcessor(images, api)
        .apply { setBackgroundTask(AttachmentImportBackgroundTask("g-1", 501, 42)) }

    @Test
    fun aRefusedImportFailsAndCostsARetryWhileOfflineDoesNot() {
        val policy = BackgroundTaskRetryPolicy()
        // This is a 409 error result, not an exception, so the processor itself has to turn it
        // into a failure.
        answer = { ApiResult<Any>().apply { hasError = true; errorCode = 409; errorMessage = "Workfile locked" } }
        val refused = import()
        val error = runCatching { refused.call() }.exceptionOrNull()!!
        assertTrue(error.toString(), ExceptionUtilKt.isCCCBusinessLogicException(error))
        // For this error tryUpdateRetryCount returns true and raises the task's count from 0 to 1.
        assertTrue(policy.tryUpdateRetryCount(error, refused.requireBackgroundTask()))
        assertEquals(1, refused.requireBackgroundTask().retryCount.toInt())

        answer = { throw DeviceOfflineException() }
        val offline = import()
        policy.tryUpdateRetryCount(runCatching { offline.call() }.exceptionOrNull()!!, offline.requireBackgroundTask())
        // The offline failure leaves the count at 0, yet the API was reached, which is why sent
        // lists two imports.
        assertEquals(0, offline.requireBackgroundTask().retryCount.toInt())
        assertEquals(listOf("importAttachmentAsync", "importAttachmentAsync"), sent)
    }

    @Test
    fun anUpsertWithoutItsThumbnailSendsNothingAndARefusedOneFails() {
        val upsert = AttachmentUpsertBackgroundTaskProcessor(images, api)
            .apply { setBackgroundTask(AttachmentUpsertBackgroundTask("g-2", AttachmentType.values().first(), "jpg")) }
        // Without the thumbnail bytes the upsert returns null and makes no API call.
        cache.remove(true)
        assertNull(upsert.call())
        assertEquals(emptyList<String>(), sent)

        cache[true] = byteArrayOf(1)
        // A 500 result with no message still fails as a business logic exception once the
        // thumbnail is back.
        answer = { ApiResult<Any>().apply { hasError = true; errorCode = 500 } }
        upsert.setBackgroundTask(upsert.requireBackgroundTask())
        assertTrue(runCatching { upsert.call() }.exceptionOrNull().let { it != null && ExceptionUtilKt.isCCCBusinessLogicException(it) })
        assertEquals(listOf("uploadAttachmentAsync"), sent)
    }
}
