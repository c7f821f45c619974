/*
 * Callbacks for the quit-scan confirmation flow; onCloseTapped accepts a null scan type.
 */
package com.belremex.cccone.views.diagnostic.liveScan

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType

interface IQuitScanConfirmHandler {

    fun onCloseTapped(scanType: DiagnosticLiveScanType?)
    fun quitScan()
    fun disconnectAndDismiss()
    fun cancelScanAndDismiss()
    fun dismissDialog()
}
