package com.belremex.cccone.rfmobilex.timemanagement.timecards.service.errors

/**
 * Exception thrown by punch operations. The [reason] field tells which punch error occurred;
 * [PunchErrorReason.userFacingMessage] gives the matching end-user text.
 */
internal class TimeClockError(
    message: String,
    cause: Throwable? = null,
    val reason: PunchErrorReason
) : Exception(message, cause)
