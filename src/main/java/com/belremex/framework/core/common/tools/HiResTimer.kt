/*
 * A reusable stopwatch: start records a nanoTime reading and stop freezes the end. elapsedMillis
 * then measures either to the frozen end or to now, using the flags to decide which.
 */
package com.belremex.framework.core.common.tools

/**
 * Measures elapsed time with [System.nanoTime].
 */
class HiResTimer {

    private var startNanos = 0L
    private var stopNanos = 0L
    private var started = false
    private var running = false

    fun start() {
        // Calling start again restarts the count from now and discards any earlier stop.
        startNanos = System.nanoTime()
        started = true
        running = true
    }

    fun stop() {
        // A stop while the timer is not running is ignored, so an earlier stop time is kept.
        if (running) {
            stopNanos = System.nanoTime()
            running = false
        }
    }

    fun isRunning(): Boolean = running

    /**
     * True once the timer has been started, so [elapsedMillis] has a value.
     */
    fun isValid(): Boolean = started

    /**
     * Milliseconds from the start to the stop, or to now while running; 0 before the first start.
     */
    fun elapsedMillis(): Long {
        if (!started) {
            return 0
        }
        val end = if (running) System.nanoTime() else stopNanos
        // Integer division truncates, so 1,999,999 ns reports 1 ms.
        return (end - startNanos) / 1_000_000
    }
}
