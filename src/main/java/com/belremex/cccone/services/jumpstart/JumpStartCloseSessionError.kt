package com.belremex.cccone.services.jumpstart

import com.belremex.cccone.services.estimating.EaaSError

/**
 * Indicates an error while closing a JS session.
 */
class JumpStartCloseSessionError(
    msg: String,
    innerEx: Exception
) : EaaSError(msg, innerEx)
