/*
 * Declares the sealed, serializable base type of all interceptor command messages.
 */
package com.belremex.cccone.xrfmobile.services.core.interceptor

import kotlinx.serialization.Serializable

@Serializable
sealed interface IInterceptorCommand {
    var name: String
}
