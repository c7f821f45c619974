/*
 * Drives the invoice items step of an invoice scan. It keeps an InvoiceItemsModel in a state flow,
 * a parallel list of per-item view models resolved from the parent's Koin scope, and a filtered
 * list for the selected tab. Item actions (receive or pending, flag, update, delete, add) change
 * the state, recompute totals through calculateTotals where they need to, and then reapply the
 * current tab's filter so filteredItems stays in step. invoiceDetailViewModel owns the invoice
 * itself and performs the finish, save and delete calls. onFinishTapped chooses between a prompt
 * and a finish or draft save, and finishInvoiceScan turns business-logic failures into an error
 * prompt.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.domainObjects.rfcloud.repairer.PartAccount
import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItemStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailModelFactory
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.repairOrderItems.RepairOrderPartItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.service.PartsServiceError
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.common.exceptions.getFirstExceptionOfType
import com.belremex.cccone.xrfmobile.common.services.ISharedReferenceDataService
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.math.roundTo
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.cccone.xrfmobile.services.util.isCCCBusinessLogicException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Maps fields positionally into the Account constructor, so their order must match its parameters.
 * accountType and name are each passed twice, and accountID is converted to a string.
 */
fun PartAccount.toAccount(): Account {
    return Account(
        accountType,
        accountTypeDefinitionName,
        isCustom,
        grossProfitGoalPercent,
        accountType,
        name,
        accountDefinitionID,
        accountID.toString(),
        name,
        `sequence`,
        isActive
    )
}

/**
 * initialState seeds both the model flow and the item view models. The parent view model supplies
 * the Koin scope, vendor, invoice amounts and persistence.
 */
class InvoiceItemsViewModel(
    initialState: InvoiceItemsModel,
    val invoiceDetailViewModel: InvoiceDetailViewModel
) : CCCSharedViewModelBase(), KoinScopeComponent {

    /**
     * Single source of UI state: items, roItems, tabs, totals, selectedPart and isNewPart are all
     * replaced through copy, never mutated in place.
     */
    private val _model = MutableStateFlow(initialState)
    val model = _model.asStateFlow()

    /**
     * Holds one view model per entry in model.items. It is rebuilt wholesale by addNewPart and
     * updateModel, but only read elsewhere, so its entries can drift from model.items after other
     * edits.
     */
    private val _items = MutableStateFlow(initialState.items.map {
        createItemViewModel(it)
    })
    val items = _items.asStateFlow()

    /**
     * Starts empty and is filled by the init block; applyFilter is its only writer.
     */
    private val _filteredItems = MutableStateFlow<List<InvoiceItemViewModel>>(emptyList())
    val filteredItems = _filteredItems.asStateFlow()

    /**
     * Borrows the parent's scope, so item view models and services resolve from the same Koin
     * scope as invoiceDetailViewModel.
     */
    override val scope: Scope
        get() = invoiceDetailViewModel.scope

    /**
     * Runs after the three flows above are initialized, which applyFilter needs; it also ensures
     * the selected tab matches an existing tab item.
     */
    init {
        onFilterChanged(model.value.tabs.selectedTab.data)
    }

    /**
     * Resolves a new InvoiceItemViewModel from the scope with the item model and this view model
     * as parameters, so each call creates or returns whatever the scope definition provides.
     */
    private fun createItemViewModel(model: InvoiceItemModel): InvoiceItemViewModel {
        return scope.get {
            parametersOf(model, this@InvoiceItemsViewModel)
        }
    }

    /**
     * True only when the vendor is present and flagged electronic; a null vendor disallows
     * finishing and leads onFinishTapped to the draft path.
     */
    fun isFinishAllowed(): Boolean {
        return invoiceDetailViewModel.model.value.vendor.value?.isElectronicVendor == true
    }

    /**
     * Appends the item, clears selectedPart, rebuilds every item view model from the new list, and
     * refilters. Totals are left as they are.
     */
    internal fun addNewPart(item: InvoiceItemModel) {
        val updatedItems = model.value.items.toMutableList()
        updatedItems.add(item)

        _model.value = model.value.copy(items = updatedItems, selectedPart = null)
        _items.value = _model.value.items.map { createItemViewModel(it) }

        applyFilter(model.value.tabs.selectedTab.data)
    }

    /**
     * Missing parts are tracked in preference to pending parts, and at most one event is sent
     * before the parent saves the scan.
     */
    suspend fun finishInvoiceLater() {
        if (model.value.hasMissingParts) {
            analyticsService
                .trackEvent(InvoiceAnalyticsEvents.FinishLaterMissingParts)
        } else if (model.value.hasPendingParts) {
            analyticsService
                .trackEvent(InvoiceAnalyticsEvents.FinishLaterPendingParts)
        }

        invoiceDetailViewModel.updateInvoiceScan()
    }

    /**
     * Returns true only when the parent's finish call completes. A PartsServiceError that wraps a
     * CCCBusinessLogicException yields false and shows a FinishError prompt. Any other
     * PartsServiceError is rethrown, and other exceptions propagate.
     */
    suspend fun finishInvoiceScan(
        saveAsDraft: Boolean = false,
        onShowPrompt: (FinishInvoicePromptType) -> Unit
    ): Boolean {
        // Variance is tracked in preference to missing parts, and only one analytics event is
        // sent.
        if (model.value.totalsModel.hasVariance) {
            analyticsService
                .trackEvent(InvoiceAnalyticsEvents.FinishDraftVariance)

        } else if (model.value.hasMissingParts) {
            analyticsService
                .trackEvent(InvoiceAnalyticsEvents.FinishDraftMissingParts)
        }

        var success = false
        try {
            invoiceDetailViewModel.finishInvoiceScan(saveAsDraft)
            success = true

            // Ends the finalized trace for this extract, if one was stored, and removes it from
            // the map so it is not stopped again.
            val invoiceExtractId = invoiceDetailViewModel.model.value.invoiceExtractId
            val traceX = invoiceDetailViewModel.invoiceFinalizedTraces[invoiceExtractId]
            if (traceX != null) {
                traceX.stop()
                invoiceDetailViewModel.invoiceFinalizedTraces.remove(invoiceExtractId)
            }
        } catch (exception: PartsServiceError) {
            success = false
            if (exception.isCCCBusinessLogicException()) {
                val businessLogicException = exception
                    .getFirstExceptionOfType<CCCBusinessLogicException>(CCCBusinessLogicException::class)!!

                // The prompt callback is invoked on the main dispatcher because it drives UI.
                withContext(Dispatchers.Main) {
                    onShowPrompt(
                        FinishInvoicePromptType.FinishError(
                            title = if (saveAsDraft) saveAsDraftErrorDialogTitle else finishErrorDialogTitle,
                            errorMessage = businessLogicException.message,
                            allowDelete = true,
                            allowEdit = true
                        )
                    )
                }
            } else {
                throw exception
            }
        }

        return success
    }

    suspend fun onDeleteInvoiceScan() {
        invoiceDetailViewModel.onDeleteInvoiceScan()
    }

    /**
     * Common text values shown by the view.
     */
    val navigationTitle: String = "Confirm Parts"
    val receivedPartsConfirmationTitle: String = "You're all set!"
    val receivedPartsConfirmationSubTitle1: String = "You confirmed all pending parts."
    val receivedPartsConfirmationSubTitle2: String = "Tap finish to complete the invoice."

    /**
     * Picked in finishInvoiceScan according to saveAsDraft for the FinishError prompt title.
     */
    internal val finishErrorDialogTitle = "Unable to finish"
    internal val saveAsDraftErrorDialogTitle = "Unable to save as draft"
    val finishDialogTitle = "Finishing invoice..."
    val finishDialogMessage = "Please wait while we process the invoice."
    val savingDialogTitle = "Saving invoice..."
    val savingDialogMessage = "Please wait while we save the invoice."

    val finishLaterPromptTitle = "Finish later?"
    val finishLaterPromptMessage = "Pending parts remain.  " +
            "Do you want to save your progress and finish later?"

    val varianceDetectedPromptTitle = "Variance detected"
    val varianceDetectedPromptMessage = "There is a variance between parts received and " +
            "the total invoice amount.  Do you want to edit invoice detail " +
            "or save as draft to complete on partsportal.example?"

    val missingPartsPromptTitle = "Missing parts"
    val missingPartsPromptMessage = "At least one part is missing from order.  " +
            "Finish this invoice later or save as draft to complete on partsportal.example?"

    val emptyReceivedPartsMessage: String = "No received parts"
    val emptyAllPartsMessage: String = "No parts"
    val emptyFlaggedPartsMessage: String = "No flagged parts"

    val finishNotSupportedTitle: String = "Create draft invoice"
    val finishNotSupportedMessage: String = "This invoice is for a non-electronic vendor.  " +
            "Tap Finish to save the draft, including scan details. Then use partsportal.example to complete the invoice."

    /**
     * onShowSavingDialog is called only on the two paths that actually finish or save.
     * onFinishSuccess is called only when that call returned true; each prompt path returns early
     * without it.
     */
    suspend fun onFinishTapped(
        onShowPrompt: (FinishInvoicePromptType) -> Unit,
        onShowSavingDialog: () -> Unit,
        onFinishSuccess: () -> Unit
    ) {
        var isSuccess = false

        withContext(Dispatchers.Main) {
            // The vendor check comes first, so for a non-electronic vendor the scan is saved as a
            // draft even if parts are pending, missing or unbalanced.
            if (!isFinishAllowed()) {
                onShowSavingDialog()
                isSuccess = finishInvoiceScan(true, onShowPrompt)

            } else if (model.value.hasPendingParts) {
                onShowPrompt(FinishInvoicePromptType.FinishLater)
                return@withContext

            } else if (model.value.hasMissingParts) {
                onShowPrompt(FinishInvoicePromptType.MissingParts)
                return@withContext

            } else if (model.value.totalsModel.hasVariance) {
                onShowPrompt(FinishInvoicePromptType.VarianceDetected)
                return@withContext
            } else {
                onShowSavingDialog()
                isSuccess = finishInvoiceScan(false, onShowPrompt)
            }

            if (isSuccess) {
                onFinishSuccess()
            }
        }
    }

    /**
     * Opens the detail for a blank item with a receive quantity of 1 and no repair order part.
     * isNewPart is set to true so the detail is treated as an addition.
     */
    suspend fun onAddNewPartPressed() {
        val sharedReferenceDataService = scope.get<ISharedReferenceDataService>()

        val currentModel = model.value
        val factory = PartDetailModelFactory(sharedReferenceDataService)

        val partDetailModel = factory
            .createInstance(
                InvoiceItemModel(receiveQuantity = 1),
                null,
                invoiceDetailViewModel.model.value.vendor.value
            )

        _model.value = currentModel.copy(
            selectedPart = partDetailModel,
            isNewPart = true
        )
    }

    /**
     * Does nothing for non-electronic invoices. Otherwise it opens the detail for the item's
     * current model, paired with its matching repair order part if one exists.
     */
    suspend fun onItemSelected(item: InvoiceItemViewModel) {
        if (!invoiceDetailViewModel.isElectronicInvoice()) {
            return
        }

        val sharedReferenceDataService = scope.get<ISharedReferenceDataService>()

        val currentModel = model.value
        val factory = PartDetailModelFactory(sharedReferenceDataService)

        val partDetailModel = factory
            .createInstance(
                item.model.value,
                findAssociatedROPart(item),
                invoiceDetailViewModel.model.value.vendor.value
            )

        _model.value = currentModel.copy(
            selectedPart = partDetailModel,
            isNewPart = false
        )
    }

    /**
     * Matches on repairOrderItemID and returns the first match, or null when no repair order item
     * shares the ID.
     */
    private fun findAssociatedROPart(item: InvoiceItemViewModel): RepairOrderPartItemModel? {
        return model.value.roItems.firstOrNull { roItem ->
            roItem.repairOrderItemID == item.model.value.repairOrderItemID
        }
    }

    /**
     * Throws NoSuchElementException if no tab carries filterType as its data, so every filter type
     * passed in needs a tab.
     */
    fun onFilterChanged(filterType: InvoiceFilterType) {
        val currentModel = model.value
        val tabs = model.value.tabs
        val existingFilterType = tabs.items.first { item ->
            item.data == filterType
        }

        _model.value = currentModel.copy(tabs = tabs.copy(selectedTab = existingFilterType))

        applyFilter(filterType)
    }

    fun onPartDetailDismissed() {
        _model.value = model.value.copy(selectedPart = null)
    }

    /**
     * Lets the item toggle first, then rebuilds items and totals from the parent's invoice items
     * rather than from the local item view models. _items itself is not rebuilt.
     */
    fun onReceiveOrPendingTapped(item: InvoiceItemViewModel) {
        item.onReceiveOrPendingTapped()

        try {
            val currentModel = _model
            val val_model = currentModel.value
            val invoiceItems = invoiceDetailViewModel.model.value.invoiceItems.items
            val updatedInvoiceItems = invoiceItems
                .filter {
                    it.status != InvoiceScanItemStatus.Delete
                }
                .map { it.toInvoiceScanItem() }

            // Missing invoice total, freight or tax amounts count as 0.00. For example, with no
            // freight or tax entered, only received parts are compared against the total.
            val totalAmount = invoiceDetailViewModel.model.value.invoiceTotal.value?.amount ?: 0.00
            val freightAmount = invoiceDetailViewModel.model.value.freightAmount.value?.amount ?: 0.00
            val taxAmount = invoiceDetailViewModel.model.value.taxAmount.value?.amount ?: 0.00

            val invoiceItemTotalsModel = calculateTotals(
                updatedInvoiceItems,
                totalAmount,
                freightAmount,
                taxAmount
            )

            currentModel.value = val_model.copy(
                items = invoiceItems,
                totalsModel = invoiceItemTotalsModel
            )
        } catch (e: Exception) {
            // A failure is only traced: the model keeps its previous items and totals, but the
            // filter below still runs.
            tracerX.traceError("Failed to sync invoice items model", e)
        }

        applyFilter(model.value.tabs.selectedTab.data)
    }

    /**
     * A null picker passes null to the item. Items are then copied back from the parent, with no
     * totals recalculation.
     */
    fun onFlaggedChanged(item: InvoiceItemViewModel, flagReason: PickerItem<String>?) {
        item.onFlaggedChanged(flagReason?.value)

        _model.value = _model.value.copy(
            items = invoiceDetailViewModel.model.value.invoiceItems.items
        )

        applyFilter(model.value.tabs.selectedTab.data)
    }

    /**
     * Local state, totals and filter are updated before the parent is told. recalculateTotals
     * reads the item view models and skips entries whose status is Delete.
     */
    internal fun onInvoiceItemDeleted(item: InvoiceItemModel) {
        updateStateWithItem(item)
        recalculateTotals()
        applyFilter(model.value.tabs.selectedTab.data)

        invoiceDetailViewModel.updateInvoiceItem(item)
    }

    /**
     * Unlike deletion, model.items is not updated locally; only the parent receives the item
     * before totals and filter are refreshed.
     */
    internal fun onInvoiceItemUpdated(item: InvoiceItemModel) {
        invoiceDetailViewModel.updateInvoiceItem(item)
        recalculateTotals()
        applyFilter(model.value.tabs.selectedTab.data)
    }

    /**
     * Replaces the item whose id matches. An item with no match is not added, and the list stays
     * unchanged.
     */
    private fun updateStateWithItem(item: InvoiceItemModel) {
        val updatedItems = _model.value.items.map { existingItem ->
            if (existingItem.id == item.id) {
                item
            } else {
                existingItem
            }
        }

        _model.value = model.value.copy(items = updatedItems)
    }

    /**
     * Totals come from the current models of the item view models, excluding deleted ones, with
     * missing amounts treated as 0.00. Failures are traced and leave the old totals in place.
     */
    internal fun recalculateTotals() {
        try {
            val currentModel = _model
            val val_model = model.value
            val invoiceItems = items.value
                .filter {
                    it.model.value.status != InvoiceScanItemStatus.Delete
                }
                .map { it.model.value.toInvoiceScanItem() }

            val totalAmount = invoiceDetailViewModel.model.value.invoiceTotal.value?.amount ?: 0.00
            val freightAmount = invoiceDetailViewModel.model.value.freightAmount.value?.amount ?: 0.00
            val taxAmount = invoiceDetailViewModel.model.value.taxAmount.value?.amount ?: 0.00

            val invoiceItemTotalsModel = calculateTotals(
                invoiceItems,
                totalAmount,
                freightAmount,
                taxAmount
            )

            currentModel.value = val_model.copy(
                totalsModel = invoiceItemTotalsModel
            )
        } catch (ex: Exception) {
            tracerX.traceError("Failed to recalculate totals", ex)
        }
    }

    /**
     * Offers only repair order parts that no non-deleted invoice item references by
     * repairOrderItemID. Every repair order item is checked against every invoice item.
     */
    internal fun buildLinkableRepairOrderPartModel(
        orphanedPartType: String,
        orphanedPartNumber: String,
        orphanedPartDescription: String?,
        orphanedPartUnitCost: Double?
    ): LinkableRepairOrderPartsModel {
        // Inside this lambda, items still means the state flow property; the local val declared
        // below shadows it only from that point on.
        val unlinkedRepairOrderParts = model.value.roItems.filter { item ->
            val foundItems = items.value
                .filter {
                    it.model.value.status != InvoiceScanItemStatus.Delete
                }
                .filter { invoiceItem ->
                    invoiceItem.model.value.repairOrderItemID == item.repairOrderItemID
                }

            foundItems.isEmpty()
        }

        // A null repairOrderItemID becomes 0, and a null lineNumber becomes an empty string.
        val items = unlinkedRepairOrderParts.map { repairOrderPart ->
            LinkableRepairOrderPartItemModel(
                roItem = repairOrderPart,
                repairOrderItemID = repairOrderPart.repairOrderItemID ?: 0,
                lineNumber = repairOrderPart.lineNumber?.toString() ?: "",
                account = repairOrderPart.account,
                partNumber = repairOrderPart.partNumber,
                partDescription = repairOrderPart.partDescription,
                unitListPrice = repairOrderPart.unitListPrice,
                unitCost = repairOrderPart.unitCost
            )
        }

        return LinkableRepairOrderPartsModel(
            orphanedPartType = orphanedPartType,
            orphanedPartNumber = orphanedPartNumber,
            orphanedPartDescription = orphanedPartDescription,
            orphanedPartUnitCost = orphanedPartUnitCost,
            items = items
        )
    }

    /**
     * Deleted items are hidden on every tab. The when must cover each InvoiceFilterType, so adding
     * a type needs a branch here.
     */
    private fun applyFilter(filterType: InvoiceFilterType) {
        _filteredItems.value = _items.value
            .filter { it.model.value.status != InvoiceScanItemStatus.Delete }
            .filter { item ->
                when (filterType) {
                    InvoiceFilterType.All -> true
                    InvoiceFilterType.Pending -> item.model.value.isPending
                    InvoiceFilterType.Received -> item.model.value.isReceived
                    InvoiceFilterType.Flagged -> item.model.value.isFlagged
                }
            }
    }

    /**
     * Replaces items, roItems and totals but keeps tabs, selectedPart and the other fields. The
     * parameter shadows the model property, hence this.model when reading the selected tab.
     */
    internal fun updateModel(model: InvoiceItemsModel) {

        _model.value = _model.value.copy(
            items = model.items,
            roItems = model.roItems,
            totalsModel = model.totalsModel
        )

        _items.value = model.items.map { createItemViewModel(it) }
        applyFilter(this.model.value.tabs.selectedTab.data)
    }

    companion object {
        fun calculateTotals(
            invoiceItems: List<InvoiceScanItem>,
            invoiceTotal: Double,
            freight: Double,
            tax: Double
        ): InvoiceItemsTotalModel {
            // Only received items contribute their extendedCost to the sum.
            val sumOfReceivedParts = invoiceItems
                .filter { it.isReceived }
                .sumOf { it.extendedCost }

            // For example, received parts costing 40.00 and 60.00, with freight 10.00 and tax
            // 5.00, give 115.00. Against an invoice total of 120.00 that leaves a variance of 5.00
            // and hasVariance is true; against 115.00 the variance is 0.0 and varianceDisplay is
            // null.
            val deductions = sumOfReceivedParts + freight + tax

            val totalReceivedParts = deductions.roundTo(2)
            val variance = (invoiceTotal - deductions).roundTo(2)

            // The invoiceTotal field receives the rounded sum of received parts, freight and tax,
            // not the invoice total argument.
            return InvoiceItemsTotalModel(
                invoiceTotal = totalReceivedParts,
                variance = variance
            )
        }
    }
}
