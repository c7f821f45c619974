package com.belremex.framework.core.android.security

import android.app.Activity

/**
 * Functions for determining whether certain permissions have been granted by the user.
 */
interface IPermissionManager {

    /**
     * Retrieves whether the specified permission has been granted by the user.
     */
    fun hasPermission(permission: String): Boolean

    /**
     * Updates the collection of rejected permission in storage.
     */
    fun setRejectedPermissions(permissions: Array<String>)

    /**
     * Updates the collection of rejected permission in storage.
     */
    fun setRejectedPermission(permission: String)

    /**
     * Updates the status (granted or rejected) of the provided list of permissions.
     */
    fun updatePermissions(permissions: Array<String>, grantResults: IntArray)

    /**
     * The delegate for the permission manager.
     */
    var delegate: PermissionManagerDelegate

    /**
     * Indicates whether the provided [Activity] should show the rejected message.
     */
    fun isNeverAskAgainPermission(permission: String, activity: Activity): Boolean

    /**
     * Returns true only when the permission is already held; otherwise it starts a request and
     * returns false.
     */
    fun requestPermission(
        permission: String,
        permissionRequestCode: Int,
        reason: String,
        title: String
    ): Boolean

    /**
     * Returns true only if every listed permission is already held.
     */
    fun requestPermissions(
        permissionRequests: List<PermissionRequestInfo>, permissionRequestCode: Int
    ): Boolean
}
