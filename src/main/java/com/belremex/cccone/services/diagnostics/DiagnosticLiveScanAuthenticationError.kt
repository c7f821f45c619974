/*
 * Signals a live scan authentication failure.
 */
package com.belremex.cccone.services.diagnostics

/**
 * Extends Kotlin's Error rather than CCCException. It passes the message and optional cause
 * through.
 */
data class DiagnosticLiveScanAuthenticationError (override val message: String, val innerError: Throwable?): Error(message, innerError)
