/*
 * Error with a fixed message that EaaSErrorFactory returns for ERR-1200.
 */
package com.belremex.cccone.services.estimating

class EaaSWorkfileAccessError(ex: Exception): EaaSError("Workfile access error", ex)
