/*
 * Serializable error status with flag, message and code, but no payload.
 */
package com.belremex.cccone.domainObjects.rfcloud

import kotlinx.serialization.Serializable

@Serializable
data class ApiResultOnly(
    val hasError: Boolean,
    val errorMessage: String?,
    val errorCode: Int
)
