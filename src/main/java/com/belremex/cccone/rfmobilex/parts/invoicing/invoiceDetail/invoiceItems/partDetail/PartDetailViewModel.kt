/*
 * Holds the editable state of one invoice part line for a part-detail screen, keeping a set of
 * form field view models in step with a single PartDetailModel exposed as a StateFlow. Each
 * on...Changed handler ignores a repeated value, pushes the new value into its field view model,
 * then copies that field's state back into the model; quantity and price edits also recompute
 * discount, extended cost and margin. Linking a repair-order (RO) part fills the expected-value
 * fields and locks the description, and the validators compare entered values against that RO part
 * to raise warnings. Back press pushes edits of an existing part to invoiceItemViewModel, while
 * save builds a new invoice scan item and adds it to invoiceDetailViewModel.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemModelFactory
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.toAccount
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartsModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.common.services.ISharedReferenceDataService
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.math.roundTo
import com.belremex.cccone.xrfmobile.core.number.DecimalFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.CurrencyModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.cccone.xrfmobile.core.ui.componentModel.WarningFieldValidationError

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.component.get

/**
 * Only the four constructor values are data-class properties, so the generated equals, hashCode
 * and copy use them and ignore all the form state held in the body.
 */
data class PartDetailViewModel(
    val initialValue: PartDetailModel,
    val invoiceItemViewModel: InvoiceItemViewModel?,
    val invoiceDetailViewModel: InvoiceDetailViewModel,
    val isNewPart: Boolean,
) : CCCSharedViewModelBase() {

    /**
     * Single source for the screen; each handler updates a field view model first and then writes
     * a copy here, so the two must always be changed together.
     */
    private val _model = MutableStateFlow(initialValue)
    val model: StateFlow<PartDetailModel> = _model.asStateFlow()

    val navigationTitle: String = if (isNewPart) "Add Part" else "Part Detail"

    val deletePartPromptTitle: String = "Delete Part?"
    val deletePartPromptMessage: String = "Are you sure you want to remove this part from the scanned invoice?"

    // region Input properties
    private val partNumberRegEx = Regex("[^A-Za-z0-9]")
    val partNumber = FormFieldPropertyViewModel(
        initialValue.partNumber,
        onValidate = { newValue ->
            if (model.value.repairOrderPartItemModel != null) {
                // Both sides are compared after removing every character outside A-Z, a-z and 0-9,
                // so RO "12-345-A" and entered "12345A" match with no warning, while "12345a"
                // differs by case and warns; an unlinked part never gets this warning.
                if (model.value.repairOrderPartItemModel?.partNumber?.replace(
                        partNumberRegEx,
                        ""
                    ) !=
                    newValue?.replace(partNumberRegEx, "")
                ) {
                    return@FormFieldPropertyViewModel WarningFieldValidationError("Part number differs from RO.")
                }
            }

            return@FormFieldPropertyViewModel null
        },
    )

    /**
     * The rule ignores the entered text and depends only on whether an RO part is linked, so the
     * warning clears once onRepairOrderPartSelected sets repairOrderPartItemModel.
     */
    val partDescription = FormFieldPropertyViewModel(
        initialValue.partDescription,
        onValidate = { newValue ->
            if (model.value.repairOrderPartItemModel == null) {
                return@FormFieldPropertyViewModel WarningFieldValidationError("Part not found on RO.")
            }

            return@FormFieldPropertyViewModel null
        },
    )

    val account = DropDownFormFieldPropertyViewModel(
        initialValue.account,
        onValidate = { newValue ->
            if (model.value.repairOrderPartItemModel != null) {
                // Accounts are matched by name here, while onAccountChanged and onSavePressed
                // match by id.
                if (model.value.repairOrderPartItemModel?.account?.name != newValue?.name) {
                    return@DropDownFormFieldPropertyViewModel WarningFieldValidationError("Part type differs from RO.")
                }
            }

            return@DropDownFormFieldPropertyViewModel null
        },
    )

    val flagReason = DropDownFormFieldPropertyViewModel(
        initialValue.flagReason,
    )

    val receiveQuantity = FormFieldPropertyViewModel(
        initialValue.receiveQuantity,
    )

    val unitListPrice = FormFieldPropertyViewModel(
        initialValue.unitListPrice,
    )

    val unitCost = FormFieldPropertyViewModel(
        initialValue.unitCost,
    )

    val extendedCost = FormFieldPropertyViewModel(
        initialValue.extendedCost,
    )

    val marginCost = FormFieldPropertyViewModel(
        initialValue.marginCost,
    )

    val discountPercentage = FormFieldPropertyViewModel(
        initialValue.discountPercentage,
    )

    val expectedReceiveQuantity = FormFieldPropertyViewModel(
        initialValue.expectedReceiveQuantity,
    )

    val expectedUnitListPrice = FormFieldPropertyViewModel(
        initialValue.expectedUnitListPrice,
    )

    val expectedUnitCost = FormFieldPropertyViewModel(
        initialValue.expectedUnitCost,
    )

    val expectedExtendedCost = FormFieldPropertyViewModel(
        initialValue.expectedExtendedCost,
    )

    val expectedMarginCost = FormFieldPropertyViewModel(
        initialValue.expectedMarginCost,
    )

    /**
     * The rule reads both percentages from model rather than newValue, which is why
     * onDiscountPercentageChanged re-runs it only after writing the new discount into model.
     */
    val expectedDiscountPercentage = FormFieldPropertyViewModel(
        initialValue.expectedDiscountPercentage,
        onValidate = { newValue ->
            if (model.value.expectedDiscountPercentage.value !=
                model.value.discountPercentage.value
            ) {
                return@FormFieldPropertyViewModel WarningFieldValidationError("Discount different than expected.")
            }

            return@FormFieldPropertyViewModel null
        },
    )
    // endregion

    // region Link to RO properties
    private val _repairOrderPartsModel = MutableStateFlow<LinkableRepairOrderPartsModel?>(null)
    val repairOrderPartsModel: StateFlow<LinkableRepairOrderPartsModel?> =
        _repairOrderPartsModel.asStateFlow()
    // endregion

    private var unitCostAutoSyncValueEnabled: Boolean = model.value.unitCost.value?.amount == null ||
        model.value.unitCost.value?.amount == 0.0
    /**
     * Set true only by onRepairOrderPartSelected; onBackPressed uses it to decide whether the
     * description is synced back to the invoice item.
     */
    private var isLinkedToRO = model.value.repairOrderPartItemModel != null

    init {
        // Existing parts show warnings at once, with required-field errors skipped; new parts
        // start without validation results.
        if (!isNewPart) {
            validateFields(skipRequiredField = true)
        }

        // Derived fields are filled from the initial values so discount, extended cost and margin
        // are consistent before the first edit.
        updateCalculatedFields()
    }

    // region Delete
    fun delete() {
        // With no invoiceItemViewModel nothing is removed, but the deletion event is still
        // tracked.
        invoiceItemViewModel?.delete()
        analyticsService.trackEvent(InvoiceAnalyticsEvents.PartDeleted)
    }
    // endregion

    // region Action Handling
    fun onBackPressed() {
        // A new part exists only after onSavePressed adds it, so leaving the screen discards it.
        if (isNewPart) {
            // don't make any changes
            return
        }

        // A linked part's description comes from the RO and is locked, so it is not pushed back.
        updateInvoiceItem(
            syncPartDescription = !isLinkedToRO
        )
    }

    /**
     * Returns false when required fields fail; otherwise resolves the account, adds the part and
     * returns true. It throws CCCException when no shared part account has the selected id,
     * including when nothing is selected, and it needs a non-null invoiceScanId on the invoice.
     */
    suspend fun onSavePressed(): Boolean {
        validateFields()

        // The Boolean from validateFields is discarded; only the hasRequiredFieldError flags
        // decide whether saving goes on.
        val hasValidationErrors = hasRequiredFieldValidationErrors()
        if (hasValidationErrors) {
            return !hasValidationErrors
        }

        // get target account
        val targetAccount = get<ISharedReferenceDataService>().getPartAccounts().orEmpty()
            .firstOrNull { account ->
                account.toAccount().id == model.value.account.selectedItem?.value?.id
            } ?: throw CCCException("Part type is invalid.  ${model.value.account.selectedItem?.value}")

        // build and save new part
        val partModel = model.value
        // The vendor's discountPercent is passed as 0.0 when the invoice has no vendor or
        // discount, and the item is marked received.
        val newInvoiceItem = partModel.toInvoiceScanItem(
            invoiceDetailViewModel.model.value.invoiceScanId!!,
            invoiceDetailViewModel.model.value.vendor.value?.vendor?.discountPercent
                ?: 0.0,
            account = targetAccount.toAccount(),
            isReceived = true
        )

        // roPartInfo is passed only when an RO part is linked, otherwise null.
        invoiceDetailViewModel.addNewPart(
            InvoiceItemModelFactory.fromInvoiceScanItem(
                newInvoiceItem,
                partModel.repairOrderPartItemModel?.roPartInfo
            )
        )

        analyticsService.trackEvent(InvoiceAnalyticsEvents.PartAdded)
        return !hasValidationErrors
    }

    /**
     * The guard stops an unchanged value from re-running validation and emitting a new model; a
     * null value is displayed as an empty string.
     */
    fun onPartNumberChanged(newValue: String?) {
        if (newValue == partNumber.model.value.value) {
            return
        }

        partNumber.onValueChanged(newValue, newValue.orEmpty())

        _model.value = model.value.copy(
            partNumber = partNumber.model.value
        )
    }

    fun onPartDescriptionChanged(newValue: String?) {
        if (newValue == partDescription.model.value.value) {
            return
        }

        partDescription.onValueChanged(newValue, newValue.orEmpty())

        _model.value = model.value.copy(
            partDescription = partDescription.model.value
        )
    }

    /**
     * Selections are compared by account id, so picking null while nothing is selected is a no-op.
     */
    fun onAccountChanged(newValue: PickerItem<Account>?) {
        if (newValue?.value?.id == account.model.value.selectedItem?.value?.id) {
            return
        }

        account.onValueChanged(newValue)

        // partType follows the selected account's name, falling back to "Other" when the selection
        // is cleared.
        _model.value = model.value.copy(
            partType = account.model.value.selectedItem?.value?.name ?: "Other",
            account = account.model.value
        )
    }

    fun onFlagReasonChanged(newValue: PickerItem<String>?) {
        if (newValue?.value == flagReason.model.value.selectedItem?.value) {
            return
        }

        flagReason.onValueChanged(newValue)

        _model.value = model.value.copy(
            flagReason = flagReason.model.value
        )
    }

    fun onReceiveQuantityChanged(newValue: Short?) {
        if (newValue?.toInt() == receiveQuantity.model.value.value?.toInt()) {
            return
        }

        // A value above maxValue keeps the previous quantity and null becomes 0; with maxValue 5
        // and current 3, entering 8 leaves 3. Without a maxValue the limit is Short.MAX_VALUE,
        // which no Short can exceed.
        val current = if ((newValue ?: 0) > (model.value.receiveQuantity.maxValue ?: Short.MAX_VALUE)) {
            receiveQuantity.model.value.value
        } else {
            newValue ?: 0
        }

        receiveQuantity.onValueChanged(current, current.toString())

        _model.value = model.value.copy(
            receiveQuantity = receiveQuantity.model.value
        )

        // Quantity changes feed the derived fields, so they are recomputed from the updated model.
        updateCalculatedFields()
    }

    fun onUnitListPriceChanged(newValue: Double?) {
        // Rounding before the compare makes 12.3456 equal to a stored 12.346, so the edit is
        // ignored.
        val amount = newValue?.roundTo(places = 3)
        if (amount == unitListPrice.model.value.value?.amount) {
            return
        }

        val currencyModel = CurrencyModel.fromDouble(amount)
        unitListPrice.onValueChanged(currencyModel, currencyModel.display)
        // While the part's unit cost started empty or 0.0 and has never been edited, each list
        // price is copied into unit cost too; entering 20.0 sets both to 20.0.
        if (unitCostAutoSyncValueEnabled) {
            val unitCostCurrencyModel = CurrencyModel.fromDouble(amount)
            unitCost.onValueChanged(unitCostCurrencyModel, unitCostCurrencyModel.display)
        }

        _model.value = model.value.copy(
            unitListPrice = unitListPrice.model.value,
            unitCost = unitCost.model.value
        )

        updateCalculatedFields()
    }

    fun onUnitCostChanged(newValue: Double?) {
        val amount = newValue?.roundTo(places = 3)
        // Rounded the same way as amount, so the compare matches the value that would be stored.
        if (newValue?.roundTo(places = 3) == unitCost.model.value.value?.amount) {
            return
        }

        val currencyModel = CurrencyModel.fromDouble(amount)
        unitCost.onValueChanged(currencyModel, currencyModel.display)

        _model.value = model.value.copy(
            unitCost = unitCost.model.value
        )

        updateCalculatedFields()

        // Cleared only after an accepted change; a repeated value returns early above and leaves
        // list-price syncing on.
        unitCostAutoSyncValueEnabled = false
    }

    /**
     * Unlike quantity and price handlers, this does not recompute derived fields, so
     * updateCalculatedFields can call it without looping.
     */
    fun onExtendedCostChanged(newValue: Double?) {
        val amount = newValue?.roundTo(places = 3)
        if (amount == extendedCost.model.value.value?.amount) {
            return
        }

        val currencyModel = CurrencyModel.fromDouble(amount)
        extendedCost.onValueChanged(currencyModel, currencyModel.display)

        _model.value = model.value.copy(
            extendedCost = extendedCost.model.value
        )
    }

    fun onMarginCostChanged(newValue: Double?) {
        val amount = newValue?.roundTo(places = 3)

        if (amount == marginCost.model.value.value?.amount) {
            return
        }

        val currencyModel = CurrencyModel.fromDouble(amount)
        marginCost.onValueChanged(currencyModel, currencyModel.display)

        _model.value = model.value.copy(
            marginCost = marginCost.model.value
        )
    }

    fun onDiscountPercentageChanged(newValue: Double?) {
        // Input is a percent and is stored as a fraction rounded to three places, null counting as
        // 0; 12.34 becomes 0.123 and is shown as "12.3", 12.5 becomes 0.125 and shows "12.5".
        val percentageAsDecimal = ((newValue ?: 0.0) / 100.0).roundTo(places = 3)

        if (percentageAsDecimal == discountPercentage.model.value.value) {
            return
        }

        val display = DecimalFormatter().format(
            number = (percentageAsDecimal * 100.0),
            minDecimalPlaces = 1,
            maxDecimalPlaces = 1
        )

        discountPercentage.onValueChanged(percentageAsDecimal, display)

        _model.value = model.value.copy(
            discountPercentage = discountPercentage.model.value
        )

        // Must follow the model write above, since the expected-discount rule reads
        // discountPercentage from model.
        expectedDiscountPercentage.validate()

        _model.value = _model.value.copy(
            expectedDiscountPercentage = expectedDiscountPercentage.model.value
        )
    }

    // endregion

    // region Repair Order Part actions
    fun onRepairOrderPartSelected(item: LinkableRepairOrderPartItemModel) {
        // update state of part model
        analyticsService.trackEvent(InvoiceAnalyticsEvents.PartLinkedToRO)

        // Linking and locking happen in model first so the description validator, run by the
        // handler below, sees the link and drops the "Part not found on RO." warning.
        _model.value = model.value.copy(
            repairOrderPartItemModel = item.roItem,
            partDescription = model.value.partDescription.copy(
                isEnabled = false,
                isReadOnly = true
            )
        )

        // The RO description replaces whatever was typed, unless it is already equal.
        onPartDescriptionChanged(item.partDescription)

        // Only an empty part number is filled from the RO part; a null or typed number is kept.
        if (model.value.partNumber.value?.isEmpty() == true) {
            onPartNumberChanged(item.partNumber)
        }

        // take the RO part's account only when no account is selected yet
        if (model.value.account.selectedItem == null) {
            // When no picker item has the RO account's id, null is passed and onAccountChanged
            // leaves the empty selection unchanged.
            val targetAccount = model.value.account.items.firstOrNull { accountItem ->
                accountItem.value?.id == item.account.id
            }
            onAccountChanged(targetAccount)
        }

        // set quantity/cost/price
        if (isNewPart) {
            // List price goes first so auto-sync may copy it, then unit cost overrides it and
            // turns syncing off, and quantity 1 last triggers the final recomputation.
            onUnitListPriceChanged(item.unitListPrice)
            onUnitCostChanged(item.unitCost)
            onReceiveQuantityChanged(1)
        }

        // onPartDescriptionChanged above may have replaced the model's copy with the field's own
        // state, so the lock is set on the field view model as well; validateFields at the end
        // copies that field back into model.
        partDescription.onEnabledChanged(false)
        partDescription.onReadOnlyChanged(true)

        // Expected-value fields show the RO part's figures; only their field view models are
        // updated here.
        expectedReceiveQuantity.onValueChanged(
            newValue = item.roItem.receiveQuantity,
            display = item.roItem.receiveQuantity.toString()
        )

        CurrencyModel.fromDouble(item.roItem.unitCost).apply {
            expectedUnitCost.onValueChanged(
                newValue = this,
                display = this.display
            )
        }

        CurrencyModel.fromDouble(item.roItem.unitListPrice).apply {
            expectedUnitListPrice.onValueChanged(
                newValue = this,
                display = this.display
            )
        }

        CurrencyModel.fromDouble(item.roItem.extendedCost).apply {
            expectedExtendedCost.onValueChanged(
                newValue = this,
                display = this.display
            )
        }

        CurrencyModel.fromDouble(item.roItem.marginCost).apply {
            expectedMarginCost.onValueChanged(
                newValue = this,
                display = this.display
            )
        }

        isLinkedToRO = true
        // Re-runs the warning rules against the newly linked part without raising required-field
        // errors.
        validateFields(skipRequiredField = true)
    }

    fun onLinkRepairOrderPartDismissed() {
        // Clears the list built by onLinkToRepairOrderTapped until the next tap rebuilds it.
        _repairOrderPartsModel.value = null
    }

    fun onLinkToRepairOrderTapped() {
        val detailModel = model.value
        // Candidates are built from the invoice's items using the current type name and part
        // number, each empty when unset, plus description and unit cost.
        _repairOrderPartsModel.value = invoiceDetailViewModel.invoiceItems
            .buildLinkableRepairOrderPartModel(
                orphanedPartType = detailModel.account.selectedItem?.value?.name ?: "",
                orphanedPartNumber = detailModel.partNumber.value ?: "",
                orphanedPartDescription = detailModel.partDescription.value,
                orphanedPartUnitCost = detailModel.unitCost.value?.amount,
            )
    }
    // endregion

    // region Private Methods

    private fun updateCalculatedFields() {
        // calculateDiscountPercent gives a fraction, scaled to percent because the handler divides
        // by 100; 0.125 becomes 12.5 and is stored again as 0.125. The discount is updated first,
        // before the cost-derived fields.
        onDiscountPercentageChanged(
            model.value.calculateDiscountPercent() * 100.0
        )

        onExtendedCostChanged(
            model.value.calculateExtendedCost()
        )

        onMarginCostChanged(
            model.value.calculateMarginPrice()
        )
    }

    /**
     * Covers nine fields; flagReason and the expected-value fields are never checked here, so they
     * cannot block a save.
     */
    private fun hasRequiredFieldValidationErrors(): Boolean {
        return partNumber.model.value.hasRequiredFieldError ||
                partDescription.model.value.hasRequiredFieldError ||
                account.model.value.hasRequiredFieldError ||
                unitListPrice.model.value.hasRequiredFieldError ||
                discountPercentage.model.value.hasRequiredFieldError ||
                unitCost.model.value.hasRequiredFieldError ||
                receiveQuantity.model.value.hasRequiredFieldError ||
                extendedCost.model.value.hasRequiredFieldError ||
                marginCost.model.value.hasRequiredFieldError
    }

    /**
     * Every validate call runs, since each is a separate argument, and each field's model is
     * copied back whatever the result; any failure sets hasErrors and makes the return false.
     */
    private fun validateFields(skipRequiredField: Boolean = false): Boolean {
        var hasErrors = false
        _model.value = model.value.copy(
            partNumber = if (partNumber.validate(skipRequiredField)) {
                partNumber.model.value
            } else {
                hasErrors = true
                partNumber.model.value
            },
            partDescription = if (partDescription.validate(skipRequiredField)) {
                partDescription.model.value
            } else {
                hasErrors = true
                partDescription.model.value
            },
            account = if (account.validate(skipRequiredField)) {
                account.model.value
            } else {
                hasErrors = true
                account.model.value
            },
            unitListPrice = if (unitListPrice.validate(skipRequiredField)) {
                unitListPrice.model.value
            } else {
                hasErrors = true
                unitListPrice.model.value
            },
            discountPercentage = if (discountPercentage.validate(skipRequiredField)) {
                discountPercentage.model.value
            } else {
                hasErrors = true
                discountPercentage.model.value
            },
            unitCost = if (unitCost.validate(skipRequiredField)) {
                unitCost.model.value
            } else {
                hasErrors = true
                unitCost.model.value
            },
            receiveQuantity = if (receiveQuantity.validate(skipRequiredField)) {
                receiveQuantity.model.value
            } else {
                hasErrors = true
                receiveQuantity.model.value
            },
            extendedCost = if (extendedCost.validate(skipRequiredField)) {
                extendedCost.model.value
            } else {
                hasErrors = true
                extendedCost.model.value
            },
            marginCost = if (marginCost.validate(skipRequiredField)) {
                marginCost.model.value
            } else {
                hasErrors = true
                marginCost.model.value
            },
            expectedDiscountPercentage = if (expectedDiscountPercentage.validate(skipRequiredField)) {
                expectedDiscountPercentage.model.value
            } else {
                hasErrors = true
                expectedDiscountPercentage.model.value
            },
        )

        return !hasErrors
    }

    private fun updateInvoiceItem(syncPartDescription: Boolean = true) {
        // Pushes the whole current model; nothing happens without an invoiceItemViewModel.
        invoiceItemViewModel?.onPartDetailChanged(
            model.value,
            syncPartDescription
        )
    }
    // endregion
}
