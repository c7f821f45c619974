/*
 * Exception for a cancelled jumpstart, carrying the cancellation reason as its message.
 */
package com.belremex.cccone.services.jumpstart

import com.belremex.framework.core.common.exceptions.CCCException

class JumpStartCancelledError(cancellationReason : String) : CCCException(cancellationReason)
