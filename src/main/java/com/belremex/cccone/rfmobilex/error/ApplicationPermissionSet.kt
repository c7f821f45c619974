/*
 * Wraps ApplicationPermissionInfo entries in one serializable list, keeping their given order and
 * any duplicates.
 */
package com.belremex.cccone.rfmobilex.error

import kotlinx.serialization.Serializable

@Serializable
class ApplicationPermissionSet(
    val permissions: List<ApplicationPermissionInfo>
)
