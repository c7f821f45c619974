/*
 * Lists the stages of a scan. isCancelled covers both cancel stages and isActive covers the three
 * start and progress stages, while NotSet, ScanError and ScanEnd match neither.
 */
package com.belremex.cccone.services.diagnostics

enum class ScanResultItemState {
    NotSet,
    ScanStarting,
    ScanStart,
    ScanInProgress,
    ScanError,
    ScanEnd,
    ScanCancelling,
    ScanCancelled;

    fun isCancelled(): Boolean {
        return this == ScanCancelled || this == ScanCancelling
    }

    fun isActive(): Boolean {
        return this == ScanStarting || this == ScanStart || this == ScanInProgress
    }
}
