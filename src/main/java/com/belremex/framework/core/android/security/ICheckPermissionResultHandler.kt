package com.belremex.framework.core.android.security

/**
 * Receives the outcome of a permission check as a CheckPermissionResult.
 */
interface ICheckPermissionResultHandler {
    /**
     *  Called when the permissions have been checked.
     */
    fun onCheckPermissionResult(result: CheckPermissionResult)
}
