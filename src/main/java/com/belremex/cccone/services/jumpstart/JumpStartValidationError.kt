package com.belremex.cccone.services.jumpstart

import com.belremex.framework.core.common.exceptions.CCCException

/**
 * The workfile failed the checks made before Jumpstart begins; title and message are shown to the
 * user.
 */
class JumpStartValidationError(val title: String, message: String) : CCCException(message)
