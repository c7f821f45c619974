/*
 * Forwards grant checks and rejection bookkeeping to the injected IPermissionService and drives
 * system permission requests through the held Activity. When a rationale is due, the delegate
 * shows it, and the request runs only from the callback the delegate receives. The delegate is a
 * var, so it can be replaced after construction.
 */
package com.belremex.framework.core.android.security

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.belremex.framework.core.common.api.Tracer

/**
 * Retrieves information about the permissions, and updates the deny status of specific permissions.
 */
class PermissionManager(
    private val activity : Activity,
    override var delegate: PermissionManagerDelegate,
    private val service: IPermissionService
) : IPermissionManager {

    override fun hasPermission(permission: String): Boolean {
        return service.hasPermission(permission)
    }

    override fun setRejectedPermissions(permissions: Array<String>) {
        service.setRejectedPermissions(permissions)
    }

    override fun setRejectedPermission(permission: String) {
        service.setRejectedPermission(permission)
    }

    override fun updatePermissions(permissions: Array<String>, grantResults: IntArray) {
        service.updatePermissions(permissions, grantResults)
    }

    override fun isNeverAskAgainPermission(permission: String, activity: Activity): Boolean {
        return service.isNeverAskAgainPermission(permission, activity)
    }

    /**
     * Requests the provided permissions one at a time.
     *
     * Returns true only when every permission has already been granted; otherwise the first
     * missing permission is requested and false is returned.
     */
    override fun requestPermissions(
        permissionRequests: List<PermissionRequestInfo>, permissionRequestCode: Int
    ): Boolean {
        val missingPermissions = permissionRequests.filter {
            !hasPermission(it.name)
        }
        missingPermissions.map { it.name }.toTypedArray()
        // The loop covers all requests, not only the missing ones, and granted ones pass because
        // requestPermission returns true for them. With A granted and B and C missing, A passes, B
        // is requested, and false is returned, which leaves C for a later call.
        for(permissionRequest in permissionRequests) {
            if(!requestPermission(
                    permissionRequest.name,
                    permissionRequestCode,
                    permissionRequest.requestReason,
                    permissionRequest.requestTitle
                )) {
                return false
            }
        }
        return true
    }

    override fun requestPermission(
        permission: String,
        permissionRequestCode: Int,
        reason: String,
        title: String
    ): Boolean {
        val permissions = arrayOf(permission)
        return if (!hasPermission(permission)) {
            // When the system wants a rationale, no request is made here; it happens only if the
            // delegate invokes the action it was given.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                delegate.showPermissionsErrorNotice(
                    reason,
                    title
                ) {
                    Tracer.traceDebug("Requesting permission again...")
                    ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode)
                }

            } else {
                ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode)
            }
            // A false result only means a request or a notice was started; the user's answer
            // arrives later through the Activity's permission result callback.
            false
        } else {
            // We have the permission
            true
        }
    }
}
