/*
 * Holds the state of one refurbishment detail form (identity and edit flags, claim context, typed
 * field properties and two optional warnings) and converts it to and from JSON text. toJson and
 * fromJson each build a Json configuration with ignoreUnknownKeys, so text written by toJson reads
 * back through fromJson.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRefurbishmentCategory
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldValidationError
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The generated serializer requires every property type, including the generic field properties
 * and LocalDateTime, to be serializable as well.
 */
@Serializable
data class TLValuationRefurbishmentDetailModel(
    val refurbishmentId: String,
    val isNew: Boolean,
    val isReadOnly: Boolean,
    val claimInfo: TLValuationClaimModel,
    val refurbishmentCategory: DropDownFieldProperty<TLValuationRefurbishmentCategory>,
    val price: FormFieldProperty<Int>,
    val refurbishmentType: DropDownFieldProperty<Int>,
    val mileage: FormFieldProperty<Int>,
    val numberOfTires: FormFieldProperty<Short>,
    val refurbishmentDate: FormFieldProperty<LocalDateTime>,
    val refurbishmentDescription: FormFieldProperty<String>,
    val instantValuationWarning: FormFieldValidationError? = null,
    val restoredVehiclePriceWarning: FormFieldValidationError? = null
    ) {

    fun toJson(): String {
        // Warnings still equal to their null defaults are left out of the output, since default
        // values are not encoded unless encodeDefaults is set.
        return Json {
            ignoreUnknownKeys = true
        }.encodeToString<TLValuationRefurbishmentDetailModel>(this)
    }

    companion object {
        fun fromJson(jsonString: String): TLValuationRefurbishmentDetailModel {
            // Extra keys are skipped and absent warnings fall back to null, but malformed JSON or
            // a missing required property throws a SerializationException.
            return Json {
                ignoreUnknownKeys = true
            }.decodeFromString<TLValuationRefurbishmentDetailModel>(jsonString)
        }
    }
}
