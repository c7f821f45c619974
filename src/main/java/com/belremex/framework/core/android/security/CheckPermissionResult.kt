package com.belremex.framework.core.android.security

import android.content.pm.PackageManager

/**
 * The result object used by the Check Permission UseCase.
 */
class CheckPermissionResult(val permissionGranted: Boolean, val permissions: Array<String>) {
    /**
     * Create instances of [CheckPermissionResult] interface.
     */
    companion object Factory {

        /**
         * Create an instance of the [CheckPermissionResult]
         */
        fun createInstance(permissions: Array<String>, grantResults: IntArray) =
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first grant result counts, so a multi-permission request is reported as
                // granted when just its first entry was granted.
                CheckPermissionResult(true, permissions)
            } else {
                CheckPermissionResult(false, permissions)
            }
    }

}
