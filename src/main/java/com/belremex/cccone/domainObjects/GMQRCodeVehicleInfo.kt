package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.tools.DateTimeUtil
import java.util.Calendar
import java.util.Date

data class GMQRCodeVehicleInfo(
    var vin: String,
    var model: String,
    var modelYear: Int,
    var buildMonth: Int,
    var buildYear: Int,
    var engineeringBook: String,
    var vehicleOrderNumber: String,
    var rpoCodes: List<String>,
    var paintCode: String
) {
    companion object {
        const val TraceLabel = "GMQRCodeTrace"
    }

    private val buildDate
        get(): Date {
            // Takes the first two digits of the current year, because the QR code holds only a
            // two-digit build year; buildYear 7 is padded to give "2007" and a two-digit buildYear like 24
            // gives "2024".
            val currentYearFirstDigits =
                Calendar.getInstance()[Calendar.YEAR].toString().substring(
                    0,
                    2
                )
            val productionDate =
                "$buildMonth/$currentYearFirstDigits${buildYear.toString().padStart(2, '0')}"

            // Parsing "MM/yyyy" yields the first day of the build month, so adding 3 days lands on
            // the 4th.
            val date = DateTimeUtil.convertToDateUnsafe(
                productionDate,
                "MM/yyyy"
            )
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Setting the production day, as the day is not given in the QR Code.
            // The approach is to add 3 days to the beginning of the month.
            calendar.add(Calendar.DAY_OF_MONTH, 3)
            return calendar.time
        }

    fun toVehicle() = Vehicle().apply {
        productionDate = buildDate
        paintCode = this@GMQRCodeVehicleInfo.paintCode
    }
}
