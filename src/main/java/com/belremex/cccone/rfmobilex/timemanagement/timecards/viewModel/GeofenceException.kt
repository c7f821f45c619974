/*
 * Exception that carries a message and an optional wrapped cause.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel

class GeofenceException(message: String, innerEx: Exception? = null) : Exception(message, innerEx)
