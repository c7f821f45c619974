/*
 * Serializable command carrying intercepted HTTP request details, with a mutable name required by
 * IInterceptorCommand.
 */
package com.belremex.cccone.xrfmobile.services.core.interceptor

import kotlinx.serialization.Serializable

@Serializable
data class InterceptRequestCommand(
    val request: HttpRequestInfo,
    override var name: String,
) : IInterceptorCommand
