/*
 * Error for an unresponsive live scan, carrying a fixed message plus timeoutMs.
 */
package com.belremex.cccone.services.diagnostics

class DiagnosticLiveScanUnresponsiveError(val timeoutMs: Long) : DiagnosticLiveScanError("Scan has become unresponsive") {}
