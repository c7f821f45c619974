/*
 * Holds a valuation request's status reply, decoded by kotlinx.serialization with every field
 * optional, and derives status flags and a report lookup from it.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class GetValuationRequestStatusResponse(
    val dlVrId: Long? = null,
    val vrStatus: String? = null,
    val feeCalcErrorType: String? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val vehValDate: LocalDateTime? = null,
    val tlId: String? = null,
    val tlIdShortName: String? = null,
    val cashValue: Double? = null,
    val salvageValue: Double? = null,
    val valuationOutputReports: List<ValuationOutputReport>? = null,
) {
    /**
     * Compares case-insensitively using Locale.ROOT, and a null status gives false.
     */
    val isSubmitted: Boolean
        get() = vrStatus?.uppercase(Locale.ROOT) == "SUBMITTED"

    /**
     * A PROCESSED status is not enough; dlVrId must also be present.
     */
    val isValued: Boolean
        get() = vrStatus?.uppercase(Locale.ROOT) == "PROCESSED" && dlVrId != null

    /**
     * Returns the first report matching the enum's type string, or null when none match or the
     * list is absent.
     */
    fun getReportByType(reportType: ValuationReportType): ValuationOutputReport? =
        valuationOutputReports?.firstOrNull {
            it.reportType == reportType.type
        }
}
