/*
 * Failure thrown by CoreLaborAccountsService, carrying the original cause and an optional message.
 */
package com.belremex.cccone.services.accounts

import com.belremex.framework.core.common.exceptions.CCCException

class GetLaborAccountsError(
    cause: Throwable,
    message: String? = null
) : CCCException(message, cause)
