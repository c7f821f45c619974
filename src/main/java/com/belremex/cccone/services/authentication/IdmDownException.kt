package com.belremex.cccone.services.authentication

import com.belremex.framework.core.common.exceptions.CCCException

/**
 * An [CCCException] indicating that the IDM is unavailable.
 */
class IdmDownException
/**
 * Constructor which accepts a user friendly message to display
 * @param message a friendly message that can be displayed to the user
 */
(message: String) : CCCException(message)
