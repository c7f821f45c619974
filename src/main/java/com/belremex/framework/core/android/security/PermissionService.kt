/*
 * Answers grant status from the application context and keeps a per-permission rejected flag in
 * IAppSharedPreferences. The flag is set on denial and cleared only when isNeverAskAgainPermission
 * finds the permission now held.
 */
package com.belremex.framework.core.android.security

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.belremex.framework.core.android.caching.IAppSharedPreferences

/**
 * Functions for determining whether certain permissions have been granted by the user.
 */
class PermissionService(
    private val app: Application,
    private val sharedPreferences: IAppSharedPreferences
) : IPermissionService {

    override fun hasPermission(permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(app, permission)
                == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false

    }

    override fun setRejectedPermissions(permissions: Array<String>) {
        for (permission in permissions) {
            sharedPreferences.setPermissionRejected(permission, true)
        }
    }

    override fun setRejectedPermission(permission: String) {
        sharedPreferences.setPermissionRejected(permission, true)
    }

    override fun updatePermissions(permissions: Array<String>, grantResults: IntArray) {
        // Results are paired by index, so a missing result gives null and that permission is
        // skipped; granted entries leave the stored flag unchanged.
        permissions.forEachIndexed { index, permission ->
            when (grantResults.getOrNull(index)) {
                PackageManager.PERMISSION_DENIED -> {
                    setRejectedPermission(permission)
                }
            }
        }
    }

    override fun isNeverAskAgainPermission(permission: String, activity : Activity): Boolean {

        if (hasPermission(permission)) {
            sharedPreferences.setPermissionRejected(permission, false)
            return false
        }

        // shouldShowRequestPermissionRationale is also false before the first request, so the
        // stored flag tells that case apart from a denial with don't ask again.
        return sharedPreferences.hasPermissionBeenRejected(permission) &&
                !activity.shouldShowRequestPermissionRationale(permission)
    }

}
