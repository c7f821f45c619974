/*
 * Installs a recording default handler, builds the app's handler, feeds it one exception and
 * measures in milliseconds how long it takes before the recorder sees it; the prior default is
 * restored afterwards.
 */
package com.belremex.framework.core.android.exceptions

import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess

/** On a crash the app's handler leaves the toast its two seconds before the previous (platform) handler, which may end the process, runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // the handler alone, no app start
class DefaultUncaughtExceptionHandlerTest {

    @Test
    fun thePreviousHandlerRunsOnlyAfterTheToastDelay() {
        val saved = Thread.getDefaultUncaughtExceptionHandler()
        val boom = RuntimeException("boom")
        val calledAfterMs = mutableListOf<Long>()
        var start = 0L
        try {
            // Installed before the handler is constructed, so it is the default in place when that
            // handler is built; converting, 2_003_000_000 ns becomes 2003 ms.
            Thread.setDefaultUncaughtExceptionHandler { _, ex ->
                if (ex === boom) calledAfterMs += (System.nanoTime() - start) / 1_000_000
            }
            val handler = DefaultUncaughtExceptionHandler(RuntimeEnvironment.getApplication(),
                object : UncaughtExceptionInterruptedDelegate {
                    override fun handleInterruptedException() = fail("interrupted")
                })

            start = System.nanoTime()
            handler.uncaughtException(Thread.currentThread(), boom)
        } finally {
            // Restored in finally so later tests keep the runner's own default handler even if
            // fail() is thrown inside.
            Thread.setDefaultUncaughtExceptionHandler(saved)
        }

        assertEquals(1, calledAfterMs.size)
        assertTrue("previous handler ran ${calledAfterMs[0]} ms after the crash, before the 2000 ms toast delay", calledAfterMs[0] >= 2000)
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
