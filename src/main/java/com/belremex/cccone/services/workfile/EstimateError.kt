/*
 * Estimate failure holding a type, an optional cause and a message, with a check for the
 * NoEstimate and TotalLoss types.
 */
package com.belremex.cccone.services.workfile

class EstimateError(
    type: WorkfileErrorType,
    throwable: Throwable? = null,
    info: String? = null
) : WorkfileError(type, throwable,info) {

   fun isNoEstimateOrTotalLoss(): Boolean{
      return type == EstimateErrorType.NoEstimate || type == EstimateErrorType.TotalLoss
   }

   companion object {
        /**
         * The message is taken from the throwable, and the type comes from getErrorType with
         * Generic passed in.
         */
        fun processError(ex: Throwable) = EstimateError(WorkfileError.getErrorType(ex,EstimateErrorType.Generic), throwable = ex, info = ex.message)
    }
}
