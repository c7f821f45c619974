package com.belremex.cccone.views.vinScan.qrCodeTextParser

import com.belremex.cccone.domainobjects.GMQRCodeVehicleInfo

/**
 * Defines the interface for various text parses used to parse vehicle "specs"
 * from QRCodes read by the QRCode scanner
 *
 */
public interface IVehicleQRCodeTextParser {

    /**
     * Attempts to parse vehicle info from the specified text
     *
     * @param vehicleInfo text to parse info from
     *
     * @return a valid vehicle info instance if able to parse one; null otherwise
     */
    fun tryParse(vehicleInfo: String): GMQRCodeVehicleInfo?
}
