/*
 * Exception type for workfile management failures, carrying a message and the causing exception.
 */
package com.belremex.cccone.xrfmobile.services.workfile

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

class WorkfileManagementServiceError(message: String, innerEx: Exception?) :
    CCCException(message, innerEx)
