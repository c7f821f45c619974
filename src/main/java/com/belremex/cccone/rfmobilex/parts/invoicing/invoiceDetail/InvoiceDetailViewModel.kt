package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.rfmobilex.parts.InvoicingScopes
import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.FinalizeInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.UpsertInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemModelFactory
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.repairOrderItems.RepairOrderPartItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.service.IPartsService
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel
import com.belremex.cccone.xrfmobile.core.analytics.SharedPerfTrace
import com.belremex.cccone.xrfmobile.core.date.toStandardDateString
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.exceptions.isCancellationError
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.CurrencyModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.IFormFieldValidatable
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

import java.util.concurrent.CancellationException

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime

import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import unnamed.InvoiceDetailRepairOrderDetailViewModel

/**
 * ViewModel for the Invoice Detail screen.
 * 
 * This ViewModel manages the state and business logic for the Invoice Detail screen,
 * which displays and allows editing of invoice information including:
 * - Repair order details
 * - Vendor information
 * - Invoice number, date, and payment type
 * - Tax, freight, and total amounts
 * - Invoice items (parts)
 * - PDF preview of the invoice document
 */
@OptIn(ExperimentalUuidApi::class)
abstract class InvoiceDetailViewModel(initialState: InvoiceDetailModel) : CCCSharedViewModelBase(), KoinScopeComponent {
    /**
     * The random UUID keeps the Koin scope id unique, so two instances open on the same invoice
     * extract never share a scope. The extract id is kept only to tell scopes apart in traces.
     */
    val scopeId = "${Uuid.random()}_${initialState.invoiceExtractId}"
    /**
     * The scope is created lazily on first use. That first use is the `inject`/`get` resolution in
     * the property initializers, or `scope.declare` in `init`, whichever runs first.
     */
    override val scope: Scope by lazy { getKoin().getOrCreateScope(scopeId, named(InvoicingScopes.invoiceDetail), this) }
    
    private val fileSystemCache: ISecureFileSystemCache by inject()
    private val partsService: IPartsService by inject()
    var invoiceFinalizedTraces: MutableMap<Long, SharedPerfTrace> = mutableMapOf()
    
    private val _model = MutableStateFlow(initialState)
    
    /** The current state of the invoice detail. */
    val model = _model.asStateFlow()
    private val _lastSavedModel = MutableStateFlow(initialState)
    
    /** The last saved state of the invoice detail. */
    val lastSavedModel = _lastSavedModel.asStateFlow()

    
    /** The ViewModel for managing invoice items. */
    val invoiceItems: InvoiceItemsViewModel = get { parametersOf(initialState.invoiceItems) }

    val deleteInvoiceTitle = "Delete scan?"
    val deleteInvoiceMessage = "Are you sure you want to delete this invoice scan?  You cannot undo this action."
    val saveChangesPromptTitle = "Save Changes?"
    val saveChangesPromptMessage = "Do you want to save changes before going back to the list of invoices?"
    val saveErrorPromptTitle = "Unable to process"

    /** The ViewModel for searching and selecting vendors. */
    val vendorSearchViewModel: VendorSearchViewModel by inject()

    /** The ViewModel for the repair order details component. */
    val roDetails: InvoiceDetailRepairOrderDetailViewModel = InvoiceDetailRepairOrderDetailViewModel(model.value.roDetails.value)

    /** The ViewModel for the repair order number field. */
    val roNumberField: FormFieldPropertyViewModel<RepairOrderDetails> = FormFieldPropertyViewModel(model.value.roDetails)

    /** The ViewModel for the vendor field. */
    val vendor: FormFieldPropertyViewModel<VendorModel> = FormFieldPropertyViewModel(model.value.vendor)

    /** The ViewModel for the invoice number field. */
    val invoiceNumber: FormFieldPropertyViewModel<String> = FormFieldPropertyViewModel(model.value.invoiceNumber)

    /** The ViewModel for the invoice date field. */
    val invoiceDate: FormFieldPropertyViewModel<LocalDateTime> = FormFieldPropertyViewModel(model.value.invoiceDate)

    /** The ViewModel for the payment type dropdown field. */
    val paymentType: DropDownFormFieldPropertyViewModel<InvoicePaymentType> = DropDownFormFieldPropertyViewModel(model.value.paymentType)

    /** The ViewModel for the check number field. */
    val checkNumber: FormFieldPropertyViewModel<String> = FormFieldPropertyViewModel(model.value.checkNumber)

    /** The ViewModel for the tax amount field. */
    val tax: FormFieldPropertyViewModel<CurrencyModel> = FormFieldPropertyViewModel(model.value.taxAmount)

    /** The ViewModel for the freight amount field. */
    val freight: FormFieldPropertyViewModel<CurrencyModel> = FormFieldPropertyViewModel(model.value.freightAmount)

    /** The ViewModel for the invoice total amount field. */
    val invoiceTotal: FormFieldPropertyViewModel<CurrencyModel> = FormFieldPropertyViewModel(model.value.invoiceTotal)
    
    /** The ViewModel for the PDF preview of the invoice. */
    val pdfViewModel: PDFViewModel? = model.value.pdfAttachment?.let { PDFViewModel(it, fileSystemCache) }

    /**
     * This is the set of fields `validate` checks, in this order. A new form field is not
     * validated unless it is added here.
     */
    private val fields: List<IFormFieldValidatable> = listOf(
        roNumberField,
        vendor,
        invoiceNumber,
        invoiceDate,
        paymentType,
        checkNumber,
        tax,
        freight,
        invoiceTotal
    )

    /**
     * Returns whether the invoice detail has unsaved changes.
     * 
     * This is determined by comparing the current model with the last saved model.
     */
    val isDirty: Boolean get() {
        // Dirtiness is decided by comparing serialized JSON, not object identity. A field edited
        // and then changed back to its saved value counts as clean again.
        return lastSavedModel.value.toJson() != model.value.toJson()
    }

    /**
     * Returns whether the current vendor is an electronic vendor.
     */
    fun isElectronicInvoice(): Boolean {
        // This returns false when no vendor is selected.
        return model.value.vendor.value?.let { vendorValue: VendorModel ->
            vendorValue.isElectronicVendor
        } ?: false
    }

    /**
     * Initializes the ViewModel when it is activated.
     * 
     * This method:
     * 1. Starts a performance trace for invoice finalization
     * 2. Activates the vendor search view model
     * 3. Searches for repair order vendors
     */
    override suspend fun onActivated() {
        // Set up a performance trace around the invoice process
        val invoiceExtractId = model.value.invoiceExtractId
        // The trace is keyed by invoice extract id. Activating again for the same id replaces the
        // map entry with a new started trace.
        val trace = analyticsService.createPerfTrace("invoice_finalized", "Invoice", null)
        trace.start()
        invoiceFinalizedTraces[invoiceExtractId] = trace

        vendorSearchViewModel.activate()
        
        try {
            // Search for vendors associated with the repair order
            model.value.roDetails.value?.let { roDetails: RepairOrderDetails ->
                val roId = roDetails.roId
                vendorSearchViewModel.searchRepairOrderVendors(roId)
            }
        }
        catch (ex: CancellationException) {
            // Cancelled; nothing to do
        } catch (ex: Exception) {
            // Errors that wrap a cancellation are swallowed like a direct `CancellationException`.
            // Every other failure is rethrown as a `CCCException`.
            if (!ex.isCancellationError()) {
                throw CCCException("Failed to search vendors for current Repair Order", ex)
            }
        }  
    }
    
    /**
     * Adds a new part to the invoice.
     * 
     * @param item The invoice item model to add
     */
    internal fun addNewPart(item: InvoiceItemModel) {
        // The part is added to the child list first, then mirrored into this model through the
        // same update path used for edits.
        invoiceItems.addNewPart(item)
        updateInvoiceItem(item)
    }
    
    /**
     * Handles the next button press from the UI.
     * 
     * This method:
     * 1. Validates invoice details and all form fields
     * 2. If valid and there are unsaved changes, updates the invoice scan
     *
     * @param onSaving Callback to invoke when saving starts
     * @return true if validation passed, false otherwise
     */
    suspend fun onNextPressed(onSaving: (() -> Unit)? = null): Boolean {
        var isValid: Boolean
        try {
            isValid = validate()
            // If all is valid and the model is dirty, then save the invoice
            if(isValid) {
                // Dirtiness is read before saving. The event records whether the user edited
                // anything, and a successful save later makes `isDirty` false.
                val detailEvent = if (isDirty) {
                    InvoiceAnalyticsEvents.InvoiceDetailNextEdited
                } else {
                    InvoiceAnalyticsEvents.InvoiceDetailNextNotEdited
                }
                analyticsService.trackEvent(detailEvent)
                // An unchanged invoice is never re-sent to the server. Pressing Next with no edits
                // still returns true without a network call.
                if (isDirty) {
                    // Notify the caller that saving has started
                    onSaving?.invoke()

                    val status = InvoiceScanStatus.ReadyForReview
                    // A save that is cancelled inside `updateInvoiceScan` is swallowed there, so
                    // this method can still return true with nothing saved.
                    updateInvoiceScan(status)
                }
            }
        } catch (ex: Exception) {
            // Any validation or save failure is wrapped with the extract id for diagnosis.
            // Cancellations swallowed further down never reach this point.
            throw CCCException(
                "An error occurred attempting to save invoice scan from Invoice Detail Next button.  InvoiceExtractId: ${model.value.invoiceExtractId}.",
                ex
            )
        }
        return isValid
    }
    
    /**
     * Validates all form fields.
     *
     * @return true if validation passed, false otherwise
     */
    private fun validate(): Boolean {
        var isValid = true
        // Every field is validated, with no early exit. The field's `validate()` runs before the
        // `&&`, so each invalid field gets its own error state, not just the first one.
        fields.forEach { field ->
            val fieldValid = field.validate()
            isValid = isValid && fieldValid
        }

        return isValid
    }
    
    /**
     * Finishes the invoice scan process.
     * 
     * This method:
     * 1. Updates the status to ReviewComplete
     * 2. Sends the finalized invoice to the server
     *
     * @param saveAsDraft Whether to save the invoice scan as a draft
     * @return The finalize response, or null if the operation was cancelled
     */
    suspend fun finishInvoiceScan(saveAsDraft: Boolean = false): FinalizeInvoiceScanResponse? {
        tracerX.traceDebug("Finishing invoice scan...")
        // The scan is built outside the try. A failure while building it always propagates, even
        // if it is cancellation-related.
        val invoiceScan = buildInvoiceScan(InvoiceScanStatus.ReviewComplete)
        try {
            val response = partsService.finalizeInvoiceScan(invoiceScan, saveAsDraft)
            response?.let { onFinalizedInvoiceScanSuccess(it) }
            return response
        } catch(e: CancellationException) {
            // Cancelled; nothing to do
        } catch (e: Exception) {
            if(!e.isCancellationError()) {
                throw e
            }
        }
        // Reached only on cancellation. A null return therefore means "cancelled", never "failed".
        return null
    }
    
    /**
     * Handles successful finalization of an invoice scan.
     * 
     * Updates the last saved model and publishes an event to notify other components.
     *
     * @param response The response from the finalize invoice scan operation
     */
    private fun onFinalizedInvoiceScanSuccess(response: FinalizeInvoiceScanResponse) {
        // The current model becomes the saved baseline as it stands. Nothing from the finalize
        // response is merged back into it.
        _lastSavedModel.value = model.value
        eventBus.publish(InvoiceScanFinalizedEvent(response.invoiceExtractID))
    }
    
    /**
     * Updates the invoice scan with current form values.
     *
     * @param status Optional status to set (if not provided, keeps current status)
     */
    suspend fun updateInvoiceScan(status: InvoiceScanStatus? = null) {
        val invoiceScan = buildInvoiceScan(status)
        try {
            val response = partsService.updateInvoiceScan(invoiceScan)
            response?.let { onSaveInvoiceScanSuccess(invoiceScan.invoiceExtractID, it) }
        } catch(e: CancellationException) {
            // Cancelled; nothing to do
        } catch (e: Exception) {
            if(!e.isCancellationError()) {
                throw e
            }
        }
    }
    
    /**
     * Builds an InvoiceScan domain object from the current form values.
     *
     * @param status Optional status to set (if not provided, keeps current status)
     * @return An InvoiceScan object with current values
     */
    private fun buildInvoiceScan(status: InvoiceScanStatus? = null): InvoiceScan {
        val ro = roNumberField.model.value.value
        val invoiceScan = model.value.invoiceScan
        // `copy` keeps every scan property not listed here. A null status keeps the scan's
        // existing status, and a missing vendor or discount sends a discount of 0.0.
        return invoiceScan.copy(
            status = status ?: model.value.invoiceScan.status,
            repairOrderNumber = ro?.roNumber,
            repairOrderID = ro?.roId,
            vendor = vendor.model.value.value?.vendor,
            vendorDiscountPercent = vendor.model.value.value?.vendor?.discountPercent ?: 0.0,
            invoiceNumber = invoiceNumber.model.value.value,
            receivedDate = invoiceDate.model.value.value,
            paymentType = paymentType.model.value.selectedItem?.value,
            checkNumber = checkNumber.model.value.value,
            totalAmount = invoiceTotal.model.value.value?.amount,
            taxAmount = tax.model.value.value?.amount,
            freightAmount = freight.model.value.value?.amount,
            items = invoiceItems.items.value.map {
                // Each item row is read from its current state flow, so unsaved edits inside the
                // item rows are included in what is sent.
                val itemModel = it.model.value
                val invoiceItem = itemModel.toInvoiceScanItem()
                invoiceItem
            }
        )
    }

    /**
     * Handles successful update of an invoice scan.
     * 
     * Updates the models with the response and publishes an event.
     *
     * @param invoiceExtractId The ID of the updated invoice scan
     * @param response The response from the update operation
     */
    private fun onSaveInvoiceScanSuccess(invoiceExtractId: Long, response: UpsertInvoiceScanResponse) {
        // The update event is published before the model is replaced. A subscriber that reads
        // `model` synchronously still sees the pre-save state.
        eventBus.publish(InvoiceScanUpdatedEvent(invoiceExtractId))

        // Update the scan, items and totals from the response
        _model.value = model.value.copy(
            invoiceScan = response.invoiceScan ?: model.value.invoiceScan,
            invoiceItems = model.value.invoiceItems.copy(
                items = response.invoiceScan?.items?.map { item ->
                    val partItem = response.repairOrderParts?.find { it.repairOrderItemID == item.repairOrderItemID }
                    val itemModel = InvoiceItemModelFactory.fromInvoiceScanItem(item, partItem)
                    itemModel
                } ?: emptyList(),
                roItems = response.repairOrderParts?.map { repairOrderItemModel ->
                    val item = RepairOrderPartItemModel.fromRepairOrderPart(repairOrderItemModel, response.invoiceScan?.vendor)
                    item
                } ?: emptyList(),
                totalsModel = InvoiceItemsViewModel.calculateTotals(response.invoiceScan?.items ?: emptyList(), response.invoiceScan?.totalAmount ?: 0.0, response.invoiceScan?.freightAmount ?: 0.0, response.invoiceScan?.taxAmount ?: 0.0)
            )
        )
        // The child items view model is synced first. The model is then marked saved, so `isDirty`
        // reports false right after a successful save.
        invoiceItems.updateModel(model.value.invoiceItems)
        _lastSavedModel.value = model.value
    }
    
    /**
     * Handles changes to the repair order details.
     * 
     * Updates the repair order field and triggers a search for related vendors.
     *
     * @param newValue The new repair order details
     */
    suspend fun onRepairOrderDetailsChanged(newValue: RepairOrderDetails?) {
        val currentDetails = roNumberField.model.value.value
        
        // Only a change of `roId` counts. Picking the same repair order again, or going from null
        // to null, changes nothing and starts no vendor search.
        if(currentDetails?.roId != newValue?.roId) {
            // Update the RO property
            roNumberField.onValueChanged(newValue, newValue?.roNumber ?: "")

            // Update the detail view model
            roDetails.onValueChanged(newValue)

            // Update the parent model
            _model.value = model.value.copy(roDetails = roNumberField.model.value)
            // Vendors are searched only when a repair order is set. Clearing the repair order
            // leaves the previous vendor results in place.
            model.value.roDetails.value?.let { roDetails: RepairOrderDetails ->
                val roId = roDetails.roId
                try {
                    vendorSearchViewModel.searchRepairOrderVendors(roId)
                } catch (ex: CancellationException) {
                    // Cancelled; nothing to do
                } catch (ex: Exception) {
                    // Unlike `onActivated`, this path wraps every non-`CancellationException`
                    // error, including ones whose cause is a cancellation.
                    throw CCCException("Failed to search vendors for current Repair Order", ex)
                }
            }
        }
    }
    
    /**
     * Handles changes to the vendor field.
     * 
     * Updates the vendor field and sets default payment type if needed.
     *
     * @param newValue The new vendor details
     */
    fun onVendorChanged(newValue: VendorModel?) {
        vendor.onValueChanged(newValue, newValue?.name ?: "")
        // The vendor's default payment type is applied only while no payment type is selected, so
        // a user's earlier choice is never overwritten.
        if (model.value.paymentType.selectedItem == null) {
            // Payment types are matched by their integer raw value. With no vendor, or a vendor
            // without a default, no item matches and the selection stays null.
            val item = model.value.paymentType.items.firstOrNull {
                val defaultPaymentType = newValue?.defaultPaymentType
                defaultPaymentType != null &&
                    (it.value as InvoicePaymentType).rawValue.toInt() == defaultPaymentType.rawValue.toInt()
            }
            paymentType.onValueChanged(item)
        }
        // Vendor and payment type are written together, because the vendor change may also have
        // set the payment type.
        _model.value = model.value.copy(
            vendor = vendor.model.value,
            paymentType = paymentType.model.value
        )
    }
    
    /**
     * Handles changes to the invoice number field.
     *
     * @param newValue The new invoice number
     */
    fun onInvoiceNumberChanged(newValue: String?) {
        invoiceNumber.onValueChanged(newValue, newValue ?: "")
        _model.value = model.value.copy(invoiceNumber = invoiceNumber.model.value)
    }
    
    /**
     * Handles changes to the invoice date field.
     *
     * @param newValue The new invoice date
     */
    fun onInvoiceDateChanged(newValue: LocalDateTime?) {
        invoiceDate.onValueChanged(newValue, newValue?.toStandardDateString() ?: "")
        _model.value = model.value.copy(invoiceDate = invoiceDate.model.value)
    }
    
    /**
     * Handles changes to the payment type dropdown field.
     *
     * @param newValue The newly selected payment type item
     */
    fun onPaymentTypeChanged(newValue: PickerItem<InvoicePaymentType>?) {
        paymentType.onValueChanged(newValue)
        _model.value = model.value.copy(paymentType = paymentType.model.value)
    }
    
    /**
     * Handles changes to the check number field.
     *
     * @param newValue The new check number
     */
    fun onCheckNumberChanged(newValue: String?) {
        checkNumber.onValueChanged(newValue, newValue ?: "")
        _model.value = model.value.copy(checkNumber = checkNumber.model.value)
    }
    
    /**
     * Handles changes to the tax amount field.
     *
     * @param newValue The new tax amount
     */
    fun onTaxAmountChanged(newValue: Double?) {
        val fieldModel = CurrencyModel.fromDouble(newValue)
        // The existing `CurrencyModel` is copied so any other properties it carries survive. Only
        // the amount and display text come from the new input.
        tax.onValueChanged(
            tax.model.value.value?.copy(
                amount = fieldModel.amount,
                display = fieldModel.display
            ),
            fieldModel.display
        )
        _model.value = model.value.copy(taxAmount = tax.model.value)

        // A failed totals recalculation after a tax change is only logged and does not undo the
        // tax edit. Freight and total changes, by contrast, let the error propagate.
        try {
            invoiceItems.recalculateTotals()
        } catch (ex: Exception) {
            tracerX.traceError("Failed to recalculate totals", ex)
        }
    }
    
    /**
     * Handles changes to the freight amount field.
     *
     * @param newValue The new freight amount
     */
    fun onFreightAmountChanged(newValue: Double?) {
        val fieldModel = CurrencyModel.fromDouble(newValue)
        freight.onValueChanged(
            freight.model.value.value?.copy(
                amount = fieldModel.amount,
                display = fieldModel.display
            ),
            fieldModel.display
        )
        _model.value = model.value.copy(freightAmount = freight.model.value)
        // Recalculation runs after the model update so the new freight amount is already in place.
        invoiceItems.recalculateTotals()
    }
    
    /**
     * Handles changes to the invoice total amount field.
     * Also triggers the invoice totals to be recalculated
     *
     * @param newValue The new invoice total amount
     */
    fun onInvoiceTotalChanged(newValue: Double?) {
        val fieldModel = CurrencyModel.fromDouble(newValue)
        invoiceTotal.onValueChanged(
            invoiceTotal.model.value.value?.copy(
                amount = fieldModel.amount,
                display = fieldModel.display
            ),
            fieldModel.display
        )
        _model.value = model.value.copy(invoiceTotal = invoiceTotal.model.value)
        // Recalculation runs after the model update so the new invoice total is already in place.
        invoiceItems.recalculateTotals()
    }
    
    /**
     * Deletes the current invoice scan.
     * 
     * This method archives the invoice scan on the server and publishes an event
     * to notify other components.
     */
    suspend fun onDeleteInvoiceScan() {
        analyticsService.trackEvent(InvoiceAnalyticsEvents.InvoiceDetailDelete)

         // The server archive runs first. If it throws, no deletion event is published and the
         // model is left unchanged.
         tracerX.traceDebug("Deleting invoice scan with id: ${model.value.invoiceExtractId}", "InvoiceScanDetail")
        // Archive the invoice scan on the server
        partsService.archiveInvoiceScan(model.value.invoiceExtractId)

        // Notify other components that the invoice scan has been deleted
        if (model.value.isInvoiceScan()) {
            eventBus.publish(InvoiceScanDeletedEvent(model.value.invoiceExtractId))
        } else {
            // Clear the scan data from the model
            _model.value = model.value.copy(invoiceScanId = null, pdfAttachment = null)
        }
    }

    /**
     * Updates an existing invoice item in the model, or adds it if not present.
     * 
     * @param item The invoice item model to update
     */
    internal fun updateInvoiceItem(item: InvoiceItemModel) {
        val currentList = _model.value.invoiceItems.items
        // An existing item with the same id is replaced in place, keeping its position. An unknown
        // id is appended to the end.
        val newList = if (currentList.any { it.id == item.id }) {
            currentList.map { if (it.id == item.id) item else it }
        } else {
            currentList + item
        }
        _model.value = _model.value.copy(
            invoiceItems = _model.value.invoiceItems.copy(items = newList)
        )
        // The child view model is refreshed from the parent model, which keeps both views of the
        // item list in step.
        invoiceItems.updateModel(model.value.invoiceItems)
    }
    
    /**
     * Cleans up resources when the ViewModel is cleared.
     * 
     * This method clears the PDF cache and closes the Koin scope.
     */
    override fun onCleared() {
        super.onCleared()

        // Clean up PDF cache
        pdfViewModel?.clearCache()

        // Close the Koin scope to release resources. The items view model resolves its
        // dependencies through this scope, so it is cleared first (its own later clear is a no-op).
        if (!scope.closed) {
            invoiceItems.clearSharedViewModel()
            scope.close()
            tracerX.traceDebug("Invoice Detail scope has been closed.  InvoiceExtractId: ${model.value.invoiceExtractId}")
        }
        tracerX.traceDebug("Invoice Detail has been unloaded.  InvoiceExtractId: ${model.value.invoiceExtractId}")
    }
    
    init {
        // Kotlin runs this block after every property initializer above it. So dependencies
        // already resolved there (such as `invoiceItems` via `get`) could not receive this
        // instance from the scope; only later resolutions can.
        scope.declare(this)
        tracerX.traceDebug("Invoice Detail has been loaded.  InvoiceExtractId: ${model.value.invoiceExtractId}")
    }
}
