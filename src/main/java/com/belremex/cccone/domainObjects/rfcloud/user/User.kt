package com.belremex.cccone.domainObjects.rfcloud.user

import kotlinx.serialization.Serializable

/**
 * All four fields are non-null with no defaults, so each is required.
 */
@Serializable
data class User(
    // User ID
    val id: Long,

    // Name of the user
    val name: String,

    val workerDisplayName: String,

    val displayName: String
)
