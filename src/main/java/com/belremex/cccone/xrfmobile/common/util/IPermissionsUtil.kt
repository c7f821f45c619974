/*
 * Yes-or-no checks for invoice scanning access and the TL valuation request feature code.
 */
package com.belremex.cccone.xrfmobile.common.util

interface IPermissionsUtil {

    fun hasAccessToInvoiceScanning(): Boolean

    fun hasTLValuationRequestFeatureCode(): Boolean
}
