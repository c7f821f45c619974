package com.belremex.cccone.xrfmobile.core.exceptions

/**
 * Evaluates an exception to see if it is a validation error; otherwise the exception is considered
 * other. ie. "Unexpected".
 *
 * @return True if an exception type matches or is nested in the given hierarchy;
 * otherwise false.
 */
fun Exception.isValidationException(): Boolean {
    // The unwrap falls back to this exception itself, so the is-check is what decides the result.
    val unwrappedEx = ExceptionUtil.unwrapExceptionToTypes(this, ValidationException::class)
    return unwrappedEx is ValidationException
}

/**
 * Extracts a ValidationException from a given exception if it is present. This helps to reduce
 * duplicate logic when preparing the exception for use in the application as the code does not
 * need to first check if the exception [isValidationException] and then allocate another call
 * to unwrap the [ValidationException].  This just does both steps given the exception.
 *
 * @return The ValidationException if there is one; otherwise null
 */
fun Exception.getValidationException(): ValidationException? {
    // A safe cast yields null when the chain holds no ValidationException, because the unwrap then
    // returns the original exception.
    val exception = ExceptionUtil.unwrapExceptionToTypes(this, ValidationException::class)
    return (exception as? ValidationException)
}
