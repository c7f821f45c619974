/*
 * Drives BackgroundTaskRetryPolicy through its two calls: tryUpdateRetryCount charges a failure to
 * a task and answers whether it may run again, and setNextAttemptDate, called after it, turns the
 * count paid so far into the task's nextAttemptDate. An offline cause is free only for a task
 * built with true.
 */
package com.belremex.core.android.tasks

import com.belremex.framework.core.android.net.DeviceOfflineException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The retry rule of the background queue: what a failure costs a task, when it runs again and when it is given up. */
class BackgroundTaskRetryRuleTest {
    private val policy = BackgroundTaskRetryPolicy()

    @Test
    fun anOfflineFailureOfANetworkTaskCostsNoRetryButOtherFailuresDo() {
        val upload = BackgroundTask(true)
        // The processors wrap the offline error in their own exception
        assertTrue(policy.tryUpdateRetryCount(IOException("upload failed", DeviceOfflineException()), upload))
        assertEquals(0, upload.retryCount.toInt())
        assertTrue(policy.tryUpdateRetryCount(IOException("refused"), upload))
        assertEquals(1, upload.retryCount.toInt())
        // A task that needs no network pays for an offline error too
        val local = BackgroundTask(false)
        policy.tryUpdateRetryCount(DeviceOfflineException(), local)
        assertEquals(1, local.retryCount.toInt())
    }

    @Test
    fun theWaitGrowsWithEachRetryAndTheTwelfthFailureGivesUp() {
        val task = BackgroundTask(true)
        val waits = (1..11).map {
            assertTrue("failure $it", policy.tryUpdateRetryCount(IOException("refused"), task))
            // The clock is read before the call, so the few milliseconds spent stay under 1000 and
            // the division by 1000 truncates them away, leaving the exact wait in seconds.
            val before = System.currentTimeMillis()
            policy.setNextAttemptDate(task)
            (task.nextAttemptDate.time - before) / 1000
        }
        assertEquals(listOf(1L, 15, 30, 60, 60, 300, 1800, 7200, 21600, 86400, 259200), waits)
        assertFalse(policy.tryUpdateRetryCount(IOException("refused"), task))
    }
}
