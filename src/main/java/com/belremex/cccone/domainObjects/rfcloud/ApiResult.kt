/*
 * Serializable generic envelope holding an error flag, message, code and optional payload.
 */
package com.belremex.cccone.domainObjects.rfcloud

import kotlinx.serialization.Serializable

@Serializable
data class ApiResult<T>(
    val hasError: Boolean,
    val errorMessage: String?,
    val errorCode: Int,
    val response: T?
)
