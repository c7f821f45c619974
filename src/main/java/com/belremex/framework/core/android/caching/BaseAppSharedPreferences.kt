/*
 * Stores a "rejected" flag for each permission as a boolean in a private SharedPreferences file
 * named by the caller.
 */
package com.belremex.framework.core.android.caching

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

open class BaseAppSharedPreferences(app: Application, preferencesSystemName: String) : IAppSharedPreferences {

    protected val preference: SharedPreferences =  app.getSharedPreferences(preferencesSystemName, Context.MODE_PRIVATE)

    override var deniedPermissionPrefix = "denied_permission"

    /**
     * With the default prefix, "android.permission.CAMERA" maps to
     * "denied_permission_android.permission.CAMERA"; changing the prefix makes earlier flags
     * unreadable.
     */
    private fun hasPermissionBeenRejectedKey(permission: String) = "${deniedPermissionPrefix}_$permission"

    override fun hasPermissionBeenRejected(permission: String): Boolean{
        return preference.getBoolean(hasPermissionBeenRejectedKey(permission), false)
    }

    override fun setPermissionRejected(permission: String, rejected: Boolean) {
        // apply() writes asynchronously without reporting failure.
        preference.edit()
            .putBoolean(hasPermissionBeenRejectedKey(permission), rejected)
            .apply()
    }
}
