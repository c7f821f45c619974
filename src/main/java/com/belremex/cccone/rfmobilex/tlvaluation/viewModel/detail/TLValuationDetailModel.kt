/*
 * Holds the state of a valuation detail form as one immutable, serializable value: nine editable
 * field properties, plus text and flags that have defaults. Callers change the state by making new
 * instances rather than changing this one. updateReadOnly switches every editable field between
 * editable and read-only in one call.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossCalculationTaxType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.ToggleSwitchFormFieldProperty
import kotlinx.serialization.Serializable

@Serializable
data class TLValuationDetailModel(
    val title: String = "Valuation Details",
    val zipWhereGaraged: FormFieldProperty<String>,
    val taxType: DropDownFieldProperty<TotalLossCalculationTaxType>,
    val taxRate: NumericFormFieldProperty<Double>,
    val isLeasedVehicle: ToggleSwitchFormFieldProperty,
    val isThirdParty: ToggleSwitchFormFieldProperty,
    val sendDeductibleAsAdjustment: ToggleSwitchFormFieldProperty,
    val valuationRequestNotes: FormFieldProperty<String>,
    val specialInstructionsToCCC: FormFieldProperty<String>,
    val valuationUserId: DropDownFieldProperty<TotalLossIdResponse>,
    val isCompleted: Boolean = false,
    val showDisclaimer: Boolean = false,
    val valuationDataExists: Boolean = false,
    val disclaimer: String = "Special instructions will prevent an instant valuation.",
    val claimInfoName: String = "Insurance Company",
) {
    /**
     * Builds a copy where each of the nine field properties gets isEnabled = !isReadOnly and
     * isReadOnly = isReadOnly, so the two flags never disagree. For example, updateReadOnly(true)
     * gives every field isEnabled=false and isReadOnly=true. The title, flags, disclaimer and
     * claimInfoName are carried over unchanged. Because the function is internal, only code in the
     * same module can call it.
     */
    internal fun updateReadOnly(isReadOnly: Boolean): TLValuationDetailModel =
        this.copy(
            zipWhereGaraged = zipWhereGaraged.copy(isEnabled = !isReadOnly, isReadOnly = isReadOnly),
            taxType = taxType.copy(isEnabled = !isReadOnly, isReadOnly = isReadOnly),
            taxRate = taxRate.copy(isEnabled = !isReadOnly, isReadOnly = isReadOnly),
            isLeasedVehicle = isLeasedVehicle.copy(isEnabled = !isReadOnly, isReadOnly = isReadOnly),
            isThirdParty = isThirdParty.copy(isEnabled = !isReadOnly, isReadOnly = isReadOnly),
            sendDeductibleAsAdjustment = sendDeductibleAsAdjustment.copy(isEnabled = !isReadOnly, isReadOnly = isReadOnly),
            valuationRequestNotes = valuationRequestNotes.copy(isEnabled = !isReadOnly, isReadOnly = isReadOnly),
            specialInstructionsToCCC = specialInstructionsToCCC.copy(isEnabled = !isReadOnly, isReadOnly = isReadOnly),
            valuationUserId = valuationUserId.copy(isEnabled = !isReadOnly, isReadOnly = isReadOnly),
        )
}
