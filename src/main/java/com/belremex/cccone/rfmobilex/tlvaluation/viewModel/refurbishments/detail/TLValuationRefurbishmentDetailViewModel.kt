/*
 * Drives the add-or-edit screen for one refurbishment entry in a valuation. A MutableStateFlow
 * holds the detail model and one form-field view model per input. Each on...Changed handler
 * updates its field, then copies that field's state back into the model. The selected category
 * decides which fields are visible, and only visible fields are validated. Save and delete build
 * the full refurb list through the parent, send it with service.setRefurbishments, update the
 * parent, then record the model as last saved. That last-saved copy is the baseline for isDirty
 * and the target of onResetAndDismiss.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetRefurbsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRefurbishmentCategory
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.factoryRefurbishmentOptions
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.TLValuationRefurbishmentModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.TLValuationRefurbishmentsViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.toRefurb
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.currency.CurrencyFormatter
import com.belremex.cccone.xrfmobile.core.date.toStandardDateString
import com.belremex.cccone.xrfmobile.core.number.DecimalFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldValidationError
import com.belremex.cccone.xrfmobile.core.ui.componentModel.IFormFieldValidatable
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.cccone.xrfmobile.core.ui.componentModel.RequiredFieldValidationError
import com.belremex.cccone.xrfmobile.core.ui.util.RequiredFieldUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json

class TLValuationRefurbishmentDetailViewModel(
    initialState: TLValuationRefurbishmentDetailModel,
    private val parent: TLValuationRefurbishmentsViewModel,
    private val service: ITLValuationService
) : CCCSharedViewModelBase() {

    /**
     * Fixed once at construction, so it does not change after the first save of a new entry.
     */
    val navTitle = if (initialState.isNew) "Add Refurbishment" else "Edit Refurbishment"

    /**
     * Attached to the model in onRefurbishmentCategoryChanged for instant-valuation categories and
     * for restored vehicles.
     */
    private val instantValuationWarning = FormFieldValidationError("This item will prevent an instant valuation.")

    private val restoredVehicleWarning =
        FormFieldValidationError("Restored vehicle price must be greater than the sum of all other refurbishments combined.")

    /**
     * Must be declared before the field view models below, because Kotlin runs property
     * initializers in order and each field reads model.value for its initial state.
     */
    private val _model: MutableStateFlow<TLValuationRefurbishmentDetailModel> = MutableStateFlow(initialState)
    val model: StateFlow<TLValuationRefurbishmentDetailModel> = _model.asStateFlow()

    val refurbishmentCategory = DropDownFormFieldPropertyViewModel(
        initialState = model.value.refurbishmentCategory,
        onValidate = ::validateCategoryField
    )

    // Changing the category revalidates the price, which depends on it
    private fun validateCategoryField(category: TLValuationRefurbishmentCategory?): FormFieldValidationError? {
        // Category itself never reports an error (returns null); it only triggers a price recheck
        // because the restored-vehicle rule depends on the category.
        price.validate()
        return null
    }

    val refurbishmentType = DropDownFormFieldPropertyViewModel(
        initialState = model.value.refurbishmentType,
    )

    val refurbishmentDate = FormFieldPropertyViewModel(
        initialState = model.value.refurbishmentDate,
        onValidate = ::validateDateField
    )

    /**
     * Rejects a date strictly after the claim's loss date; a null date or a missing loss date
     * always passes, and a date equal to the loss date passes.
     */
    private fun validateDateField(date: LocalDateTime?): FormFieldValidationError? {

        val lossDateTime = model.value.claimInfo.lossDateTime

        if (
            date != null
            && lossDateTime != null
            && date > lossDateTime
        ) {

            // The null check on lossDateTime in the condition above guarantees a value here.
            val dateString = model.value.claimInfo.lossDateTime!!.toStandardDateString()

            return RequiredFieldValidationError("Date must be on or before $dateString")
        }

        return null
    }

    val refurbishmentDescription = FormFieldPropertyViewModel(
        initialState = model.value.refurbishmentDescription
    )

    val mileage = FormFieldPropertyViewModel(
        initialState = model.value.mileage
    )

    val numberOfTires = FormFieldPropertyViewModel(
        initialState = model.value.numberOfTires,
        onValidate = ::validateTiresField
    )

    val price = FormFieldPropertyViewModel(
        initialState = model.value.price,
        onValidate = ::validatePriceField
    )

    private fun validatePriceField(price: Int?): FormFieldValidationError? {

        // Reads the category from the model rather than from the field, so it sees whatever the
        // last handler copied into the model.
        val isRestored = model.value.refurbishmentCategory.selectedItem?.value == TLValuationRefurbishmentCategory.RestoredVehicle

        // The total sums every other refurbishment in the parent list, treating a missing price as 0,
        // and leaves out the item being edited. For example, entries of 500, null and 1200 give
        // 1700, so a restored vehicle priced 1699 fails.
        val editedId = model.value.toRefurbishmentModel().id
        val refurbishmentTotal = parent.model.value.refurbishments.filter { it.id != editedId }.sumBy { it.price ?: 0 }

        // Formatted only for the error message below; the comparison uses the raw Int total.
        val refurbishmentTotalFormatted = CurrencyFormatter().format(refurbishmentTotal.toDouble())

        // The check is strict, so a price equal to the total passes: with a total of 1700, a price
        // of 1700 is accepted and 1699 fails. Non-restored categories and a null price never fail
        // here.
        return if (
            isRestored
            && price != null
            && price < refurbishmentTotal
        ) {
            RequiredFieldValidationError("Price must be greater than $refurbishmentTotalFormatted")
        } else null
    }

    /**
     * Only the NewTires category requires tires: null or 0 fails there, and any value passes for
     * every other category.
     */
    private fun validateTiresField(numberOfTires: Short?): FormFieldValidationError? {

        val isNewTires = model.value.refurbishmentCategory.selectedItem?.value == TLValuationRefurbishmentCategory.NewTires

        return if (isNewTires && (numberOfTires == null || numberOfTires == 0.toShort()))
            RequiredFieldValidationError("Number of tires must be greater than 0")
        else
            null
    }

    /**
     * Baseline for isDirty and the state onResetAndDismiss restores; set on activation and after
     * each successful save or delete.
     */
    private val _lastSavedModel = MutableStateFlow(initialState)
    private val lastSavedModel = _lastSavedModel.asStateFlow()

    /**
     * validate and the required-field check both walk this list in this order, filtered to visible
     * fields.
     */
    private val fields: List<IFormFieldValidatable> = listOf(
        refurbishmentCategory,
        price,
        refurbishmentType,
        mileage,
        numberOfTires,
        refurbishmentDate,
        refurbishmentDescription
    )

    // Compares the serialized forms of the last saved and the current refurbishment
    val isDirty: Boolean get() {

        // The local names shadow the properties; both sides are mapped to
        // TLValuationRefurbishmentModel so only what that model serializes is compared.
        val lastSavedModel = lastSavedModel.value.toRefurbishmentModel()

        // A default Json instance is used, so any difference in a serialized property, including
        // order-independent data such as lists, counts as dirty if its encoding differs.
        val lastSavedModelJson = Json { }.encodeToString(TLValuationRefurbishmentModel.serializer(),lastSavedModel)

        val model = model.value.toRefurbishmentModel()

        val modelJson = Json { }.encodeToString(TLValuationRefurbishmentModel.serializer(),model)

        return lastSavedModelJson != modelJson
    }

    /**
     * Re-baselines to the current model on each activation, so isDirty starts false, then applies
     * visibility for the current category.
     */
    override suspend fun onActivated() {

        super.onActivated()

        _lastSavedModel.value = model.value

        updateFieldsVisibility(refurbishmentCategory.model.value.selectedItem)
    }

    fun onResetAndDismiss() {

        // Restores the model first; each field is then reset separately because fields keep their
        // own state apart from the model.
        _model.value = lastSavedModel.value

        refurbishmentCategory.reset()
        refurbishmentType.reset()
        refurbishmentDate.reset()
        refurbishmentDescription.reset()
        mileage.reset()
        numberOfTires.reset()
        price.reset()
    }

    @Throws(Exception::class)
    fun onDismissed() {
        // Only existing entries are pushed back on dismiss; a new entry reaches the parent only
        // through onSavePressed.
        if (!model.value.isNew) {
            parent.updateRefurbishment(model.value.toRefurbishmentModel())
        }
        parent.onRefurbishmentDetailDismissed()
    }

    fun onRefurbishmentCategoryChanged(newValue: PickerItem<TLValuationRefurbishmentCategory>?) {

        refurbishmentCategory.onValueChanged(newValue)

        // The type options are rebuilt for the new category with no existing refurbishment passed
        // in, and the model then takes the rebuilt type field state.
        refurbishmentType.updateItems(
            TLValuationRefurbishmentDetailModelFactory.getRefurbishmentTypes(
                category = newValue?.value,
                refurbishment = null
            )
        )

        updateFieldsVisibility(newValue)

        // Factory options plus restored vehicle get the instant-valuation warning; clearing the
        // category (null) removes both warnings.
        val isInstantValuation = (factoryRefurbishmentOptions + listOf(TLValuationRefurbishmentCategory.RestoredVehicle)).contains(newValue?.value)

        val isRestored = newValue?.value == TLValuationRefurbishmentCategory.RestoredVehicle

        // Clearing the category keeps the previous refurbishmentId instead of nulling it.
        _model.value = _model.value.copy(
            refurbishmentId = newValue?.value?.rawValue ?: model.value.refurbishmentId,
            refurbishmentType = refurbishmentType.model.value,
            instantValuationWarning = if (isInstantValuation) instantValuationWarning else null,
            restoredVehiclePriceWarning = if (isRestored) restoredVehicleWarning else null
        )
    }

    fun onRefurbishmentTypeChanged(newValue: PickerItem<Int>?) {

        refurbishmentType.onValueChanged(newValue)

        _model.value = _model.value.copy(
            refurbishmentType = refurbishmentType.model.value
        )
    }

    fun onNumberOfTiresChanged(newValue: Short?) {

        // An input above maxValue (Short.MAX_VALUE when unset) is dropped and the current value
        // kept; a null input becomes 0. With maxValue 8, typing 9 keeps the old count and clearing
        // the field gives 0.
        val newValueIfNotWithinRange = if ((model.value.numberOfTires.maxValue ?: Short.MAX_VALUE) < (newValue ?: 0)) {
            numberOfTires.model.value.value
        } else {
            newValue ?: 0
        }

        numberOfTires.onValueChanged(
            newValue = newValueIfNotWithinRange,
            display = newValueIfNotWithinRange.toString()
        )

        _model.value = _model.value.copy(
            numberOfTires = numberOfTires.model.value
        )
    }

    fun onPriceChanged(newValue: Int?) {

        // An input above maxValue is ignored only while the field already holds a value; in that
        // case maxValue must be non-null or the !! throws. A null input is always accepted and
        // clears the price.
        if (newValue != null && price.model.value.value != null && newValue > price.model.value.maxValue!!) return

        price.onValueChanged(
            newValue = newValue,
            display = newValue?.let { DecimalFormatter().format(it.toDouble(), 0, 0, true) } ?: ""
        )

        _model.value = _model.value.copy(
            price = price.model.value
        )
    }

    fun onMileageChanged(newValue: Int?) {

        // Same rule as tires, with Int.MAX_VALUE when no maximum is set; a null input becomes 0.
        val newValueIfNotWithinRange = if ((model.value.mileage.maxValue ?: Int.MAX_VALUE) < (newValue ?: 0)) {
            mileage.model.value.value
        } else {
            newValue ?: 0
        }

        mileage.onValueChanged(
            newValue = newValueIfNotWithinRange,
            display = newValueIfNotWithinRange.toString()
        )

        _model.value = _model.value.copy(
            mileage = mileage.model.value
        )
    }

    fun onDescriptionChanged(newValue: String?) {

        refurbishmentDescription.onValueChanged(
            newValue = newValue,
            display = newValue ?: ""
        )

        _model.value = _model.value.copy(
            refurbishmentDescription = refurbishmentDescription.model.value
        )
    }

    fun onDateChanged(newValue: LocalDateTime?) {

        // A cleared date shows as an empty string.
        refurbishmentDate.onValueChanged(
            newValue = newValue,
            display = newValue?.toStandardDateString() ?: ""
        )

        _model.value = _model.value.copy(
            refurbishmentDate = refurbishmentDate.model.value
        )
    }

    @Throws(Exception::class)
    suspend fun onDeletePressed() {

        val refurbishment = model.value.toRefurbishmentModel()

        // Builds the full list without this entry and sends it; if the service call throws, the
        // parent list and the baseline stay unchanged.
        val refurbs = parent.replaceItem(
            id = refurbishment.id,
            with = null
        ).map {
            it.toRefurb()
        }

        val setRefurbsRequest = SetRefurbsRequest(
            refurbList = refurbs
        )

        service.setRefurbishments(setRefurbsRequest)

        parent.deleteItem(refurbishment)

        // Re-baselines so isDirty reports false after the delete.
        _lastSavedModel.value = model.value
    }

    @Throws(Exception::class)
    suspend fun onSavePressed(onSaving: () -> Unit) {

        // Runs first so every visible field updates its own validation state, even when the
        // required-field check below aborts the save.
        val isValid = validate()

        val visibleFields = fields.filter {
            (it is FormFieldPropertyViewModel<*> && it.model.value.isVisible)
                    || (it is DropDownFormFieldPropertyViewModel<*> && it.model.value.isVisible)
        }

        // A missing required field aborts the save with its error message
        RequiredFieldUtil.getFirstRequiredFieldError(
            fields = visibleFields
        ).let { error ->
            if (error != null) {
                // withContext rethrows the exception to the caller, so the save ends here and
                // nothing is sent.
                withContext(Dispatchers.Main) {
                    throw Exception(error)
                }
            }
        }

        // Any other validation failure ends the save silently, leaving the errors on the fields.
        if (!isValid) return

        val refurbishment = model.value.toRefurbishmentModel()

        // The whole parent list, with this entry replaced by the edited one, is sent as one
        // request.
        val refurbs = parent.replaceItem(
            id = refurbishment.id,
            with = refurbishment
        ).map {
            it.toRefurb()
        }

        val setRefurbsRequest = SetRefurbsRequest(
            refurbList = refurbs
        )

        // The saving callback runs on the main dispatcher before the network call, so it fires
        // even if the service call then fails.
        withContext(Dispatchers.Main) {
            onSaving()
        }

        service.setRefurbishments(setRefurbsRequest)

        // The parent and the baseline are updated only after setRefurbishments returns without
        // throwing.
        parent.addNewRefurbishment(refurbishment)

        _lastSavedModel.value = model.value
    }

    /**
     * Checks every visible field instead of stopping at the first failure, so all visible fields
     * show their errors at once.
     */
    private fun validate(): Boolean {

        var valid = true

        fields.forEach {
            if (
                (it is FormFieldPropertyViewModel<*> && it.model.value.isVisible)
                || (it is DropDownFormFieldPropertyViewModel<*> && it.model.value.isVisible)
            ) {
                if (!it.validate()) valid = false
            }
        }

        return valid
    }

    private fun updateFieldsVisibility(newValue: PickerItem<TLValuationRefurbishmentCategory>?) {

        // Price shows for any selected category and hides only when none is selected.
        price.onVisibilityChanged(
            isVisible = newValue?.value != null
        )

        mileage.onVisibilityChanged(
            isVisible = listOf(
                TLValuationRefurbishmentCategory.RebuiltEngine,
                TLValuationRefurbishmentCategory.RebuiltTransmission
            ).contains(newValue?.value)
        )

        refurbishmentType.onVisibilityChanged(
            isVisible = listOf(
                TLValuationRefurbishmentCategory.RebuiltEngine,
                TLValuationRefurbishmentCategory.NewPaint,
                TLValuationRefurbishmentCategory.ReconditionedInterior
            ).contains(newValue?.value)
        )

        refurbishmentDate.onVisibilityChanged(
            isVisible = (
                    factoryRefurbishmentOptions
                            + listOf(
                        TLValuationRefurbishmentCategory.NewPaint,
                        TLValuationRefurbishmentCategory.ReconditionedInterior,
                        TLValuationRefurbishmentCategory.MaintenanceItems,
                        TLValuationRefurbishmentCategory.SpecialWheels,
                        TLValuationRefurbishmentCategory.CamperShell,
                        TLValuationRefurbishmentCategory.CarpetKit,
                        TLValuationRefurbishmentCategory.GrillGuard,
                        TLValuationRefurbishmentCategory.SuspensionLift
                    )
                    )
                    .contains(newValue?.value)
        )

        refurbishmentDescription.onVisibilityChanged(
            isVisible = (
                    factoryRefurbishmentOptions
                            .contains(newValue?.value)
                    )
        )

        numberOfTires.onVisibilityChanged(
            isVisible = listOf(
                TLValuationRefurbishmentCategory.NewTires
            ).contains(newValue?.value)
        )

        // Visibility lives in the field view models, so all field states are copied back into the
        // model to keep it in step.
        _model.value = model.value.copy(
            price = price.model.value,
            refurbishmentCategory = refurbishmentCategory.model.value,
            mileage = mileage.model.value,
            refurbishmentType = refurbishmentType.model.value,
            refurbishmentDescription = refurbishmentDescription.model.value,
            refurbishmentDate = refurbishmentDate.model.value,
            numberOfTires = numberOfTires.model.value
        )
    }
}
