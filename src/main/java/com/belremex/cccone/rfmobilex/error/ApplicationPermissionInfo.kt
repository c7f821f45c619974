/*
 * Holds one permission's name and whether it is granted, in a kotlinx-serializable form.
 */
package com.belremex.cccone.rfmobilex.error

import kotlinx.serialization.Serializable

@Serializable
class ApplicationPermissionInfo(
    val permissionName: String,
    val hasPermission: Boolean
)
