/*
 * Holds the whole state of one valuation request as an immutable value and turns it into a JSON
 * string and back with the default kotlinx Json settings. Its defaults describe a request that is
 * not yet submitted, with the submit button shown but disabled.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequestStatus
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail.TLValuationDetailModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.TLValuationRefurbishmentsModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.TLValuationConditionCategoryModel
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class TLValuationRequestModel(
    val workfileId: Long,
    val pdfs: List<PDFModel>? = null,
    val vehicleOwner: TLValuationVehicleOwnerModel,
    val requestNumber: String = "",
    val status: TLValuationRequestStatus = TLValuationRequestStatus.NotSubmitted,
    val valuationDate: LocalDateTime? = null,
    val valuationDateFormatted: String = "-",
    val isSubmitButtonVisible: Boolean = true,
    val isSubmitButtonEnabled: Boolean = false,
    val claimInfo: TLValuationClaimModel,
    val valuationDetails: TLValuationDetailModel,
    val vehicleCondition: TLValuationConditionCategoryModel,
    val refurbishments: TLValuationRefurbishmentsModel,
) {

    /**
     * The default Json omits properties still equal to their defaults, so they are absent from the
     * string.
     */
    fun toJson() : String {
        return Json.encodeToString(this)
    }

    companion object {
        /**
         * Omitted defaults are filled back in when decoding. Malformed JSON, unknown keys or a
         * missing required field such as workfileId throw a SerializationException.
         */
        fun fromJson(json: String): TLValuationRequestModel {
            return Json.decodeFromString(json)
        }
    }
}
