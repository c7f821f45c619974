/*
 * Generic ArrayList whose removeAt and size overrides only call the ArrayList versions.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

/**
 * DiagnosticScanDevice is the type parameter's name here, so any element type is accepted.
 */
class DefaultScanDeviceList<DiagnosticScanDevice> : ArrayList<DiagnosticScanDevice>(){

    override fun removeAt(index: Int): DiagnosticScanDevice {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size


}
