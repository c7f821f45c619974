package com.belremex.framework.core.android.security

import android.app.Activity

/**
 * Functions for determining whether certain permissions have been granted by the user.
 */
interface IPermissionService {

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
     * Indicates whether the provided [Activity] should show the rejected message.
     */
    fun isNeverAskAgainPermission(permission: String, activity : Activity): Boolean

}
