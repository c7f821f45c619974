package com.belremex.cccone.services.jumpstart

import com.belremex.cccone.services.estimating.EaaSError

/**
 * Indicates an error while attempting to build the final estimate in a JS workflow.
 */
class JumpStartBuildEstimateError(
    msg : String,
    innerEx : Exception
) : EaaSError(msg, innerEx)
