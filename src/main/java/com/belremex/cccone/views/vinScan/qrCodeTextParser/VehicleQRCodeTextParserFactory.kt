package com.belremex.cccone.views.vinScan.qrCodeTextParser

import com.belremex.cccone.views.vinScan.qrCodeTextParser.OEM.GM.GMVehicleQRCodeTextParser
import java.util.Locale

/**
 * Used to create a Vehicle QRCode Text parser for a particular vehicle
 * based on its make code
 *
 */
public object VehicleQRCodeTextParserFactory {

    /**
     * Gets a parser instance that understands how to parse
     * vehicle info from a vehicle whose make code is specified
     *
     * @param makeCode MAKECODE from a vehicle
     *
     * @return a parser instance that understands how to parse
     * vehicle info from a vehicle whose make code is specified if available;
     * null otherwise
     */
    fun getParser(makeCode: String): IVehicleQRCodeTextParser? =
        when(makeCode.uppercase(Locale.getDefault())) {
            "GMC", "BUIC", "CADI", "CHEV" -> GMVehicleQRCodeTextParser()
            else -> null
        }
}
