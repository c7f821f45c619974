/*
 * Holds the insurance-claim section of a valuation form as an immutable, serializable data class,
 * where each input is wrapped in a form or drop-down property next to optional insurance and
 * adjuster contacts. A derived property merges the separate loss date and loss time inputs into
 * one value. The model is encoded through a single shared Json instance. Read-only changes return
 * a new copy instead of changing this one.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim

import com.belremex.cccone.domainObjects.eaas.contact.InsuranceContact
import com.belremex.cccone.domainObjects.eaas.contact.ModernPhoneType
import com.belremex.cccone.domainObjects.eaas.contact.StandardContact
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Only title and isCompleted have defaults, so every field property and both nullable contacts
 * must be supplied when constructing.
 */
@Serializable
data class TLValuationClaimModel(
    val title : String = "Insurance Information",
    val isCompleted : Boolean = false,
    val insuranceCompany : FormFieldProperty<String>,
    val city : FormFieldProperty<String>,
    val state : FormFieldProperty<String>,
    val zip : FormFieldProperty<String>,
    val claimNumber : FormFieldProperty<String>,
    val adjusterFirstName : FormFieldProperty<String>,
    val adjusterLastName : FormFieldProperty<String>,
    val adjusterEmail : FormFieldProperty<String>,
    val adjusterPhoneNumber : FormFieldProperty<String>,
    val phoneType : DropDownFieldProperty<ModernPhoneType>,
    val lossType : FormFieldProperty<String>,
    val lossDate : FormFieldProperty<LocalDateTime>,
    val lossTime : FormFieldProperty<LocalDateTime>,
    val insuranceContact : InsuranceContact?,
    val adjusterContact : StandardContact?,
) {
    companion object {
        private val json = Json {
            ignoreUnknownKeys = true // unknown properties are skipped when decoding
        }
    }

    // Date part of lossDate combined with the hour and minute of lossTime, when both are set.
    val lossDateTime: LocalDateTime?
        get() = if(lossDate.value != null && lossTime.value!=null){
            // Only the hour and minute of lossTime are kept, so a time of 14:37:22 becomes
            // 14:37:00 on lossDate's date, and the date part of lossTime is ignored.
            LocalDateTime(lossDate.value!!.date, LocalTime(lossTime.value!!.time.hour,lossTime.value!!.time.minute))
        }
        else{
            // With no lossTime, lossDate is returned with its own time part, and a null lossDate
            // gives null even when lossTime is set.
            lossDate.value
        }

    /**
     * kotlinx.serialization skips values equal to their defaults unless encodeDefaults is set, so
     * an unchanged title or isCompleted is left out of the JSON.
     */
    fun toJson() : String = json.encodeToString(this)

    /**
     * Only the adjuster, phone type and loss fields change, and isEnabled is always the inverse of
     * isReadOnly. The insurance company, city, state, zip, claim number and contacts carry over
     * unchanged.
     */
    internal fun updateReadOnly(isReadOnly: Boolean) : TLValuationClaimModel{
        return copy(
            adjusterFirstName = adjusterFirstName.copy(isReadOnly = isReadOnly, isEnabled = !isReadOnly),
            adjusterLastName = adjusterLastName.copy(isReadOnly = isReadOnly, isEnabled = !isReadOnly),
            adjusterEmail = adjusterEmail.copy(isReadOnly = isReadOnly, isEnabled = !isReadOnly),
            adjusterPhoneNumber = adjusterPhoneNumber.copy(isReadOnly = isReadOnly, isEnabled = !isReadOnly),
            phoneType = phoneType.copy(isReadOnly = isReadOnly, isEnabled = !isReadOnly),
            lossType = lossType.copy(isReadOnly = isReadOnly, isEnabled = !isReadOnly),
            lossDate = lossDate.copy(isReadOnly = isReadOnly, isEnabled = !isReadOnly),
            lossTime = lossTime.copy(isReadOnly = isReadOnly, isEnabled = !isReadOnly),
        )
    }
}
