/*
 * Adapts PermissionUtil to the IPermissionsUtil interface by forwarding two checks to its
 * properties.
 */
package com.belremex.cccone.permissions

import com.belremex.cccone.xrfmobile.common.util.IPermissionsUtil

data class PermissionsUtilWrapper(private val permissionUtil: PermissionUtil) : IPermissionsUtil {

    override fun hasAccessToInvoiceScanning(): Boolean = permissionUtil.doesUserHaveInvoiceAccess

    /**
     * Both the VSCOP feature code and the client feature toggle must be on.
     */
    override fun hasTLValuationRequestFeatureCode(): Boolean =
        permissionUtil.hasTLValuationRequestFeatureCode && permissionUtil.isMobileTLValuationClientFeatureEnabled
}
