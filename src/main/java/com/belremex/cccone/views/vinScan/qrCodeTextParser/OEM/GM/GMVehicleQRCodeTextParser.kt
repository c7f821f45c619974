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
     * Expects at least nine comma-separated fields in fixed order; extra fields are ignored. RPO
     * codes are space-separated within the eighth field, so "A B" yields two codes.
     */
    override fun tryParse(vehicleInfo: String): GMQRCodeVehicleInfo? {
        return try {
            val pieces = vehicleInfo.split(",")
            GMQRCodeVehicleInfo(
                vin = pieces[0],
                model = pieces[1],
                modelYear = pieces[2].toInt(),
                buildMonth = pieces[3].toInt(),
                buildYear = pieces[4].toInt(),
                engineeringBook = pieces[5],
                vehicleOrderNumber = pieces[6],
                rpoCodes = pieces[7].split(" "),
                paintCode = pieces[8]
            )
        } catch (e: Exception) {
            // Any failure, such as too few fields or a non-numeric model year, build month or build year, is
            // logged with the raw text and turns into null rather than propagating.
            Tracer.traceError(e, "Failed to parse GM QRCode Vehicle Info:\n`${vehicleInfo}`")
            null
        }
    }
}
