/*
 * Contract for classifying an arbitrary, possibly null, error value by ExpectedErrorType.
 */
package com.belremex.cccone.xrfmobile.exceptions

interface IErrorTypeChecker {
    fun isErrorOfType(error: Any?, type: ExpectedErrorType): Boolean
}
