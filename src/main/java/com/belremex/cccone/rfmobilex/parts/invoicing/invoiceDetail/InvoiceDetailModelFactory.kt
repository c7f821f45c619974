/*
 * Builds the editable invoice detail form model from a scanned invoice, and looks up repair orders
 * for it. createInstance first resolves the linked repair order through getRepairOrderDetails,
 * which tries a cached workfile search, then an uncached one, then a single-workfile fetch from
 * the management service. It then builds the payment-type picker and matches the scan's vendor
 * against the facility's vendor list. Finally it wraps every value in field models and pairs
 * scanned items with repair order parts. The private extensions turn search results and workfile
 * details into RepairOrderDetails. Any lookup with a non-null ID needs
 * appViewModel.selectedRepairFacilityId to be set first.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPartInfo
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceFilterType
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemModelFactory
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.TabItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.TabModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.repairOrderItems.RepairOrderPartItemModel
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFModel
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.common.services.ISharedReferenceDataService
import com.belremex.cccone.xrfmobile.common.services.IWorkfileSearchService
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel
import com.belremex.cccone.xrfmobile.core.date.toStandardDateString
import com.belremex.cccone.xrfmobile.core.number.DecimalFormatterUtil
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.CurrencyModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.cccone.xrfmobile.services.workfile.IWorkfileManagementService
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.domainObjects.rfcloud.workfileSearch.WorkfileSearchResult
import com.belremex.cccone.server.infrastructure.domainObjects.workfile.WorkfileDetail

/**
 * Holds no mutable state; apart from the injected services it only keeps the fixed tab list, so
 * one instance can build any number of models.
 */
class InvoiceDetailModelFactory(
    private val workfileManagementService: IWorkfileManagementService,
    private val workfileSearchService: IWorkfileSearchService,
    private val referenceDataService: ISharedReferenceDataService,
    private val appViewModel: SharedAppViewModel
) {

    /**
     * The order here is the tab order; createInstance selects the first entry (Pending) by
     * default. The same list instance is reused by every model this factory builds.
     */
    private val tabs = listOf(
        TabItemModel(name = InvoiceFilterType.Pending.toString(), data = InvoiceFilterType.Pending),
        TabItemModel(name = InvoiceFilterType.Received.toString(), data = InvoiceFilterType.Received),
        TabItemModel(name = InvoiceFilterType.Flagged.toString(), data = InvoiceFilterType.Flagged),
        TabItemModel(name = InvoiceFilterType.All.toString(), data = InvoiceFilterType.All)
    )

    /**
     * Creates an instance of the InvoiceDetailModel based on a given InvoiceScan and optional list of RepairOrderPartInfo.
     *
     * @param invoiceScan the InvoiceScan object from which to derive data for the model.
     * @param repairOrderParts an optional list of RepairOrderPartInfo objects to include in the model. If null, defaults to an empty list.
     * @return an instance of InvoiceDetailModel.
     */
    suspend fun createInstance(invoiceScan: InvoiceScan, repairOrderParts: List<RepairOrderPartInfo>? = null): InvoiceDetailModel {

        // A scan with no repairOrderID gives null here without any service call. Otherwise this
        // can throw IllegalArgumentException when no repair facility is selected.
        val repairOrderDetails = getRepairOrderDetails(invoiceScan.repairOrderID)

        // Precedence is the scan's own payment type, then the vendor's default, then OnAccount, as
        // decided in getInvoicePaymentTypes.
        val invoicePaymentTypes = getInvoicePaymentTypes(
            selectedInvoicePaymentType = invoiceScan.paymentType,
            defaultInvoicePaymentType = invoiceScan.vendor?.defaultInvoicePaymentType)

        // The looked-up number wins only when non-empty. The mappers turn a null repairOrderNumber
        // into "", so in that case the scan's own repairOrderNumber is shown instead.
        val repairOrderNumber = repairOrderDetails?.roNumber?.takeIf { it.isNotEmpty() }
            ?: invoiceScan.repairOrderNumber

        // Vendors are fetched for the scan's repairFacilityID, not the app's selected facility,
        // and electronic-only filtering is off. A null response becomes an empty list, which
        // leaves no vendor selected.
        val vendors = referenceDataService.getVendors(electronicEnabledOnly = false, repairFacilityId = invoiceScan.repairFacilityID) ?: emptyList()
        // Matched by id only. If the scan's vendor is absent from the list, the field value is
        // null while its display text still shows the scan's vendor name.
        val selectedVendor = invoiceScan.vendor?.let { selectedVendor ->
            vendors.firstOrNull { it.id == selectedVendor.id }
        }

        // Check number is the only read-only field. The three currency fields share the 0.0 to
        // 999999.99 range. The PDF model uses the attachment pair's second element for both its
        // second and third arguments.
        return InvoiceDetailModel(
            invoiceScan = invoiceScan,
            invoiceId = invoiceScan.invoiceID,
            invoiceExtractId = invoiceScan.invoiceExtractID,
            invoiceScanId = invoiceScan.invoiceScanID,

            roDetails = FormFieldProperty(
                id = "roDetails",
                placeholder = "RO Number",
                value = repairOrderDetails,
                display = repairOrderNumber ?: "",
                isReadOnly = false,
            ),

            vendor = FormFieldProperty(
                id = "vendor",
                placeholder = "Vendor",
                value = if (selectedVendor == null) null else VendorModel.fromVendor(selectedVendor),
                display = invoiceScan.vendor?.name ?: "",
                isReadOnly = false
            ),

            invoiceNumber = FormFieldProperty(
                id = "invoiceNumber",
                placeholder = "Invoice Number",
                value = invoiceScan.invoiceNumber,
                display = invoiceScan.invoiceNumber ?: "",
                isReadOnly = false,
                maxLength = 20
            ),

            invoiceDate = FormFieldProperty(
                id = "invoiceDate",
                placeholder = "Invoice Date",
                value = invoiceScan.receivedDate,
                display = invoiceScan.receivedDate?.toStandardDateString() ?: "",
                isReadOnly = false,
            ),

            paymentType = DropDownFieldProperty(
                id = "paymentType",
                placeholder = "Payment Type",
                items = invoicePaymentTypes,
                selectedItem = invoicePaymentTypes.firstOrNull { it.isSelected },
                isReadOnly = false,
            ),

            checkNumber = FormFieldProperty(
                id = "checkNumber",
                placeholder = "Check Number",
                value = invoiceScan.checkNumber,
                display = invoiceScan.checkNumber ?: "",
                isReadOnly = true,
                maxLength = 22
            ),

            taxAmount = FormFieldProperty(
                id = "taxAmount",
                placeholder = "Tax $",
                value = CurrencyModel(
                    amount = invoiceScan.taxAmount,
                    display = invoiceScan.taxAmount?.let { DecimalFormatterUtil.defaultFormat(it) } ?: "",
                    minValue = 0.0,
                    maxValue = 999999.99
                ),
                isReadOnly = false,
            ),

            freightAmount = FormFieldProperty(
                id = "freightAmount",
                placeholder = "Freight $",
                value = CurrencyModel(
                    amount = invoiceScan.freightAmount,
                    display = invoiceScan.freightAmount?.let { DecimalFormatterUtil.defaultFormat(it) } ?: "",
                    minValue = 0.0,
                    maxValue = 999999.99
                ),
                isReadOnly = false,
            ),

            invoiceTotal = FormFieldProperty(
                id = "invoiceTotal",
                placeholder = "Invoice Total $",
                value = CurrencyModel(
                    amount = invoiceScan.totalAmount,
                    display = invoiceScan.totalAmount?.let { DecimalFormatterUtil.defaultFormat(it) } ?: "",
                    minValue = 0.0,
                    maxValue = 999999.99
                ),
                isReadOnly = false,
            ),

            invoiceItems = InvoiceItemsModel(
                    items = invoiceScan.items?.map {
                       // Pairs a scanned item with the first repair order part sharing its
                       // repairOrderItemID. The null check stops an unlinked item from matching a
                       // part whose ID is also null.
                       val r = repairOrderParts?.firstOrNull { r -> it.repairOrderItemID != null &&  r.repairOrderItemID == it.repairOrderItemID }
                       InvoiceItemModelFactory.fromInvoiceScanItem(it, r)
                    } ?: emptyList(),
                    roItems = repairOrderParts?.map{
                        // Every repair order part is listed, not only matched ones, each tagged
                        // with the scan's vendor. A null parts list yields no RO items.
                        RepairOrderPartItemModel.fromRepairOrderPart(it, vendor = invoiceScan.vendor)
                    } ?: emptyList(),
                    tabs = TabModel(
                        items = tabs,
                        selectedTab = tabs.first()
                    ),
                totalsModel =  InvoiceItemsViewModel.calculateTotals(
                    invoiceItems = invoiceScan.items ?: emptyList(),
                    invoiceTotal= invoiceScan.totalAmount ?: 0.0,
                    freight = invoiceScan.freightAmount ?: 0.0,
                    tax = invoiceScan.taxAmount ?: 0.0
                )
            ),
            actionButtonType = InvoiceDetailActionButtonType.DeleteInvoiceScan,
            pdfAttachment = invoiceScan.getInvoiceScanAttachmentInfo()?.let { PDFModel(it.first ?: "", it.second ?: "", it.second ?: "") }
        )
    }

    /**
     * Returns one picker item per InvoicePaymentType entry, in enum order, with at most the chosen
     * type marked selected.
     */
    private fun getInvoicePaymentTypes(selectedInvoicePaymentType: InvoicePaymentType?, defaultInvoicePaymentType: InvoicePaymentType?): List<PickerItem<InvoicePaymentType>> {

        // With neither the scan's type nor a vendor default present, OnAccount is used. For
        // example, null and null gives OnAccount.
        val selectedValue = when {
            selectedInvoicePaymentType != null -> selectedInvoicePaymentType
            defaultInvoicePaymentType != null -> defaultInvoicePaymentType
            else -> InvoicePaymentType.OnAccount
        }

        // Selection compares rawValue converted to Int rather than the enum itself. The caller
        // takes the first item flagged, so only one item can end up as selectedItem.
        return InvoicePaymentType.entries.map {
            PickerItem(
                value = it,
                id = it.name,
                display = it.displayName,
                isSelected = it.rawValue.toInt() == selectedValue.rawValue.toInt()
            )
        }
    }

    /**
     * Retrieves repair order details for a given repair order ID.
     * Looks in the local cache first, then the search results, then RF Cloud.
     *
     * @param repairOrderID the ID of the repair order to search for, or null.
     * @return RepairOrderDetails object containing the details of the repair order, or null if not found.
     */
    private suspend fun getRepairOrderDetails(repairOrderID: Long?): RepairOrderDetails? {
        // No ID means nothing to search, so the facility check below is skipped too.
        if (repairOrderID == null) {
            return null
        }

        // This is checked before any search because both search calls below force-unwrap the
        // facility ID.
        if (appViewModel.selectedRepairFacilityId == null) {
            throw IllegalArgumentException("Selected Repair facility ID is null")
        }

        // First pass asks the search service to use its cache. This is the cheapest lookup and is
        // tried before any uncached call.
        val localCacheList = workfileSearchService.search(
            repairFacilityId = appViewModel.selectedRepairFacilityId!!,
            useCache = true
        )

        // Returns as soon as an ID match is found, so the later searches run only on a cache miss.
        localCacheList.firstOrNull { it.id == repairOrderID }?.let {
            tracerX.traceDebug("Found repair order in local cache: ${it.repairOrderNumber}")
            return it.toRepairOrderDetails()
        }

        // Second pass repeats the same facility search with the cache disabled. This catches
        // repair orders missing from the cached results.
        val localList = workfileSearchService.search(
            repairFacilityId = appViewModel.selectedRepairFacilityId!!,
            useCache = false
        )

        val details = localList.firstOrNull { it.id == repairOrderID }
        if (details != null) {
            tracerX.traceDebug("Found repair order in local search results: ${details.repairOrderNumber}")
            return details.toRepairOrderDetails()
        }

        // Last resort fetches the single workfile by ID. A null result falls through and the
        // method returns null.
        val cloudList = workfileManagementService.getWorkfileSearchDetail(workfileId = repairOrderID)
        if (cloudList != null) {
            tracerX.traceDebug("Found repair order in RF Cloud: ${cloudList.repairOrderNumber}")
            return cloudList.toRepairOrderDetails()
        }

        return null
    }

    /**
     * Looks up the repair order details for [id].
     */
    suspend fun searchRepairOrderById(id: Long): RepairOrderDetails? = getRepairOrderDetails(id)
}

/**
 * A null receiver maps to null. A missing repairOrderNumber becomes an empty string, which
 * createInstance treats as absent.
 */
private fun WorkfileSearchResult?.toRepairOrderDetails(): RepairOrderDetails? = this?.let {
    RepairOrderDetails(
        roId = it.id,
        roNumber = it.repairOrderNumber ?: "",
        primaryPhotoGuid = it.primaryPhotoGuid,
        vehicleInfo = it.vehicleInfo,
        vin = it.vehicleInfo?.vin
    )
}

/**
 * Unlike the search-result mapper, vehicle info is assembled here from flat workfile fields via
 * toVehicle. The VIN is taken from vehicleVinNumber.
 */
private fun WorkfileDetail.toRepairOrderDetails() = RepairOrderDetails(
    roId = this.itemID,
    roNumber = this.repairOrderNumber ?: "",
    primaryPhotoGuid = this.primaryPhotoGuid,
    vehicleInfo = this.toVehicle(),
    vin = this.vehicleVinNumber
)

/**
 * vehicleYear is converted with toInt; a null year stays null through the safe call.
 */
private fun WorkfileDetail.toVehicle() = Vehicle(
    typeCode = vehicleTypeCode,
    vin = vehicleVinNumber,
    year = vehicleYear?.toInt(),
    makeName = vehicleMakeName,
    modelName = vehicleModelName,
    trimCode = trimCode
)

/**
 * The id is the vendor id as text, and the item starts unselected; callers set the selection
 * themselves.
 */
fun VendorModel.toPickerItem() = PickerItem(
    id = id.toString(),
    display = name,
    value = this,
    isSelected = false
)

/**
 * The id is displayName here. getInvoicePaymentTypes uses the enum name as id, so items from the
 * two builders match on id only when name and displayName are equal.
 */
fun InvoicePaymentType.toPickerItem() = PickerItem(
    id = displayName,
    display = displayName,
    value = this,
    isSelected = false
)
