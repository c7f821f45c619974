/*
 * Holds an in-memory invoice list as two state flows: a flat list sorted newest first, and a list
 * of groups keyed by a relative-date title plus a calendar date, with a date-less PROCESSING group
 * for scans still being processed. Loads go through setInvoiceHeaders and setProcessingInvoices,
 * which pass every item to addInvoiceScan or addProcessingInvoiceScan, and each addition rebuilds
 * and republishes the group list. Processing entries live only in the grouped flow, never in the
 * flat list. Deletion archives a scan through the parts service and then drops it from the
 * processing group, while clear empties both flows.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.InvoiceScanHeader
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanUploadRecord
import com.belremex.cccone.rfmobilex.parts.invoicing.service.IPartsService
import com.belremex.cccone.rfmobilex.parts.invoicing.viewModel.InvoiceSearchResultViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.date.formatAsRelativeDate
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.util.isInvalidSessionError
import com.belremex.cccone.xrfmobile.services.util.isNetworkError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.get

class InvoiceListViewModel : CCCSharedViewModelBase() {

    /**
     * Stored group titles are uppercased by addInvoiceToGroup, so lookups compare against this
     * uppercase value.
     */
    private val processingGroupTitle = "PROCESSING"
    private val partsService: IPartsService = get()
    /**
     * Public confirmation text for deleting a processing scan; no method in this class reads it.
     */
    val deleteProcessingInvoiceScanTitle = "Invoice Processing"
    val deleteProcessingInvoiceScanMessage =
        "Details for this invoice will be available when processing is complete.  " +
                "Select \"Delete\" to remove this invoice from your list or " +
                "select \"Cancel\" to wait for the invoice to process."

    private val _invoices =
        MutableStateFlow<List<InvoiceSearchResultViewModel>>(emptyList())
    val invoices: StateFlow<List<InvoiceSearchResultViewModel>> = _invoices.asStateFlow()

    private val _groupedInvoices =
        MutableStateFlow<List<InvoiceGroup>>(emptyList())
    val groupedInvoices: StateFlow<List<InvoiceGroup>> = _groupedInvoices.asStateFlow()

    private fun getProcessingGroup(): InvoiceGroup? {
        // Returns null when no processing scan has been added, or after its last item was removed,
        // because the group is then dropped.
        return _groupedInvoices.value.find { it.title.uppercase() == processingGroupTitle }
    }

    fun clear() {
        _invoices.value = emptyList()
        _groupedInvoices.value = emptyList()
    }

    fun addProcessingInvoiceScan(invoiceExtractId: Long, uploadDateTime: LocalDateTime) {
        val processingGroup = getProcessingGroup()
        // Skips duplicates, so an extract id reported both by setProcessingInvoices and by a
        // processing header appears only once.
        if (processingGroup?.items?.find { it.invoiceExtractId == invoiceExtractId } != null) {
            return
        }
        // No groupBy date is passed, so the processing group has a null key and sorts ahead of the
        // date groups.
        addInvoiceToGroup(
            InvoiceSearchResultViewModel(
                invoiceExtractId = invoiceExtractId, invoiceStatus = "processing",
                createdDateTime = uploadDateTime
            ),
            processingGroupTitle
        )
    }

    private suspend fun removeProcessingInvoice(invoiceExtractId: Long) {
        val processingGroup = getProcessingGroup()
        if (processingGroup != null) {
            val remaining = processingGroup.items.toMutableList()
            // Only the first item with the id is removed; an id not in the group leaves both flows
            // untouched.
            remaining.find { it.invoiceExtractId == invoiceExtractId }?.let {
                remaining.remove(it)
                // An emptied processing group is dropped rather than kept with no items, so
                // getProcessingGroup returns null afterwards.
                if (remaining.isEmpty()) {
                    _groupedInvoices.value = _groupedInvoices.value.filter {
                        it != processingGroup
                    }
                } else {
                    _groupedInvoices.value = _groupedInvoices.value.map {
                        if (it == processingGroup) it.copy(items = remaining) else it
                    }
                }
            }
        }
    }

    fun addInvoiceScan(scanResult: InvoiceScanHeader) {
        // A processing header must carry an extract id because that id is the only key the
        // processing group uses; such headers never reach the flat list.
        if (scanResult.isProcessing) {
            val invoiceExtractId = scanResult.invoiceExtractID
                ?: throw CCCBusinessLogicException("ScanResult in processing state is missing invoiceExtractId")
            addProcessingInvoiceScan(invoiceExtractId, scanResult.createdDateTime)
            return
        }

        val invoiceViewModel = InvoiceSearchResultViewModel(
            invoiceId = scanResult.invoiceID,
            invoiceScanId = scanResult.invoiceScanID,
            invoiceExtractId = scanResult.invoiceExtractID,
            invoiceStatus = scanResult.invoiceStatus,
            createdDateTime = scanResult.createdDateTime,
            modifiedDateTime = scanResult.modifiedDateTime,
            receivedDate = scanResult.receivedDate,
            repairOrderId = scanResult.repairOrderID,
            repairOrderNumber = scanResult.repairOrderNumber,
            vendorName = scanResult.vendorName,
            invoiceNumber = scanResult.invoiceNumber,
            invoiceTotal = scanResult.invoiceAmount
        )
        // Every added header re-sorts the whole flat list, newest first by receivedDate, falling
        // back to createdDateTime when there is no received date.
        val invoices = _invoices.value.toMutableList()
        invoices.add(invoiceViewModel)
        _invoices.value =
            invoices.sortedByDescending { it.receivedDate ?: it.createdDateTime }

        // The group key pairs the relative-date title with the calendar date, using the same
        // received-or-created fallback, so two invoices on one date land in one group.
        addInvoiceToGroup(
            invoiceViewModel,
            invoiceViewModel.receivedDate?.formatAsRelativeDate()
                ?: invoiceViewModel.createdDateTime.formatAsRelativeDate(),
            (invoiceViewModel.receivedDate?.date ?: invoiceViewModel.createdDateTime.date)
        )
    }

    private fun addInvoiceToGroup(
        invoiceViewModel: InvoiceSearchResultViewModel,
        groupTitle: String,
        groupBy: LocalDate? = null
    ) {
        val groups = _groupedInvoices.value.toMutableList()
        // A match needs both the uppercased title and the date to agree, so equal titles on
        // different dates stay separate groups.
        val group = groups.firstOrNull { g ->
            g.title.uppercase() == groupTitle.uppercase() && g.groupBy == groupBy
        }
        group?.also {
            val newItems = it.items.toMutableList().apply {
                add(invoiceViewModel)
            }
            // The old group is removed and its replacement appended; its position is restored by
            // the final sort.
            groups.remove(it)

            groups.add(
                when (it.title) {
                    processingGroupTitle -> {
                        it.copy(items = newItems.sortedByDescending { item -> item.createdDateTime })
                    }

                    else -> {
                        // Date groups order items by vendor name, then by repair order number,
                        // both ascending, with null values ahead of non-null ones.
                        it.copy(items = newItems.sortedWith(
                            nullsFirst(compareBy<InvoiceSearchResultViewModel> { item -> item.vendorName }
                                .thenBy { item -> item.repairOrderNumber })
                        ))
                    }
                }
            )
        } ?: run {
            groups.add(
                InvoiceGroup(
                    items = listOf(invoiceViewModel),
                    title = groupTitle.uppercase(),
                    groupBy = groupBy
                )
            )
        }

        // groups without a date (the processing group) end up first
        groups.sortWith(compareByDescending(nullsLast<LocalDate>()) { it.groupBy })
        _groupedInvoices.value = groups
    }

    fun updateInvoiceScan(
        invoiceScanId: Long,
        status: String,
        repairOrderId: Long? = null,
        vendorName: String,
        invoiceTotal: Double? = null
    ) {
        // Only the flat list is searched, so a processing entry is never found and CCCException is
        // thrown for it or for any unknown scan id.
        val invoice = _invoices.value.firstOrNull {
            it.invoiceScanId == invoiceScanId
        } ?: throw CCCException("Invoice not found by id: $invoiceScanId")

        // repairOrderId and invoiceTotal default to null, so leaving them out clears the existing
        // values instead of keeping them.
        val updatedInvoice = invoice.copy(
            invoiceStatus = status,
            repairOrderId = repairOrderId,
            vendorName = vendorName,
            invoiceTotal = invoiceTotal
        )

        // Only the flat list is replaced; the matching entry in groupedInvoices keeps its old
        // status, vendor and total.
        val updatedInvoices = _invoices.value.toMutableList()
        updatedInvoices[updatedInvoices.indexOf(invoice)] = updatedInvoice
        _invoices.value = updatedInvoices
    }

    internal fun setInvoiceHeaders(headers: List<InvoiceScanHeader>) {
        // Appends to whatever the flows already hold: nothing is cleared here, and only processing
        // scans are de-duplicated, by extract id.
        headers.forEach {
            addInvoiceScan(it)
        }
    }

    internal fun setProcessingInvoices(invoiceScans: List<InvoiceScanUploadRecord>) {
        invoiceScans.forEach {
            addProcessingInvoiceScan(it.invoiceExtractId, it.uploadedDateTime)
        }
    }
    
    suspend fun onDeleteInvoiceScan(item: InvoiceSearchResultViewModel) {
        // Requires an extract id even for completed invoices and throws before any service call
        // when it is missing.
        val invoiceExtractId = item.invoiceExtractId ?: throw CCCBusinessLogicException("InvoiceExtractId is null")

        tracerX.traceDebug("Deleting invoice scan with id: $invoiceExtractId", "InvoiceScans")
        try {
            partsService.archiveInvoiceScan(invoiceExtractId)
        } catch (e: Exception) {
            // On a network or invalid-session error the entry stays in the processing group; on
            // any other failure it is removed locally. Either way the exception is rethrown.
            if (!e.isNetworkError() && !e.isInvalidSessionError()) {
                removeProcessingInvoice(invoiceExtractId)
            }
            throw e
        }
        // Only the processing group is updated; the flat list and the date groups are left as they
        // are.
        removeProcessingInvoice(invoiceExtractId)
    }

    var emptyInvoicesViewModel = EmptyInvoicesViewModel()
}
