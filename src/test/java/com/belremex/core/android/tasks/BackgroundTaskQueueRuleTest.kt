/*
 * Drives BackgroundTaskService directly with NamedTask, a task carrying only a name and a
 * priority, and a processor factory whose processors record each run. Tasks persist through a
 * FileSystemCache named tasks, so stopping one service and starting another on the same cache
 * brings saved tasks back. Tests look into the queue through exposeTaskList while holding
 * exposeTaskLock. waitUntil polls by advancing the main looper and sleeping, so the service's work
 * can progress.
 */
package com.belremex.core.android.tasks

import android.app.Application
import android.os.Environment
import com.belremex.framework.core.common.caching.FileSystemCache
import java.io.IOException
import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Sets the inherited priority in init, since priority is a property of BackgroundTask rather than
 * one of its constructor arguments.
 */
class NamedTask(val name: String, priority: BackgroundTaskPriority = BackgroundTaskPriority.Normal) : BackgroundTask(true) {
    init { this.priority = priority }
}

/** The persisted queue of the background task service: which task runs next, what a failure or a missing processor does, and a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundTaskQueueRuleTest {
    /**
     * A concurrent queue, so processors can append to it while the test thread reads it.
     */
    private val runs = ConcurrentLinkedQueue<String>()
    /**
     * Lazy, so external storage is marked mounted just before the cache is created on first use
     * within a test.
     */
    private val cache by lazy {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        FileSystemCache<Any>(RuntimeEnvironment.getApplication(), "tasks")
    }
    // "bad…" tasks fail in their processor, "orphan" has no processor, the rest succeed
    private val factory = object : IBackgroundTaskProcessorFactory {
        // check throws IllegalStateException for orphan, which is how the service meets a task it
        // cannot process. Every other task gets a processor bound to it through setBackgroundTask.
        override fun createInstance(task: BackgroundTask): IBackgroundTaskProcessor<*, *> {
            val name = (task as NamedTask).name
            check(name != "orphan") { "no processor" }
            return object : BackgroundTaskProcessor<BackgroundTask, Unit>() {
                override fun onExecute() { runs += name; if (name.startsWith("bad")) throw IOException("refused") }
            }.apply { setBackgroundTask(task) }
        }
        override fun registerProcessorTypeForBackgroundTaskType(p: Class<*>, t: Class<*>) {}
    }

    /**
     * initialize comes before start; the last test calls initialize without start to cover that
     * case.
     */
    private fun newService() = Robolectric.buildService(BackgroundTaskService::class.java).create().get()
        .apply { initialize(factory, cache); start() }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Up to 200 rounds of 100 ms of looper time plus a 20 ms sleep, about 4 s of wall time,
        // before failing with the runs so far.
        repeat(200) { if (condition()) return; ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        throw AssertionError("timed out waiting for $what; runs=$runs")
    }

    @Test
    fun theHighestPriorityTaskThatIsNotQueuedOrWaitingForItsRetryRunsNext() {
        // Only created, never initialized or started, so choosing the next task can be checked
        // without anything running.
        val service = Robolectric.buildService(BackgroundTaskService::class.java).create().get()
        // VeryHigh, but its next attempt is a minute away, so it is passed over until that date
        // passes.
        val retried = NamedTask("retried", BackgroundTaskPriority.VeryHigh).apply { retryCount = 1; nextAttemptDate = Date(System.currentTimeMillis() + 60_000) }
        val normal = NamedTask("normal")
        val high = NamedTask("high", BackgroundTaskPriority.High)
        service.exposeTaskList().addAll(listOf(normal, retried, high))

        // high beats normal; retried outranks both but is still waiting.
        assertSame(high, service.getNextTaskReadyForProcessing())
        high.isQueuedForExecution = true
        // A task already queued for execution is skipped, which leaves normal.
        assertSame(normal, service.getNextTaskReadyForProcessing())
        retried.nextAttemptDate = Date(System.currentTimeMillis() - 1)
        // With its date just past, retried is ready, and its VeryHigh priority wins over normal.
        assertSame(retried, service.getNextTaskReadyForProcessing())
    }

    @Test
    fun aFailedTaskIsRetriedAfterItsWaitAndATaskWithoutProcessorStaysWithoutCostingRetries() {
        val service = newService()
        val bad = NamedTask("bad"); val orphan = NamedTask("orphan")
        // ok succeeds, bad fails on every run, and orphan has no processor.
        listOf(NamedTask("ok"), bad, orphan).forEach { service.submitTask(it) }

        // A second run of bad shows that after a failure it was retried once its wait ran out.
        waitUntil("the failed task's second attempt") { runs.count { it == "bad" } == 2 }
        assertTrue(runs.contains("ok"))
        val queued = synchronized(service.exposeTaskLock()) { service.exposeTaskList().toList() }
        // ok has left the queue. bad stays for further retries and orphan stays because it never
        // got a processor, both in submit order.
        assertEquals(listOf(bad, orphan), queued)
        // Each of the two failed runs counted one retry.
        assertEquals(2, bad.retryCount.toInt())
        // Having no processor did not count as a failed attempt.
        assertEquals(0, orphan.retryCount.toInt())
        service.stop()
    }

    @Test
    fun aTaskStillWaitingAtStopIsSavedAndRunsAfterTheNextStart() {
        val first = newService()
        // Its retry is one second away, so it is still queued when the first service stops.
        first.submitTask(NamedTask("saved").apply { retryCount = 1; nextAttemptDate = Date(System.currentTimeMillis() + 1000) })
        first.stop()

        // The second service reads the same cache and runs the saved task once its date has
        // passed.
        val second = newService()
        waitUntil("the saved task to run and leave the queue") {
            runs.contains("saved") && synchronized(second.exposeTaskLock()) { second.exposeTaskList().isEmpty() }
        }
        second.stop()
    }

    @Test
    fun aTaskSubmittedWithoutStartIsSavedWhenTheServiceStops() {
        // Initialized but not started, so the submitted task is held and not run.
        val first = Robolectric.buildService(BackgroundTaskService::class.java).create().get().apply { initialize(factory, cache) }
        first.submitTask(NamedTask("lazy").apply { retryCount = 1; nextAttemptDate = Date(System.currentTimeMillis() + 60_000) })
        first.stop()

        val second = newService()
        // Read right after start, the saved task is still queued because its retry is a minute
        // away.
        val names = synchronized(second.exposeTaskLock()) { second.exposeTaskList().map { (it as NamedTask).name } }
        assertEquals(listOf("lazy"), names)
        second.stop()
    }
}
