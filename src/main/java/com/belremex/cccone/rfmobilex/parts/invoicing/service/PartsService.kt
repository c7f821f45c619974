/*
 * Calls the invoicing and part-search HTTP endpoints and clears a locally cached invoice-scan
 * processing list. Each public override moves to Dispatchers.IO and then hands off to a block
 * method or an action object that receives this service. Every request takes an HttpClient and the
 * SharedAppViewModel from Koin at call time and puts the view model's selected repair facility id
 * into the URL path. Failures other than cancellation are rethrown as errors built by
 * PartsServiceErrorFactory. Some failures are also reported through logErrorEvent to both
 * analytics and Pendo.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceResponse
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.services.util.analyticsLabel

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import kotlin.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchRequest
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchResponse
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceErrorAnalyticsEvent
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceScanHeaderResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.FinalizeInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.GetInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanUploadRecord
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadAsyncResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceUploadRequest
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.UpsertInvoiceScanResponse
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.exceptions.isCancellationError
import com.belremex.cccone.xrfmobile.core.io.FileSystemCache
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.pendo.IPendoService
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.data.base.DataServiceBase
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlinx.coroutines.launch
import kotlinx.io.buffered
import kotlinx.io.bytestring.decodeToString
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.readByteString
import kotlinx.serialization.json.Json

/**
 * Implementation of `IPartsService`.
 */
internal open class PartsService(
    environmentSettingsService: IEnvironmentSettingsService,
    internal val analyticsService: IAnalyticsService,
    private val fileSystemCache: ISecureFileSystemCache,
    internal val pendoService: IPendoService,
) : DataServiceBase(environmentSettingsService), IPartsService, KoinComponent {
    /**
     * Sends a GET to the OneCore invoices path. appendPathSegments adds to the base path, so
     * invoiceId 42 with facility 7 requests .../api/invoices/v1/invoices/42/rf/7 and decodes the
     * JSON body as GetInvoiceResponse.
     */
    suspend fun getInvoiceBlock(invoiceId: Long): GetInvoiceResponse = withContext(Dispatchers.IO) {
        try {
            val todaysAppointmentClient: HttpClient = get(qualifier("OneCore"))
            val sharedData = get<SharedAppViewModel>()

            todaysAppointmentClient.use {
                it
                    .request(
                        "$oneCoreBaseUrl/api/invoices/v1",
                        {
                            contentType(ContentType.Application.Json)
                            url {
                                appendPathSegments(
                                    "invoices",
                                    invoiceId.toString(),
                                    "rf",
                                    sharedData.selectedRepairFacilityId.toString(),
                                )
                            }
                            method = HttpMethod.Get
                        },
                    )
                    .body<GetInvoiceResponse>()
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine still cancels and no error event
            // is logged for it.
            throw exception
        }  catch (exception: Exception) {
            // No invoiceExtractId is passed here, so the Pendo payload built in logErrorEvent
            // holds only the timestamp and the label.
            logErrorEvent(InvoiceAnalyticsEvents.ErrorInvoiceDetail(exception.analyticsLabel))
            throw PartsServiceErrorFactory.createInstance(
                exception,
                "Failed to get invoice by id: $invoiceId",
            )
        }
    }

    /**
     * Calls the OneCore api to search for part info
     * @param barcodeData list of barcode brand and part codes to try for search
     * @param ocrData list of part numbers to try for search
     * @param repairOrderId the repair order id for the session
     * @param invoiceExtractId the invoice extract id for the session
     */
    suspend fun searchPartInfoBlock(
        barcodeData: List<String>,
        ocrData: List<String>,
        repairOrderId: Long?,
        invoiceID: Long?,
        invoiceExtractId: Long?
    ): InvoicePartScanSearchResponse {
        // Sends a POST to .../invoice-part-scan/rf/{facilityId}/search?days=60 with both token
        // lists and all three optional ids in a JSON body. Any of the ids may be null and is
        // passed on as it is.
        try {
            val client: HttpClient = get(qualifier("OneCore"))
            val appViewModel = get<SharedAppViewModel>()
            client.use { client ->
                val response = client.preparePost("$oneCoreBaseUrl/api/invoices/v1") {
                    url {
                        appendPathSegments(
                            "invoice-part-scan",
                            "rf",
                            appViewModel.selectedRepairFacilityId.toString(),
                            "search")
                        // Every search sends the same fixed days value of 60; callers cannot
                        // change it.
                        parameters.append("days", "60")
                    }
                    contentType(ContentType.Application.Json)
                    setBody(
                        InvoicePartScanSearchRequest(
                        bcrSearchTokens = barcodeData,
                        ocrSearchTokens = ocrData,
                        repairOrderID = repairOrderId,
                        invoiceID = invoiceID,
                        invoiceExtractID = invoiceExtractId
                    ))
                }.execute()
                // use is inline, so this return leaves searchPartInfoBlock directly, and the body
                // is decoded before the use block finishes.
                return response.body()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any exception from lookup, the request or body decoding, other than a cancellation
            // exception, is rethrown as the error built by PartsServiceErrorFactory, so callers
            // see one error type.
            throw PartsServiceErrorFactory.createInstance(
                ex = e,
                message = "Failed to search for parts"
            )
        }
    }

    /**
     * Read once when the service is built, so it keeps the environment that was selected at
     * construction.
     */
    internal val baseUrl = environmentSettingsService.selectedEnvironment.partsServiceConfig.baseUrl

    /**
     * Feeds every request URL in this class; like baseUrl, it is fixed at construction.
     */
    internal val oneCoreBaseUrl = environmentSettingsService.selectedEnvironment.oneCoreConfig.baseUrl

    /**
     * Runs after the property initializers above. The launched job catches its own exceptions,
     * including a failed cast or bad JSON in removeProcessingList, so cache cleanup never fails
     * construction.
     */
    init {
        launch {
            try {
                val result = removeProcessingList()
                if (result) tracerX.traceDebug("Cached processing list was removed from system")
            } catch (e: Exception) {
                tracerX.traceError("Failed to load InvoiceScan processingList", e)
            }
        }
    }

    override suspend fun uploadInvoice(request: InvoiceUploadRequest): InvoiceUploadAsyncResponse =
        withContext(Dispatchers.IO) {
            uploadInvoiceBlock(request)
        }

    override suspend fun getInvoices(repairFacilityId: Int): GetInvoiceScanHeaderResponse =
        withContext(Dispatchers.IO) {
            getInvoicesBlock(repairFacilityId)
        }

    override suspend fun getInvoice(invoiceId: Long): GetInvoiceResponse =
        withContext(Dispatchers.IO) {
            getInvoiceBlock(invoiceId)
        }

    override suspend fun getInvoiceScan(invoiceExtractId: Long): GetInvoiceScanResponse = withContext(Dispatchers.IO) {
        getInvoiceScanBlock(invoiceExtractId)
    }

    override suspend fun updateInvoiceScan(invoiceScan: InvoiceScan?): UpsertInvoiceScanResponse = withContext(Dispatchers.IO) {
        // The !! throws a NullPointerException before any request when invoiceScan is null. The
        // action receives this service and the IO-context scope.
        UpdateInvoiceScanAction(this@PartsService, invoiceScan!!)(this)
    }

    override suspend fun finalizeInvoiceScan(invoiceScan: InvoiceScan?, saveAsDraft: Boolean): FinalizeInvoiceScanResponse =
        withContext(Dispatchers.IO) {
            // Same null rule as updateInvoiceScan: a null scan fails at once without contacting
            // the server.
            finalizeInvoiceScanBlock(invoiceScan!!, saveAsDraft)
        }

    override suspend fun searchPartInfo(
        invoiceID: Long?,
        invoiceExtractId: Long?,
        repairOrderId: Long?,
        ocrData: List<String>,
        barcodeData: List<String>
    ): InvoicePartScanSearchResponse =
        withContext(Dispatchers.IO) {
            // The override and the block take their parameters in different orders, so they are
            // mapped by position here: barcodes, OCR tokens, repair order id, invoice id, extract
            // id.
            searchPartInfoBlock(
                barcodeData,
                ocrData,
                repairOrderId,
                invoiceID,
                invoiceExtractId
            )
        }

    override suspend fun confirmParts(invoicePartItems: List<WorkfileInvoiceItem>) {
        // No-op.
    }

    override suspend fun archiveInvoiceScan(invoiceExtractId: Long): Unit =
        withContext(Dispatchers.IO) {
            ArchiveInvoiceScan(invoiceExtractId, this@PartsService)()
        }

    /**
     * Marks an uploaded scan as Processing on the server by sending an InvoiceScan built from the
     * record's extract id through updateInvoiceScan.
     */
    override suspend fun recordInvoiceScan(record: InvoiceScanUploadRecord) {
        val viewModel = get<SharedAppViewModel>()

        try {
            val invoiceScan = InvoiceScan(
                invoiceExtractID = record.invoiceExtractId,
                repairFacilityID = viewModel.selectedRepairFacilityId!!,
                status = InvoiceScanStatus.Processing
            )
            updateInvoiceScan(invoiceScan)
        } catch (canceled: CancellationException) {
            // noop
        } catch (e: Exception) {
            // Errors that isCancellationError flags end the call quietly, just like a
            // CancellationException. Neither is rethrown, so the caller sees a normal return.
            if (e.isCancellationError()) return

            throw PartsServiceErrorFactory.createInstance(
                ex = e,
                message = "Failed to record invoice scan upload record"
            )
        }
    }

    /**
     * Returns true only when the cache file exists, decodes to a non-null list and the cache's
     * remove call reports success. A missing file or a JSON null returns false and leaves the
     * cache as it is.
     */
    private suspend fun removeProcessingList(): Boolean = withContext(Dispatchers.IO) {
        // The cast throws ClassCastException for any other ISecureFileSystemCache implementation.
        // That exception is caught by the init block's handler.
        val cacheAsFileSystemCache = (fileSystemCache as FileSystemCache)

        // Must run before rootPath is read, so an unconfigured cache fails here instead of
        // building a path from an unset root.
        cacheAsFileSystemCache.throwIfNotConfigured()

        var processingList: MutableList<InvoiceScanUploadRecord>? = null

        // The file on disk carries a .bin suffix, but remove below is passed the bare name, so the
        // cache is expected to add that suffix itself.
        val file = Path(cacheAsFileSystemCache.rootPath, "$invoiceCacheFileName.bin")

        if (!SystemFileSystem.exists(file)) {
            tracerX.traceDebug("FileSystemCache file not found at path: $file")
        } else {
            tracerX.traceDebug("FileSystemCache getting file at path: $file")

            val byteString = SystemFileSystem.source(file).buffered().use { it.readByteString() }
            // The list is only decoded to check that it is non-null; the records are never used. A
            // file holding [] decodes to an empty, non-null list and is still removed. Malformed
            // JSON throws a serialization exception.
            val json = Json.decodeFromString<MutableList<InvoiceScanUploadRecord>?>(byteString.decodeToString())

            processingList = json
        }

        if (processingList != null) cacheAsFileSystemCache.remove(invoiceCacheFileName) else false
    }

    /**
     * Logs an analytics tracking event.
     */
    internal fun logErrorEvent(event: InvoiceErrorAnalyticsEvent, invoiceExtractId: Long? = null) {
        // Taken once, so both Pendo payload variants carry the same epoch-millisecond string.
        val timestamp = Clock.System.now().toEpochMilliseconds().toString()

        // The analytics event is always sent. Pendo is called only when the event has a non-null
        // label.
        analyticsService.trackEvent(event)
        event.label?.let { label ->
            pendoService.track(
                event.name,
                if (invoiceExtractId == null) mapOf(
                    "timestamp" to timestamp,
                    "label" to label
                ) else
                    mapOf(
                        "timestamp" to timestamp,
                        "invoice_extract_id" to "$invoiceExtractId",
                        "label" to label
                    )
            )
        }
    }
}

/**
 * This name is used in two forms: with the .bin suffix to build the file path, and without it as
 * the key passed to the cache's remove.
 */
private const val invoiceCacheFileName = "InvoiceScanProcessingList"
