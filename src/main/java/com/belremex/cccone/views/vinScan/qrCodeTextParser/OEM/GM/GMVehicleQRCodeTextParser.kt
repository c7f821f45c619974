package com.belremex.cccone.views.vinScan.qrCodeTextParser.OEM.GM

import com.belremex.cccone.domainobjects.GMQRCodeVehicleInfo
import com.belremex.cccone.views.vinScan.qrCodeTextParser.IVehicleQRCodeTextParser
import com.belremex.framework.core.common.api.Tracer

/**
 * Parser used to read vehicle info from GM vehicles' QRCode
 *
 */
public class GMVehicleQRCodeTextParser : IVehicleQRCodeTextParser {

    /**
     * Expects at least nine comma-separated fields in fixed order; extra fields are ignored. Paint
     * codes are space-separated within the eighth field, so "A B" yields two codes.
     */
    override fun tryParse(vehicleInfo: String): GMQRCodeVehicleInfo? {
        return try {
            val pieces = vehicleInfo.split(",")
            GMQRCodeVehicleInfo(
                make = pieces[0],
                year = pieces[1].toInt(),
                month = pieces[2],
                day = pieces[3].toInt(),
                odometer = pieces[4].toInt(),
                externalColorCode = pieces[5],
                externalColorDescription = pieces[6],
                paintCodes = pieces[7].split(" "),
                bodyStyle = pieces[8]
            )
        } catch (e: Exception) {
            // Any failure, such as too few fields or a non-numeric year, day or odometer, is
            // logged with the raw text and turns into null rather than propagating.
            Tracer.traceError(e, "Failed to parse GM QRCode Vehicle Info:\n`${vehicleInfo}`")
            null
        }
    }
}
