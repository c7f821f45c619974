/*
 * Save failure; EaaSErrorFactory uses it when mandatory tasks are not completed.
 */
package com.belremex.cccone.services.estimating

class EaaSWorkfileSaveError(message: String = "Workfile save error", ex: Exception): EaaSError(message, ex)
