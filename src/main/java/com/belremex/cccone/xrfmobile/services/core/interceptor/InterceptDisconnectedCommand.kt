/*
 * Disconnect command in the sealed interceptor hierarchy; decoding accepts input that lacks an IP
 * address.
 */
package com.belremex.cccone.xrfmobile.services.core.interceptor

import kotlinx.serialization.Serializable

@Serializable
data class InterceptDisconnectedCommand(
    val ipAddress: String = "",
    override var name: String
): IInterceptorCommand
