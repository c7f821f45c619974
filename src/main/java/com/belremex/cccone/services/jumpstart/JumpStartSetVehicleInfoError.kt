package com.belremex.cccone.services.jumpstart

import com.belremex.cccone.services.estimating.EaaSError

/**
 * Indicates an error while setting vehicle information via EaaS.
 */
class JumpStartSetVehicleInfoError(msg : String, innerEx : Exception) : EaaSError(msg, innerEx)
