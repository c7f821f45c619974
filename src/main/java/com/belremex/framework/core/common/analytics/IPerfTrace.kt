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
   fun getTraceName(): String

   fun getCategory(): String

   fun getLabel(): String?

   /**
    * Returns the performance trace duration in milliseconds
    */
   fun getDurationMillis(): Long

   // True between start() and stop().
   fun isRunning(): Boolean

   // Implementation-defined check on whether the trace can be recorded.
   fun isValid(): Boolean
}
