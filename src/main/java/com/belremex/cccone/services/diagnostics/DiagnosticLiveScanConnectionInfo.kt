/*
 * Holds the user, shop license key, provider code and optional wsid as mutable fields.
 */
package com.belremex.cccone.services.diagnostics

data class DiagnosticLiveScanConnectionInfo(
    var userID: Int,
    var shopLicenseKey: String,
    var providerCd: String,
    var wsid: String? = null
    ){

    /**
     * Every field is included, so an unset wsid prints as null.
     */
    override fun toString(): String = "UserId: $userID, shopLicenseKey: $shopLicenseKey, providerCd: $providerCd, wsid: $wsid"
}
