// Part of the stand-in back end (see StandInBackend.kt): parts invoicing, i.e. the parts service's invoice
// upload and OneCore invoices (invoice scans: list, detail, save, finalize, archive; invoices; part-label
// search) and vendors. The app reads these with kotlinx serialization, so answers use its serializers.
package standin.backend

import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPartInfo
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceScanHeaderResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.InvoiceScanHeader
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.InvoiceStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceDetail
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.ArchiveInvoiceScansRequest
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.ArchiveInvoiceScansResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.FinalizeInvoiceScanRequest
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.FinalizeInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.GetInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanChangeResultCode
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanMatchResult
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadAsyncResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadRequestVO
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.UpsertInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchRequest
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchResponse
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchResult
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Invoicing data; tests seed it through [StandInBackend.invoicing]. */
class InvoicingData {
    /** Invoice scans by invoice extract id; invoices by invoice id. */
    val scans = ConcurrentHashMap<Long, InvoiceScan>()
    val invoices = ConcurrentHashMap<Long, WorkfileInvoiceDetail>()
    /** The parts of each repair order (by workfile id) that invoice lines can be matched to. */
    val repairOrderParts = ConcurrentHashMap<Long, List<RepairOrderPartInfo>>()
    /** The shop's vendors. */
    val vendors: MutableList<Vendor> = java.util.concurrent.CopyOnWriteArrayList()
    /** Uploaded invoice images by extract id. */
    val uploads = ConcurrentHashMap<Long, List<ByteArray>>()
    /**
     * What reading an uploaded invoice yields: gets the new scan (Processing, with the upload's facility,
     * RO and vendor) and the images, returns the scan to keep. Without it the scan stays Processing.
     */
    var reader: ((InvoiceScan, List<ByteArray>) -> InvoiceScan)? = null
}

object InvoicesApi {

    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; isLenient = true }
    private const val V1 = "api/invoices/v1"

    fun register(backend: StandInBackend) = with(backend) {
        val notFound = StandInBackend.Response(404, "")
        route("POST", "v1/parts/invoice/upload") { request ->
            val parts = request.parts()
            val details = json.decodeFromString(InvoiceUploadRequestVO.serializer(), parts.first { it.first == "invoiceUploadRequestVO" }.second.toString(Charsets.UTF_8))
            val images = parts.filter { it.first == "invoice_files" }.map { it.second }
            val workfile = workfiles.values.firstOrNull { it.repairFacilityID == details.repairFacilityId && it.repairOrderNumber == details.repairOrderNumber }
            val scan = InvoiceScan(
                invoiceScanID = newId(), invoiceExtractID = newId(), repairFacilityID = details.repairFacilityId,
                repairOrderNumber = details.repairOrderNumber, repairOrderID = workfile?.id, vehicleVin = workfile?.vehicleInfo?.vin,
                vendor = invoicing.vendors.firstOrNull { it.id == details.supplierId?.toLong() }, status = InvoiceScanStatus.Processing,
                procurementSource = details.source, createdDateTime = now(),
            )
            invoicing.uploads[scan.invoiceExtractID] = images
            invoicing.scans[scan.invoiceExtractID] = invoicing.reader?.invoke(scan, images) ?: scan
            encode(InvoiceUploadAsyncResponse.serializer(), InvoiceUploadAsyncResponse("SUCCESS", scan.invoiceExtractID))
        }
        // The facility's scans of the last `days` days, archived ones left out.
        route("GET", "$V1/invoice-scan/rf/(\\d+)/headers") { request ->
            val since = java.time.LocalDateTime.now(ZoneOffset.UTC).minusDays(request.query["days"]?.toLongOrNull() ?: 60).toKotlinLocalDateTime()
            val headers = invoicing.scans.values
                .filter { it.repairFacilityID == request.groups[0].toInt() && it.status != InvoiceScanStatus.Archived && it.createdDateTime >= since }
                .sortedByDescending { it.createdDateTime }
                .map {
                    InvoiceScanHeader(
                        invoiceScanID = it.invoiceScanID, invoiceID = it.invoiceID, invoiceExtractID = it.invoiceExtractID, createdDateTime = it.createdDateTime,
                        modifiedDateTime = it.modifiedDateTime, receivedDate = it.receivedDate, repairOrderID = it.repairOrderID, repairOrderNumber = it.repairOrderNumber,
                        invoiceStatus = it.status.name, vendorID = it.vendor?.id, vendorName = it.vendor?.name, invoiceNumber = it.invoiceNumber, invoiceAmount = it.totalAmount,
                    )
                }
            encode(GetInvoiceScanHeaderResponse.serializer(), GetInvoiceScanHeaderResponse(headers, headers.size))
        }
        route("GET", "$V1/invoice-scan/(\\d+)/rf/(\\d+)") { request ->
            val scan = invoicing.scans[request.groups[0].toLong()]?.takeIf { it.repairFacilityID == request.groups[1].toInt() } ?: return@route notFound
            encode(GetInvoiceScanResponse.serializer(), GetInvoiceScanResponse(
                scan.invoiceExtractID, scan, scan.invoiceID?.let { invoicing.invoices[it] }, scan.repairOrderID?.let { invoicing.repairOrderParts[it] },
            ))
        }
        // Saving a scan: refused once reviewed, ignored once archived.
        route("POST", "$V1/invoice-scan/(\\d+)/rf/(\\d+)") { request ->
            val current = invoicing.scans[request.groups[0].toLong()] ?: return@route notFound
            val posted = json.decodeFromString(InvoiceScan.serializer(), request.body)
            val answer = when (current.status) {
                InvoiceScanStatus.ReviewComplete -> UpsertInvoiceScanResponse(InvoiceScanChangeResultCode.InvalidInvoiceState, current.invoiceExtractID)
                InvoiceScanStatus.Archived -> UpsertInvoiceScanResponse(InvoiceScanChangeResultCode.Archived, current.invoiceExtractID)
                else -> {
                    val saved = posted.copy(invoiceExtractID = current.invoiceExtractID, status = posted.status, modifiedDateTime = now())
                    invoicing.scans[saved.invoiceExtractID] = saved
                    UpsertInvoiceScanResponse(
                        InvoiceScanChangeResultCode.Success, saved.invoiceExtractID, saved, saved.invoiceID?.let { invoicing.invoices[it] },
                        saved.repairOrderID?.let { invoicing.repairOrderParts[it] },
                    )
                }
            }
            encode(UpsertInvoiceScanResponse.serializer(), answer)
        }
        route("POST", "$V1/invoice-scan/(\\d+)/rf/(\\d+)/finalize") { request ->
            if (!invoicing.scans.containsKey(request.groups[0].toLong())) return@route notFound
            val finalize = json.decodeFromString(FinalizeInvoiceScanRequest.serializer(), request.body)
            // Refused (IS_ER_006) while another invoice has the scan's vendor and invoice number.
            val scan = finalize.invoiceScan
            if (invoicing.invoices.values.any { it.id != scan.invoiceID && it.vendorId == scan.vendor?.id && it.invoiceNumber == scan.invoiceNumber }) {
                return@route StandInBackend.Response(400, "{\"type\":\"about:blank\",\"title\":\"Bad Request\",\"status\":400,\"detail\":\"Duplicate invoice\",\"errorCode\":6,\"traceId\":\"standin\"}")
            }
            encode(FinalizeInvoiceScanResponse.serializer(), finalize(backend, request.user!!, finalize))
        }
        route("POST", "$V1/invoice-scan/rf/(\\d+)/archive") { request ->
            val archive = json.decodeFromString(ArchiveInvoiceScansRequest.serializer(), request.body)
            val archived = archive.invoiceExtractIDs.mapNotNull { id -> invoicing.scans[id]?.takeIf { it.repairFacilityID == request.groups[0].toInt() } }
                .onEach { invoicing.scans[it.invoiceExtractID] = it.copy(status = InvoiceScanStatus.Archived, removedDateTime = now()) }
            encode(ArchiveInvoiceScansResponse.serializer(), ArchiveInvoiceScansResponse(archived.size))
        }
        route("GET", "$V1/invoices/(\\d+)/rf/(\\d+)") { request ->
            invoicing.invoices[request.groups[0].toLong()]?.let { encode(GetInvoiceResponse.serializer(), GetInvoiceResponse(it.id!!, it)) } ?: notFound
        }
        route("POST", "$V1/invoice-part-scan/rf/(\\d+)/search") { request ->
            val search = json.decodeFromString(InvoicePartScanSearchRequest.serializer(), request.body)
            encode(InvoicePartScanSearchResponse.serializer(), InvoicePartScanSearchResponse(searchParts(backend, request.groups[0].toInt(), search)))
        }
        // The workfile summary that invoice detail shows (fields of the app's WorkfileDetail and WorkfileBase).
        route("GET", "api/workfile-management/v1/(\\d+)/workfiles/(\\d+)/search-preview") { request ->
            val wf = workfiles[request.groups[1].toLong()]?.takeIf { it.repairFacilityID == request.query["repairFacilityId"]?.toIntOrNull() } ?: return@route notFound
            val owner = wf.contacts.firstOrNull { it.isPrimaryCustomer == true } ?: wf.contacts.firstOrNull()
            val detail = mapOf(
                "itemID" to wf.id, "repairOrderNumber" to wf.repairOrderNumber, "estimatorDisplayName" to wf.serviceWriterDisplayName,
                "ownerFirstName" to owner?.firstName, "ownerLastName" to owner?.lastName, "ownerCompanyName" to owner?.companyName,
                "vehicleModelName" to wf.vehicleInfo?.modelName, "vehicleYear" to wf.vehicleInfo?.year, "vehicleMakeCode" to wf.vehicleInfo?.makeCode,
                "vehicleMakeName" to wf.vehicleInfo?.makeName, "vehicleVinNumber" to wf.vehicleInfo?.vin, "primaryPhotoGuid" to wf.primaryPhotoGuid,
                "trimCode" to wf.vehicleInfo?.trimCode, "vehicleTypeCode" to wf.vehicleInfo?.typeCode,
            ).filterValues { it != null }
            json(mapOf("workfileDetail" to detail))
        }
        route("GET", "api/vendors/v1/ro/(\\d+)") {
            // The vendors service writes null fields out (the app's reader wants every key).
            StandInBackend.Response(200, "{\"vendors\":" + Json.encodeToString(ListSerializer(Vendor.serializer()), invoicing.vendors.toList()) + "}")
        }
    }

    private fun <T> encode(serializer: KSerializer<T>, value: T) = StandInBackend.Response(200, json.encodeToString(serializer, value))

    private fun now(): LocalDateTime = java.time.LocalDateTime.now(ZoneOffset.UTC).withNano(0).toKotlinLocalDateTime()

    /** The scan's invoice (a draft, or completed with the scan reviewed); received lines count against the RO's parts. */
    private fun finalize(backend: StandInBackend, user: StandInBackend.User, request: FinalizeInvoiceScanRequest): FinalizeInvoiceScanResponse {
        val data = backend.invoicing
        val scan = request.invoiceScan
        val invoiceId = scan.invoiceID ?: backend.newId()
        val previous = data.invoices[invoiceId]
        val items = scan.items.orEmpty()
        val invoice = WorkfileInvoiceDetail(
            id = invoiceId, vendorId = scan.vendor?.id, vendor = scan.vendor, repairOrderId = scan.repairOrderID, invoiceNumber = scan.invoiceNumber,
            status = if (request.saveAsDraft) InvoiceStatus.Draft else InvoiceStatus.Completed, paymentType = scan.paymentType, checkNumber = scan.checkNumber,
            freightCharges = scan.freightAmount, totalAmount = scan.totalAmount, discount = scan.vendorDiscountPercent, tax = scan.taxAmount,
            dateCreated = previous?.dateCreated ?: now(), dateUpdated = now(), createUser = previous?.createUser ?: "${user.firstName} ${user.lastName}",
            attachments = scan.attachments,
            parts = items.map {
                WorkfileInvoiceItem(
                    backend.newId(), invoiceId, it.repairOrderItemID, it.purchaseOrderItemID, null, it.account, it.partNumber, it.partDescription,
                    it.receiveQuantity.toInt(), it.unitListPrice, it.unitCost, null, null, null, it.vendorDiscountPercent, UUID.randomUUID().toString(), it.lineNumber,
                )
            },
        )
        data.invoices[invoiceId] = invoice
        data.scans[request.invoiceExtractId] = scan.copy(
            invoiceID = invoiceId, modifiedDateTime = now(),
            status = if (request.saveAsDraft) scan.status else InvoiceScanStatus.ReviewComplete, reviewedDateTime = if (request.saveAsDraft) null else now(),
        )
        if (!request.saveAsDraft) scan.repairOrderID?.let { ro ->
            data.repairOrderParts[ro] = data.repairOrderParts[ro].orEmpty().map { part ->
                val received = items.filter { it.isReceived && it.repairOrderItemID == part.repairOrderItemID }.sumOf { it.receiveQuantity.toInt() }
                part.copy(receivedQuantity = (part.receivedQuantity + received).toShort())
            }
        }
        return FinalizeInvoiceScanResponse(request.invoiceExtractId, invoice, InvoiceScanMatchResult(items.any { it.repairOrderItemID == null }))
    }

    /** Invoice lines of the facility whose part number a scanned label token names. */
    private fun searchParts(backend: StandInBackend, repairFacilityId: Int, search: InvoicePartScanSearchRequest): List<InvoicePartScanSearchResult> {
        fun norm(s: String?) = s.orEmpty().filter { it.isLetterOrDigit() }.uppercase()
        val tokens = (search.bcrSearchTokens.orEmpty() + search.ocrSearchTokens.orEmpty()).map { norm(it) }.filter { it.isNotEmpty() }
        return backend.invoicing.invoices.values
            .filter { inv -> search.repairOrderID == null || inv.repairOrderId == search.repairOrderID }
            .mapNotNull { inv -> inv.repairOrderId?.let { backend.workfiles[it] }?.takeIf { it.repairFacilityID == repairFacilityId }?.let { inv to it } }
            .flatMap { (inv, wf) ->
                inv.parts.orEmpty().filter { p -> norm(p.partNumber).let { n -> n.isNotEmpty() && tokens.any { it.contains(n) } } }.map { p ->
                    InvoicePartScanSearchResult(
                        repairFacilityID = repairFacilityId, repairOrderID = wf.id, invoiceID = inv.id, vendorID = inv.vendorId, invoiceNumber = inv.invoiceNumber,
                        partNumber = p.partNumber.orEmpty(), partDescription = p.partDescription.orEmpty(), unitListPrice = p.unitListPrice, unitCost = p.unitCost,
                        accountID = p.account.id, repairOrderNumber = wf.repairOrderNumber, vin = wf.vehicleInfo?.vin, year = wf.vehicleInfo?.year?.toShort(),
                        makeCode = wf.vehicleInfo?.makeCode, makeName = wf.vehicleInfo?.makeName, modelName = wf.vehicleInfo?.modelName,
                        bodyStyleName = wf.vehicleInfo?.bodyStyleName, engineName = wf.vehicleInfo?.engineName, primaryPhotoGuid = wf.primaryPhotoGuid,
                    )
                }
            }
    }
}
