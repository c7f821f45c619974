/*
 * Contract for persisting whether each permission was rejected, under a changeable key prefix.
 */
package com.belremex.framework.core.android.caching

interface IAppSharedPreferences {

    var deniedPermissionPrefix: String

    fun hasPermissionBeenRejected(permission: String): Boolean

    fun setPermissionRejected(permission: String, rejected: Boolean)

}
