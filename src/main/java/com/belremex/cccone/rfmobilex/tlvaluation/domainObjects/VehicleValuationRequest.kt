package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.datetime.LocalDateTime
import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.serialization.Serializable

/**
 * Extension function on LocalDateTime to check if the date is the minimum date
 * (0001-01-01T00:00:00, sub-second part ignored).
 */
private fun LocalDateTime.isMinDate(): Boolean {
    // Fields are compared one by one, not as a whole value, so a time differing only in
    // nanoseconds still counts as minimum.
    return year == 1 &&
        monthNumber == 1 &&
        dayOfMonth == 1 &&
        hour == 0 &&
        minute == 0 &&
        second == 0
}

/**
 * Defaults make every field optional when decoding, so a payload missing any key still
 * deserializes. Each "Specified" flag sits beside its value, because a false Boolean or zero Int
 * alone cannot show whether the value was actually sent.
 */
@Serializable
data class VehicleValuationRequest(
    val userProfile: TotalLossUserProfile? = null,

    val zip: String? = null,
    val salvageName: String? = null,
    val isPriceTrends: Boolean = false,
    val priceTrendsSpecified: Boolean = false,
    val isVehicleHistory: Boolean = false,
    val vehicleHistorySpecified: Boolean = false,
    val isRecallInfo: Boolean = false,
    val recallInfoSpecified: Boolean = false,

    val instructions: String? = null,
    val quickCommNoteText: String? = null,

    val vehValNumber: String? = null,

    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val vehValDate: LocalDateTime? = null,
    val vehValDateSpecified: Boolean = false,

    val valueResponseIndicator: Int = 0,
    val responseIndicatorSpecified: Boolean = false,

    val isSubmitted: Boolean = false,
    val submittedSpecified: Boolean = false,

    val isLeasedVehicle: Boolean = false,
    val leasedVehicleSpecified: Boolean = false,

    val isThirdParty: Boolean = false,

    val isSendWFforTL: Boolean = false,
    val sendWFforTLSpecified: Boolean = false,

    val isSendDeductible: Boolean = false,
    val sendDeductibleSpecified: Boolean = false,

    val userTax: String? = null,
    val isUserTaxOverride: Boolean = false,
    val userTaxOverrideSpecified: Boolean = false,

    val valuationUniqueReferenceId: String? = null,
    val dlVrId: String? = null,
    val isReady: Boolean = false,
) {

    /** Returns the date the vehicle was valued.
     * A valuation date equal to the minimum date means the vehicle has not been valued.
     * the formula for how to determine if it's valued or not is:
     *  if the vehicle valued date is the minimum date then its not valued,
     *  if the valued date is null then it's not valued,
     *  otherwise it is valued.
     *
     * @return A date/time object representing the vehicle's valued date.  If it wasn't valued then it returns null.
     */
    fun getVehicleValuedDate(): LocalDateTime? =
        if (vehValDate != null && vehValDate.isMinDate())
            /**
             * A minimum-date sentinel is mapped to null, so callers see one "not valued" state
             * instead of two. isMinDate is checked only after the null test, because vehValDate is
             * nullable and the smart cast depends on that order.
             */
            null
        else
            vehValDate

    /**
     * Returns whether the vehicle has been valued or not.
     * The vehicle counts as valued when it has a valued date and a valuation number.
     * @return whether or not the vehicle has been valued.
     */
    fun isValued(): Boolean = getVehicleValuedDate() != null && vehValNumber != null
}
