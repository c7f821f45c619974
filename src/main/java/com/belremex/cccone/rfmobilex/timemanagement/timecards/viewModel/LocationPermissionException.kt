/*
 * Exception that carries a message and an optional wrapped cause.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel

class LocationPermissionException(message: String, innerEx: Exception? = null) : Exception(message, innerEx)
