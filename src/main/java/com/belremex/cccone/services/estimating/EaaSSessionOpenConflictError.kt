/*
 * Conflict error whose message is the text that follows "Conflict - ".
 */
package com.belremex.cccone.services.estimating

class EaaSSessionOpenConflictError(val conflictMessage: String, ex: Exception): EaaSError(conflictMessage, ex)
