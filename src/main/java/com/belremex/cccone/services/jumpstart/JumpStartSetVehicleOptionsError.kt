package com.belremex.cccone.services.jumpstart

import com.belremex.cccone.services.estimating.EaaSError

/**
 * Indicates an error while setting vehicle options via EaaS.
 */
class JumpStartSetVehicleOptionsError(msg : String, innerEx : Exception) : EaaSError(msg, innerEx)
