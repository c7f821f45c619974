package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

/**
 * Thrown when a past time card lands inside the overnight-shift window.
 */
class PastTimeCardWithinWindowException(message: String, cause: Throwable? = null) : Exception(message, cause)
