package com.belremex.framework.core.common.analytics

interface IPerfTrace
{
   /**
    * Stops the performance trace and records it.
    */
   fun stop()

   /**
    * Starts the performance trace.
    */
   fun start()

   // Name given to newPerfTrace.
   val traceName: String

   val category: String

   val label: String?

   /**
    * Returns the performance trace duration in milliseconds
    */
   val durationMillis: Long

   // True between start() and stop().
   fun isRunning(): Boolean

   // Implementation-defined check on whether the trace can be recorded.
   fun isValid(): Boolean
}
