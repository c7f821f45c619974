/*
 * Backs the invoice list screen: it loads invoice scan headers for the selected repair facility
 * into invoiceListViewModel and publishes the open invoice detail through model and a refresh flag
 * through isRefreshing. onActivated subscribes to event bus notifications, then does the first
 * load and records launch analytics. Scan updates, finalizations, deletions and processing
 * notifications each reload the list in viewModelScope and log failures. An upload starts a
 * performance trace stored by invoice extract ID, and the matching processing notification stops
 * and removes it.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList

import androidx.lifecycle.viewModelScope
import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailModelFactory
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceScanDeletedEvent
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceScanFinalizedEvent
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceScanUpdatedEvent
import com.belremex.cccone.rfmobilex.parts.invoicing.service.IPartsService
import com.belremex.cccone.rfmobilex.parts.invoicing.viewModel.InvoiceSearchResultViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.common.notifications.LocationChangedEvent
import com.belremex.cccone.xrfmobile.common.util.IPermissionsUtil
import com.belremex.cccone.xrfmobile.core.analytics.SharedPerfTrace
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.exceptions.isCancellationError
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.koin.core.component.inject

class InvoicesViewModel(
  private val partsService: IPartsService,
  private val invoiceDetailModelFactory: InvoiceDetailModelFactory
) : CCCSharedViewModelBase() {
  /**
   * Set only by a successful loadData(true); while null, isInvoiceDataStale reports stale so a
   * refresh is allowed.
   */
  private var lastRefreshTimeStamp: LocalDateTime? = null

  // Map to track perf traces by invoice extract ID
  private var invoiceProcessingTraces: MutableMap<Long, SharedPerfTrace> = mutableMapOf()

  // Injected via Koin
  private val permissionsUtil: IPermissionsUtil by inject()

  // Error callback to report location change failures
  var locationChangedErrorHandler: ((Throwable) -> Unit)? = null
  /**
   * Owns the displayed rows and the empty-state message; loadData clears and refills it.
   */
  val invoiceListViewModel = InvoiceListViewModel()

  /**
   * A non-null selectedInvoiceDetail means a detail is open; it is set by onInvoiceSelected and
   * cleared by onInvoiceDetailClosed and onInvoiceScanDeleted.
   */
  private val _model = MutableStateFlow(InvoicesModel())
  val model = _model.asStateFlow()

  private val _isRefreshing = MutableStateFlow(false)
  val isRefreshing = _isRefreshing.asStateFlow()

  /**
   * False while a refresh runs or within 5 seconds of the last refresh: refreshed at 10:00:00, it
   * is false at 10:00:04 (4s is not over 5s) and true at 10:00:06.
   */
  val canRefresh: Boolean
    get() = !isRefreshing.value && isInvoiceDataStale()

  /**
   * Subscriptions are registered before the first load; if that load throws, the launch analytics
   * are skipped.
   */
  override suspend fun onActivated() {
    super.onActivated()
    // Subscribe to any events here
    eventBus.subscribe(this, InvoiceNotificationReceivedEvent::class, ::onInvoiceNotificationReceived)
    eventBus.subscribe(this, InvoiceUploadedEvent::class) {
      onInvoiceUploaded(it.invoiceExtractId)
    }
    eventBus.subscribe(this, InvoiceScanDeletedEvent::class) {
      onInvoiceScanDeleted(it.invoiceExtractId)
    }
    eventBus.subscribe(this, InvoiceScanUpdatedEvent::class) {
      onInvoiceScanUpdated(it.invoiceExtractId)
    }
    eventBus.subscribe(this, InvoiceScanFinalizedEvent::class) {
      onInvoiceScanFinalized(it.invoiceExtractId)
    }
    // Listen for location changes so we can refresh the invoice list for the new location
    eventBus.subscribe(this, LocationChangedEvent::class) { event ->
      viewModelScope.launch {
        // Without scanning access, an access-denied empty state is shown and the list is emptied
        // without calling the service.
        if (!permissionsUtil.hasAccessToInvoiceScanning()) {
          invoiceListViewModel.emptyInvoicesViewModel =
            EmptyInvoicesViewModel(
            "Access Denied",
            "This location is not enabled for Scan Invoice.  Please contact your administrator."
          )
          invoiceListViewModel.clear()
          _isRefreshing.value = false
          return@launch
        }
        tracerX.traceDebug("Location changed to ${event.repairFacilityId}.  Refreshing invoice list...")
        _isRefreshing.value = true
        try {
          loadData()
        } catch (e: Exception) {
          // Non-cancellation load failures are wrapped and passed to the handler; when no handler
          // is set, the failure is dropped.
          locationChangedErrorHandler?.invoke(
            CCCException(
              "Failed to load invoices after changing location",
              e
            )
          )
        }
      }
    }

    loadData()
    trackInitializeAnalytics()
  }

  private fun trackInitializeAnalytics() {
    // Runs after the initial load, so the empty check sees the freshly loaded list.
    if (invoiceListViewModel.invoices.value.isEmpty()) {
      analyticsService.trackEvent(InvoiceAnalyticsEvents.LaunchNoInvoices)
    } else {
      analyticsService.trackEvent(InvoiceAnalyticsEvents.Launch)
    }
  }

  /**
   * Called when the user selects a specific invoice from the invoice list
   */
  suspend fun onInvoiceSelected(
    item: InvoiceSearchResultViewModel,
    onDownloadingInvoice: () -> Unit,
    onLaunchInvoiceScan: () -> Unit
  ) {
    // Recorded before the branch, so it also counts selections that open the scan flow instead of
    // a detail.
    analyticsService.trackEvent(InvoiceAnalyticsEvents.InvoiceDetailViewed)

    val invoiceId = item.invoiceId
    val invoiceExtractId = item.invoiceExtractId
    tracerX.traceDebug("Downloading invoice for id: $invoiceId or invoiceScan for invoiceExtractId: $invoiceExtractId...")

    // Without an invoice extract ID, launch the invoice scan flow instead
    if (invoiceExtractId == null) {
      onLaunchInvoiceScan()
      return
    }
    // Called before the network request so the caller can show progress while the scan downloads.
    onDownloadingInvoice()
    val response = partsService.getInvoiceScan(invoiceExtractId)!!
    tracerX.traceDebug("Successfully downloaded invoice scan for id: ${item.invoiceExtractId}")
    // Validate the response
    if (response.invoice == null && response.invoiceScan == null) {
      throw CCCBusinessLogicException("Invoice and Invoice Scan are null")
    }

    // A response carrying an invoice but no invoice scan still fails here.
    val invoiceScan = response.invoiceScan ?: throw CCCBusinessLogicException("Invoice scan is null")
    // Validate that the invoice scan is in a state where it can be shown
    if (invoiceScan.status == InvoiceScanStatus.Duplicate) {
      // The list is reloaded before throwing so the duplicate or archived entry can be replaced; a
      // failure in that reload propagates instead of the business exception.
      loadData(false)
      throw CCCBusinessLogicException("Unable to open. Invoice scan has been marked as duplicate.")
    } else if (invoiceScan.status == InvoiceScanStatus.Archived) {
      loadData(false)
      throw CCCBusinessLogicException("Unable to open.  Invoice scan has been archived.")
    }

    // The detail model is built from the scan and the response's repair order parts.
    _model.value = _model.value.copy(
      selectedInvoiceDetail = invoiceDetailModelFactory.createInstance(
        invoiceScan,
        response.repairOrderParts
      )
    )
  }

  fun onInvoiceDetailClosed() {
    _model.value = _model.value.copy(selectedInvoiceDetail = null)
  }

  /**
   * The empty-state message is reset to its default first, which also removes an earlier
   * access-denied message. Cancellation is swallowed, other exceptions are rethrown, and the
   * refreshing flag is cleared in every case.
   */
  suspend fun loadData(isRefresh: Boolean = false) {
    invoiceListViewModel.emptyInvoicesViewModel = EmptyInvoicesViewModel()
    _isRefreshing.value = isRefresh
    try {
      // The !! throws when no repair facility is selected; that exception reaches the catch below.
      val repairFacilityId = appViewModel.selectedRepairFacilityId!!
      val response = partsService.getInvoices(repairFacilityId)!!
      // The list is cleared only after a successful fetch, so a failed fetch leaves the previous
      // rows in place.
      invoiceListViewModel.clear()
      invoiceListViewModel.setInvoiceHeaders(response.invoiceScanHeaders)

      // Only explicit refreshes restart the staleness window; event-driven reloads pass false and
      // leave it unchanged.
      if (isRefresh) {
        lastRefreshTimeStamp = LocalDateTime.now()
      }
    } catch (e: Exception) {
      if (!e.isCancellationError()) {
        throw e
      }
    } finally {
      _isRefreshing.value = false
    }
  }

  /**
   * Records that the user started a new invoice scan
   */
  fun onScanInvoicePressed() {
    analyticsService.trackEvent(InvoiceAnalyticsEvents.NewInvoiceScan)
  }

  /**
   * Triggered when a specific invoice scan has been finalized; reloads the invoice list
   */
  private fun onInvoiceScanFinalized(invoiceExtractId: Long) {
    tracerX.traceDebug("Invoice scan finalized for invoiceExtractId: $invoiceExtractId")
    // Launched so the event handler returns at once; reload errors are logged, not rethrown.
    viewModelScope.launch {
      try {
        loadData(false)
      } catch (e: Exception) {
        tracerX.traceError("Error re-loading invoice data", e)
      }
    }
  }

  /**
   * Triggered when a specific invoice scan has been updated; reloads the invoice list
   */
  private fun onInvoiceScanUpdated(invoiceExtractId: Long) {
    tracerX.traceDebug("Invoice scan updated for invoiceExtractId: $invoiceExtractId")
    viewModelScope.launch {
      try {
        loadData(false)
      } catch (e: Exception) {
        tracerX.traceError("Error re-loading invoice data", e)
      }
    }
  }

  private fun onInvoiceScanDeleted(invoiceExtractId: Long) {
    tracerX.traceDebug("Invoice scan deleted for invoiceExtractId: $invoiceExtractId")
    // Clears the open detail right away, before the reload finishes, so the deleted scan's detail
    // closes.
    _model.value = model.value.copy(selectedInvoiceDetail = null)
    viewModelScope.launch {
      try {
        loadData(false)
      } catch (e: Exception) {
        tracerX.traceError("Error re-loading invoice data", e)
      }
    }
  }

  private fun onInvoiceUploaded(invoiceExtractId: Long) {
    // Register the invoice as processing
    invoiceListViewModel.addProcessingInvoiceScan(invoiceExtractId, LocalDateTime.now())

    // Start tracking perf trace for invoice processing time
    val trace = analyticsService.createPerfTrace("invoice_processing", "Invoice", null)
    trace.start()
    invoiceProcessingTraces[invoiceExtractId] = trace
  }

  /**
   * Triggered when a processing notification has been received for an invoice scan; reloads the invoice list
   */
  private fun onInvoiceNotificationReceived(event: InvoiceNotificationReceivedEvent) {
    // Epoch milliseconds as a string, sent as a property of the analytics event.
    val timestamp = Clock.System.now().toEpochMilliseconds().toString()
    val analyticsEvent =
      if (event.isSuccess) InvoiceAnalyticsEvents.NotificationReady else InvoiceAnalyticsEvents.NotificationError
    analyticsService.trackEvent(analyticsEvent)

    // Also record in Pendo
    pendoService.track(analyticsEvent.name, mapOf("timestamp" to timestamp, "invoice_extract_id" to event.invoiceExtractId.toString()))

    // Stop the perf trace for this invoice processing
    val trace = invoiceProcessingTraces[event.invoiceExtractId]
    // A trace exists only for uploads seen by this instance; notifications for other scans skip
    // the stop.
    if (trace != null) {
      trace.stop()
      // Removing the entry means a repeated notification for the same ID finds no trace to stop.
      invoiceProcessingTraces.remove(event.invoiceExtractId)
    }

    viewModelScope.launch {
      try {
        tracerX.traceDebug("Received invoice notification for invoiceExtractId: ${event.invoiceExtractId}")
        loadData(false)
      } catch (e: Exception) {
        tracerX.traceError("Error re-loading invoice data", e)
      }
    }
  }

  /**
   * Returns true if the invoice data should be refreshed
   */
  private fun isInvoiceDataStale(refreshThresholdSec: Int = 5): Boolean {
    if (lastRefreshTimeStamp == null) {
      // Always refresh if this is the first time
      return true
    }
    // Both timestamps are converted to instants in the current system time zone so they can be
    // subtracted as a Duration.
    val duration = LocalDateTime.now().toInstant(TimeZone.currentSystemDefault()) - lastRefreshTimeStamp!!.toInstant(TimeZone.currentSystemDefault())
    // Strictly greater, so exactly 5 seconds after a refresh is still not stale.
    return duration > refreshThresholdSec.toDuration(DurationUnit.SECONDS)
  }

  override fun onDeactivated() {
    super.onDeactivated()
    // Clearing the handler keeps a location-change failure after deactivation from calling back
    // into the closed screen.
    locationChangedErrorHandler = null
  }
}
