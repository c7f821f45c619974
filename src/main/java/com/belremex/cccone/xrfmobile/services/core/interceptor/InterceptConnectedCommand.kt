package com.belremex.cccone.xrfmobile.services.core.interceptor

import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so decoding fails unless all four keys are present.
 */
@Serializable
data class InterceptConnectedCommand(
    val ipAddress: String, // client device ip address
    val platform: String,  // client platform
    val deviceName: String, // client device name
    override var name: String, // name of the command
) : IInterceptorCommand
