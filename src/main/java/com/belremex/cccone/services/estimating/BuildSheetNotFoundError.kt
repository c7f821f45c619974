/*
 * Build sheet error that EaaSErrorFactory returns when ERR-1256 is matched.
 */
package com.belremex.cccone.services.estimating

class BuildSheetNotFoundError(message: String, innerEx: Exception): EaaSError(message, innerEx)
