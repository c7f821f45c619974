package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceScanHeaderResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.FinalizeInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.GetInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanUploadRecord
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadAsyncResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadRequest
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.UpsertInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchResponse

/**
 * Most lookups return a nullable response, so callers must handle null as well as thrown errors;
 * the record, confirm and archive calls return nothing. Every method suspends and must be called
 * from a coroutine. The scan-level calls key on invoiceExtractId, while getInvoice keys on
 * invoiceId and getInvoices on a repair facility's Int ID. Part search takes three nullable IDs,
 * so it can be made with none of them known; ocrData and barcodeData are non-null but may be empty
 * lists. finalizeInvoiceScan and updateInvoiceScan accept a null scan.
 */
interface IPartsService {
    /**
     * Gets an Invoice Scan by ID.
     */
    suspend fun getInvoiceScan(invoiceExtractId: Long): GetInvoiceScanResponse?

    /**
     * Records an invoice scan.
     */
    suspend fun recordInvoiceScan(record: InvoiceScanUploadRecord)

    /**
     * Gets an Invoice by ID.
     */
    suspend fun getInvoice(invoiceId: Long): GetInvoiceResponse?

    /**
     * Gets the list of invoices for a repair facility.
     */
    suspend fun getInvoices(repairFacilityId: Int): GetInvoiceScanHeaderResponse?

    /**
     * Uploads an invoice.
     */
    suspend fun uploadInvoice(request: InvoiceUploadRequest) : InvoiceUploadAsyncResponse?


    /**
     * Searches by OCR and/or barcode data to get the found part information.
     *
     * @param ocrData - OCR data captured from the invoice
     * @param barcodeData - barcode data captured from the invoice
     *
     * @returns an InvoicePartScanSearchResponse
     */
    suspend fun searchPartInfo(
        invoiceID: Long?,
        invoiceExtractId: Long?,
        repairOrderId: Long?,
        ocrData: List<String>,
        barcodeData: List<String>
    ): InvoicePartScanSearchResponse?

    /**
     * Confirms a list of WorkfileInvoiceItem that a user verified during invoice scan.
     */
    suspend fun confirmParts(invoicePartItems: List<WorkfileInvoiceItem>)

    /**
     * Finalizes an invoice scan, optionally saving it as a draft.
     */
    suspend fun finalizeInvoiceScan(invoiceScan: InvoiceScan?, saveAsDraft: Boolean): FinalizeInvoiceScanResponse?

    /**
     * Updates an Invoice Scan.
     */
    suspend fun updateInvoiceScan(invoiceScan: InvoiceScan?) : UpsertInvoiceScanResponse?

    /**
     * Archive an Invoice Scan
     */
    suspend fun archiveInvoiceScan(invoiceExtractId: Long)

}
