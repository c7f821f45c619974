/*
 * Lists the two modes the VIN scanner screen runs in.
 */
package com.belremex.cccone.views.vinScan.vinCapture

enum class VinScannerMode {
    AddVehicle,
    CheckIn
}
