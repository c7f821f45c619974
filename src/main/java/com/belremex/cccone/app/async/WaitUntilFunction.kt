package com.belremex.cccone.app.async

import java.util.Date
import kotlinx.coroutines.delay

/**
 * Takes a call back function and a min duration time interval(ms)
 *
 */
class WaitUntilFunction<TInput, TOutput>(
  private val function: (TInput) -> TOutput,
  var minWaitDurationMS: Long)
{
  /**
   * Measured from construction, so the minimum wait covers time spent before invokeAsync, e.g. 300
   * ms minimum and 100 ms elapsed delays 200 ms.
   */
  var startTime: Long = Date().time
  var endTime: Long = 0

  /**
   * invokes the constructor function waiting for the remaining time in
   * [minWaitDurationMS], if expired will execute immediately
   */
  suspend fun invokeAsync(param: TInput): TOutput
  {
    endTime = Date().time
    val duration = endTime - startTime
    val delayTime: Long = if (duration < minWaitDurationMS) minWaitDurationMS - (duration) else 0

    // Zero skips delay and calls straight through; reaching the minimum also gives zero.
    return when(delayTime == 0L)
    {
      true -> function(param)
      false ->
      {
        delay(delayTime)
        return function(param)
      }
    }
  }
}
