/*
 * Exception for a failed repairer-setting load, wrapping the underlying cause with an optional
 * message.
 */
package com.belremex.cccone.services.repairerSettings

import com.belremex.framework.core.common.exceptions.CCCException

class GetRepairerSettingError (cause: Throwable,
                               message: String? = null
) : CCCException(message, cause)
