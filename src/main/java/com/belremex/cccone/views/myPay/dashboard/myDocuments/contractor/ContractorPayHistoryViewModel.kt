/*
 * Holds one page of a contractor's pay statements and pages through them. The constructor takes
 * the first response and derives from it the next and previous flags and the display items. onNext
 * and onPrevious read page keys from the current response. onLoadPage then fetches a new page in
 * viewModelScope, replaces response, and refreshes the flags and the shared items list in place.
 * downloadPayStub fetches a stub's bytes and stores them in fsCache under a new GUID, which the
 * caller uses to read them back.
 */
package com.belremex.cccone.views.myPay.dashboard.myDocuments.contractor

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.payroll.PayStatementsResponse
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.services.payroll.PayrollManagementServiceError
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.system.Guid
import com.belremex.framework.ui.android.ApplicationDialog

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ContractorPayHistoryViewModel(
    private var response: PayStatementsResponse,
    private val appVM: AppViewModel,
    private val payrollService: IHRPayrollManagementService,
    private val appDialog: ApplicationDialog,
    private val fsCache: SecureFileSystemCache<*>,
    private val analyticsService: IAnalyticsService
) :  ViewModel() {
    /**
     * Formats net pay as dollars with thousands separators and two decimals; for example, 1234.5
     * becomes $1,234.50.
     */
    private val currencyFormat = DecimalFormat("\$#,##0.00")
    private var hasNext: Boolean = false
    /**
     * init recreates each flow from the first response, so callers never observe this false seed.
     */
    private var _hasNextStateFlow = MutableStateFlow(hasNext)
    val hasNextStateFlow: StateFlow<Boolean>
        get() = _hasNextStateFlow

    /**
     * Keeps the plain field and the flow in step; onLoadPage calls this after every successful
     * fetch.
     */
    private fun setHasNext(v: Boolean) {
        hasNext = v
        _hasNextStateFlow.value = hasNext
    }

    private var hasPrevious: Boolean = false
    private var _hasPreStateFlow = MutableStateFlow(hasPrevious)
    val hasPreStateFlow: StateFlow<Boolean>
        get() = _hasPreStateFlow

    private fun setHasPrevious(v: Boolean) {
        hasPrevious = v
        _hasPreStateFlow.value = hasPrevious
    }

    /**
     * Assigned once in init and afterwards only cleared and refilled. The list object held by
     * _itemsStateFlow therefore stays the same, and Compose sees changes through the snapshot list
     * rather than through a new flow value.
     */
    private var items: SnapshotStateList<ContractorPayStatementItemViewModel>
    private var _itemsStateFlow: MutableStateFlow<SnapshotStateList<ContractorPayStatementItemViewModel>>
    val itemsStateFlow: StateFlow<List<ContractorPayStatementItemViewModel>>
        get() = _itemsStateFlow

    init {
        currencyFormat.minimumFractionDigits = 2
        // HALF_UP rounds a midpoint up, so a net pay of 0.125 shows as $0.13.
        currencyFormat.roundingMode = RoundingMode.HALF_UP
        hasNext = response.nextPage != null
        _hasNextStateFlow = MutableStateFlow(hasNext)
        hasPrevious = response.previousPage != null
        _hasPreStateFlow = MutableStateFlow(hasPrevious)
        items = createItems()
        _itemsStateFlow = MutableStateFlow(items)
    }

    private fun createItems(): SnapshotStateList<ContractorPayStatementItemViewModel> {
        // A response with no statement list yields an empty page rather than an error.
        val payStatements = response.payStatements ?: return mutableStateListOf()
        val result = payStatements.map { payStatement ->
            ContractorPayStatementItemViewModel(
                date = payStatement.payDay,
                amount = currencyFormat.format(payStatement.netPay) ?: "\$0.00",
                paymentId = payStatement.contractorPaymentId,
                status = payStatement.status
            )
        }
        return result.toMutableStateList()
    }

    /**
     * Loads the next page of records into the items list.
     */
    @Throws(PayrollManagementServiceError.GetPayStatementsError::class)
    fun onNext() {
        analyticsService.trackEvent(category = "Pay",
            action = "mp_pay_hist_page", label = null)
        val nextPage = response.nextPage
        if (nextPage == null) {
            // Throws right away when there is no next key, after the page event has already been
            // tracked; the caller must catch it.
            val ex = CCCBusinessLogicException("Attempting to load next page with null next page key")
            throw PayrollManagementServiceError.GetPayStatementsError(ex, "Attempting to load next page with null next page key")
        }
        // Returns before the page has loaded, because onLoadPage only starts a coroutine.
        onLoadPage(nextPage)
    }

    /**
     * Loads the previous page of records into the items list.
     */
    @Throws(PayrollManagementServiceError.GetPayStatementsError::class)
    fun onPrevious() {
        analyticsService.trackEvent(category = "Pay",
            action = "mp_pay_hist_page", label = null)
        // Same rule as onNext: a missing previous key throws instead of loading.
        val prevPage = response.previousPage
        if (prevPage == null) {
            val ex = CCCBusinessLogicException("Attempting to load previous page with null previous page key")
            throw PayrollManagementServiceError.GetPayStatementsError(ex, "Attempting to load previous page with null previous page key")
        }
        onLoadPage(prevPage)
    }

    /**
     * Downloads the requested pay stub and caches it in [fsCache] under a new GUID.
     * Returns that GUID as the cache key, or null when the item has no payment id.
     */
    suspend fun downloadPayStub(item: ContractorPayStatementItemViewModel): String? {
        val payId = item.paymentId
        // Items without a payment id skip both the service call and the cache.
        if (payId == null) {
            return null
        }
        // Each call makes a fresh GUID, so downloading the same stub twice stores two separate
        // cache entries.
        val manifest = Guid.newGuid()
        val workerId = appVM.workerId
        val pdfIS = payrollService.getContractorPaystub(workerId = workerId,
            contractorPaymentId = payId,
            payStatus = item.status)
        if (pdfIS != null) {
            // The casts require the service to return a ByteArray and fsCache to hold ByteArray
            // values.
            val isBytes = pdfIS as ByteArray
            (fsCache as SecureFileSystemCache<ByteArray>).put(manifest,  isBytes)
        }
        return manifest
    }

    /**
     * Displays an error for a pay stub that could not be downloaded.
     */
    fun onDownloadPaystubError(ex: Exception) {
        appDialog.displayError(
            ex,
            "Unable to download paystub",
            "Download Paystub failed"
        )
    }

    /**
     * Call [IHRPayrollManagementService.getPayStatements] using the provided key and
     * update the UI.
     */
    private fun onLoadPage(pageKey: String) {
        viewModelScope.launch {
            val workerId = appVM.workerId
            // response is replaced only on success; on failure the old response, flags and items
            // stay as they were.
            response = try {
                payrollService.getPayStatements(workerId, pageKey)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                onNavError(ex)
                return@launch
            }

            setHasNext(response.nextPage != null)
            setHasPrevious(response.previousPage != null)
            // createItems reads the new response, so these steps must follow the assignment above;
            // refilling the same list keeps its observers attached.
            items.clear()
            items.addAll(createItems())
        }
    }

    /**
     * Tracks a pay history navigation error and displays it through [appDialog].
     */
    fun onNavError(ex: Exception) {
        analyticsService.trackEvent(
            category = "Pay", action = "mp_error_hist_page",
            label = null)
        // Passes no message text here, unlike the download error.
        appDialog.displayError(ex, null)
    }
}
