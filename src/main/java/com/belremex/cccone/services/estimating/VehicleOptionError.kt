/*
 * Error type for vehicle option failures, carrying a message and an optional cause.
 */
package com.belremex.cccone.services.estimating

class VehicleOptionError(message: String, innerEx: Exception? = null) : EaaSError(message, innerEx)
