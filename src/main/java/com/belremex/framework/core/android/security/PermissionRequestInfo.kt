/*
 * Holds one permission name plus the reason and title that PermissionManager passes to its
 * rationale notice.
 */
package com.belremex.framework.core.android.security

class PermissionRequestInfo @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val requestReason: String,
    @JvmField val requestTitle: String,
    val showRequestPermissionRationale: Boolean = false
    ) {

}
