/*
 * Marks a business-rule failure with a code and IExpectedError; the superclass receives "message,
 * code = N", while message returns the text as passed.
 */
package com.belremex.cccone.xrfmobile.core.exceptions

open class CCCBusinessLogicException(
        override val message: String,
        val code: Int = 0,
        innerEx: Throwable? = null
) : CCCException(message = "$message, code = $code", innerEx = innerEx), IExpectedError
