/*
 * Measures wall-clock time between start and stop using LocalDateTime.now(). The timer holds only
 * two nullable timestamps: start sets one, stop the other, and reset clears both, while isRunning
 * and isValid report which are set. The elapsed methods need start and then stop, because
 * checkValid throws IllegalStateException otherwise.
 */
package com.belremex.core

import com.belremex.framework.core.common.system.Guid
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The id only labels the timer in checkValid's error messages.
 */
public class LowResTimer (public val id : String = Guid.newGuid()){
    private var startTime : LocalDateTime? = null
    private var stopTime : LocalDateTime? = null

    public fun start(){
        startTime = LocalDateTime.now()
    }

    public fun stop(){
        stopTime = LocalDateTime.now()
    }

    public fun reset(){
        startTime = null
        stopTime = null
    }

    public fun isRunning() : Boolean{
        return startTime != null && stopTime == null
    }

    public fun isValid() : Boolean{
        return startTime != null && stopTime != null
    }

    private fun checkValid() : Boolean{
        check(startTime != null) { "LowResTimer($id) has not been started"}
        check(stopTime != null) { "LowResTimer($id) has not been stopped"}
        // Equal start and stop times pass, so a start and stop within the same clock tick
        // gives zero elapsed time.
        check(!startTime!!.isAfter(stopTime!!)) { "LowResTimer($id) start/end times out of order"}
        return true
    }

    public fun elapsedTotalMillis() : Long? {
        if(!checkValid()) return null
        return ChronoUnit.MILLIS.between(startTime, stopTime)
    }

    public fun elapsedTotalSeconds() : Long? {
        if(!checkValid()) return null
        // Only whole units count, because the difference is truncated: 1,999 ms gives 1 second,
        // and 59 seconds gives 0 minutes.
        return ChronoUnit.SECONDS.between(startTime, stopTime)
    }

    public fun elapsedTotalMinutes() : Long? {
        if(!checkValid()) return null
        return ChronoUnit.MINUTES.between(startTime, stopTime)
    }
}
