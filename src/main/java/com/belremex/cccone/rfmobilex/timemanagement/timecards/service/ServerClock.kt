package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlin.time.TimeMark
import kotlin.time.TimeSource

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * A process-wide record of the offset between the server's clock and the device's clock.
 *
 * Failure is fail-open: with no observation (or an aged one) the offset is unknown and
 * [nowUtcOrNull] returns null.
 */
internal object ServerClock {

    /**
     * Last server clock offset observed, plus the monotonic mark that lets us age it. Kept in a
     * single immutable holder so a reader can never pair an offset with another reading's mark.
     */
    private data class Observation(val offset: Duration, val mark: TimeMark)

    /**
     * Volatile so a reading stored on one thread is visible to readers on other threads without
     * locking.
     */
    @Volatile
    private var observation: Observation? = null

    /**
     * Record a fresh reading: the server's [serverDate] compared against the midpoint between the
     * device [requestSentAt] and the current device time, so half the round trip is taken as latency.
     */
    fun observe(serverDate: Instant, requestSentAt: Instant) {
        // The server stamped its date roughly halfway through the round trip, so it is compared
        // with the send time plus half the elapsed time. Example: sent at 10:00:00, reply read at
        // 10:00:04, server says 10:00:32, giving a midpoint of 10:00:02 and an offset of +30
        // seconds.
        val offset = serverDate - (requestSentAt + (Clock.System.now() - requestSentAt) / 2)
        // The offset and its monotonic mark are replaced together in one assignment, so a reader
        // sees either the old pair or the new one.
        observation = Observation(offset, TimeSource.Monotonic.markNow())
        // Warn only for noteworthy drift.
        if (shouldWarnForOffset(offset)) {
            // With the two-minute window, an offset of 2m 1s is logged and one of exactly 2m is
            // not.
            tracerX.traceWarning("Device clock differs from server by $offset")
        }
    }

    /** Forget the observation. */
    fun invalidate() {
        // After this, nowUtcOrNull returns null until the next observe call.
        observation = null
    }

    /**
     * The server-equivalent "now" as a UTC [LocalDateTime], or null when no recent observation exists.
     *
     * @param maxAge refuse to use an observation that is at least this old; null is returned instead.
     */
    fun nowUtcOrNull(maxAge: Duration = 15.minutes): LocalDateTime? {
        // Read the field once, so the age check and the offset come from the same observation even
        // if another thread replaces it meanwhile.
        val current = observation ?: return null
        // Age is measured on the monotonic clock, so changing the device wall clock neither
        // refreshes nor expires a reading. An observation exactly maxAge old is already refused.
        if (current.mark.elapsedNow() >= maxAge) return null
        // The result is the device time shifted by the stored offset. It stays correct only while
        // the device clock keeps the same drift it had when observed.
        return (Clock.System.now() + current.offset).toLocalDateTime(TimeZone.UTC)
    }

    /**
     * The drift rule for [observe]: true when the offset's magnitude exceeds
     * [SERVER_CLOCK_WARNING_WINDOW_MINUTES] minutes.
     */
    internal fun shouldWarnForOffset(offset: Duration): Boolean = offset.absoluteValue > SERVER_CLOCK_WARNING_WINDOW_MINUTES.minutes
}
