/*
 * Holds the outcome of a vehicle check as two flags: whether the make is supported and whether the
 * year is supported.
 */
package com.belremex.cccone.views.repairMethods

class RepairMethodsValidationResult
    (
        val isMakeSupported: Boolean,
        val isYearSupported: Boolean)
