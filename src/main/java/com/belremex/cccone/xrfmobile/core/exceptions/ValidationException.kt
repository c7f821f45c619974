package com.belremex.cccone.xrfmobile.core.exceptions

/**
 * An exception that indicates a validation error occurred.
 *
 * @property message A descriptive message of what was invalid
 * @property title Optional short title to give context to the message
 */
class ValidationException (
        message: String,
        val title: String? = null
) : CCCBusinessLogicException(message, -1)
