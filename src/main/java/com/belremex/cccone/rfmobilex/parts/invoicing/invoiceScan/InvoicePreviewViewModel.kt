/*
 * Backs the scan preview screen by keeping the ordered scanned pages in a state flow that the
 * screen adds to, replaces, removes from or clears. Each add or remove renumbers the pages by list
 * position and recomputes the page-limit flag. Upload stays disabled while the list is empty.
 * uploadInvoice sends the page bytes through the parts service, logs and publishes the extract id,
 * then saves a scan record.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanUploadRecord
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadRequest
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadRequestVO
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList.InvoiceUploadedEvent
import com.belremex.cccone.rfmobilex.parts.invoicing.service.IPartsService
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.date.now
import kotlin.time.Clock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InvoicePreviewViewModel(
    capturedImages: List<Any>,
    private val maxPageCount: Int
) : CCCSharedViewModelBase(), KoinComponent {

    /**
     * Resolved lazily through Koin, so the service is only looked up when uploadInvoice first uses
     * it.
     */
    private val partsService: IPartsService by inject()

    /**
     * List order is display order; after an add or remove, each page's index equals its position.
     */
    private val _pages = MutableStateFlow<List<InvoicePageViewModel>>(listOf())
    val pages = _pages.asStateFlow()

    val navigationTitle: String = "Scan Preview"
    val nextInvoiceButtonText: String = "NEXT INVOICE"

    val instructionsText: String =
        "Please review scanned pages. Delete, retake, or add pages as needed."

    val uploadInvoiceScanTitle: String = "Uploading invoice…"
    val uploadInvoiceScanMessage: String =
        "You’ll be notified when invoice processing is complete. Please continue working."

    val confirmExitPromptTitle: String = "Upload invoice?"
    val confirmExitPromptMessage: String =
        "Scanned invoice has not been uploaded yet.  Upload invoice before exiting the scanner?"

    /**
     * Recomputed after every page change, so it is true exactly when the list is empty.
     */
    private val _isUploadDisabled = MutableStateFlow(true)
    val isUploadDisabled = _isUploadDisabled.asStateFlow()

    init {
        // Pre populate the empty pages with the captured images from the page capture screen
        _pages.value = capturedImages.mapIndexed { index, image ->
            InvoicePageViewModel(
                index = index,
                image = image,
                isMaxPageCountReached = false
            )
        }
        // The limit flags set above stay false until a later update, add or remove recomputes
        // them.
        updateUploadButtonState()
    }

    fun updatePage(page: InvoicePageViewModel, image: Any) {
        _pages.value = _pages.value.map {
            // Matches by index rather than equality, so the page is found even if its image
            // changed; its limit flag is recomputed for that position.
            if (it.index == page.index) {
                page.copy(image = image, isMaxPageCountReached = isMaxPageCount(it.index))
            } else it
        }
        updateUploadButtonState()
    }

    /**
     * Invoked when the "Done" button is pressed in the preview screen to verify the pages before
     * uploading.
     */
    fun onDonePressed() {
        analyticsService.trackEvent(InvoiceAnalyticsEvents.PreviewDone)
    }

    /**
     * Invoked when the "Next Invoice" button is pressed in the preview screen.
     */
    fun onNextInvoicePressed() {
        analyticsService.trackEvent(InvoiceAnalyticsEvents.NextInvoice)
    }

    /**
     * Invoked when an invoice page photo has been captured.
     */
    fun onInvoicePhotoCaptured() {
        analyticsService.trackEvent(InvoiceAnalyticsEvents.PageCaptured)
    }

    /**
     * Invoked when an invoice page photo retake is selected.
     */
    fun onRetakeImagePressed() {
        analyticsService.trackEvent(InvoiceAnalyticsEvents.RetakePage)
    }

    /**
     * Invoked when the "Add Page" button is selected.
     */
    fun onAddPagePressed() {
        analyticsService.trackEvent(InvoiceAnalyticsEvents.AddPage)
    }

    /**
     * Invoked when a page photo menu delete action is pressed.
     */
    fun onRemovePagePressed(page: InvoicePageViewModel) {
        removePage(page)
        analyticsService.trackEvent(InvoiceAnalyticsEvents.DeletePage)

    }

    fun addPage(index: Int, image: Any) {
        // The passed index is provisional: the renumbering below replaces it with the list
        // position, which is the last slot.
        _pages.value += InvoicePageViewModel(
            index = index,
            image = image,
            isMaxPageCount(index)
        )

        // With maxPageCount 3, appending a third page gives it index 2, and 2 + 1 >= 3 marks the
        // limit as reached.
        _pages.value = _pages.value.mapIndexed { index, page ->
            page.copy(
                index = index,
                isMaxPageCountReached = isMaxPageCount(index)
            )
        }

        updateUploadButtonState()
    }

    fun removePage(page: InvoicePageViewModel) {
        // Drops the first page equal by index, image and flag; if none matches, the list is
        // unchanged but still renumbered.
        _pages.value -= page

        // Removing index 1 of three pages moves the old index 2 to index 1 (PAGE 2), and with
        // maxPageCount 3 its flag clears.
        _pages.value = _pages.value.mapIndexed { index, _page ->
            _page.copy(
                index = index,
                isMaxPageCountReached = isMaxPageCount(index)
            )
        }

        updateUploadButtonState()
    }

    fun clearPages() {
        _pages.value = listOf()
        updateUploadButtonState()
    }

    private fun isMaxPageCount(index: Int): Boolean {
        // With maxPageCount 5 only index 4 and above are flagged; a maxPageCount of 1 or less
        // flags every page.
        return index + 1 >= maxPageCount
    }

    /**
     * Uploads all the [invoiceImages] to the parts service.  After the upload has been executed
     * the invoice scan record is saved including the invoice extract id created from the
     * upload.
     */
    @Throws(InvoiceError.UploadInvoiceScanFailedError::class)
    suspend fun uploadInvoice(invoiceImages: List<ByteArray>): Long {

        // A null selected repair facility throws NullPointerException here, before any upload, and
        // is not wrapped in UploadInvoiceScanFailedError.
        val request = InvoiceUploadRequest(
            details = InvoiceUploadRequestVO(
                repairFacilityId = appViewModel.selectedRepairFacilityId!!,
                userId = appViewModel.userName,
                source = "RFMobile",
                isSynchronous = false
            ),
            invoiceFiles = invoiceImages.toMutableList()
        )

        // Outside the try, so upload failures or a null response propagate unwrapped; the event is
        // published before the record is saved, even if that save later fails.
        val invoiceUploadResponse = partsService.uploadInvoice(request)!!.also {
            logInvoiceUploaded(invoiceExtractId = it.invoiceExtractId)
            eventBus.publish(InvoiceUploadedEvent(it.invoiceExtractId))
        }

        val record = try {
            InvoiceScanUploadRecord(
                invoiceExtractId = invoiceUploadResponse.invoiceExtractId,
                uploadedDateTime = LocalDateTime.now(),
                repairFacilityId = request.details.repairFacilityId
            ).also {
                // Saves the upload invoice record
                partsService.recordInvoiceScan(it)
            }
        } catch (ex: CancellationException) {
            // Rethrown unchanged so coroutine cancellation is not reported as an upload failure.
            throw ex
        } catch (ex: Exception) {
            throw InvoiceError.UploadInvoiceScanFailedError(innerEx = ex)
        }

        return record.invoiceExtractId
    }

    private fun updateUploadButtonState() {
        _isUploadDisabled.value = _pages.value.isEmpty()
    }

    private fun logInvoiceUploaded(invoiceExtractId: Long) {
        // Epoch milliseconds as a string, since both metadata values are sent as strings.
        val timeStamp = Clock.System.now().toEpochMilliseconds().toString()

        val metadataJson = mapOf(
            "timestamp" to timeStamp,
            "invoice_extract_id" to invoiceExtractId.toString()
        )

        // Uses the PreviewDone event name, the same event onDonePressed tracks, with the extract
        // id attached.
        pendoService.track(
            eventName = InvoiceAnalyticsEvents.PreviewDone.name,
            properties = metadataJson
        )
    }
}
