/*
 * Lets the caller show a rationale notice and re-request through rerequestAction.
 */
package com.belremex.framework.core.android.security

interface PermissionManagerDelegate {
    fun showPermissionsErrorNotice(
        reason: String,
        title: String,
        rerequestAction: () -> Unit)
}
