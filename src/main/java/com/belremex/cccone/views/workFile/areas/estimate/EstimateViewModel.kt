/*
 * Loads an estimate through the controller and turns it into display state: currency-formatted
 * totals, visibility flags and a LiveData list of line view models framed by a header and a
 * footer. getEstimateAsync is the entry point. It picks a branch on the error, the total-loss flag
 * and the platform code, and every branch ends in updateState. updateState sets the plain
 * properties before it posts the LiveData values. Two StateFlows hold the animation flag and the
 * total-loss button flag, which outside callers set. Disposal runs once, on clear, and also
 * disposes the controller.
 */
package com.belremex.cccone.views.workFile.areas.estimate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.EstimateTotals
import com.belremex.cccone.services.workfile.EstimateResult
import com.belremex.cccone.services.workfile.GlobalErrors
import com.belremex.cccone.services.workfile.IEstimateController
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateFooterViewModel
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineHeaderViewModel
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineValueFormatter
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel
import com.belremex.cccone.views.workFile.areas.estimate.lines.IEstimateLineValueFormatter
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.objectModel.IDisposable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * workfileVM is read only once, to seed the total-loss button flag; when it is null the flag
 * starts false.
 */
class EstimateViewModel (
    override val estimateController: IEstimateController,
    workfileVM: WorkfileViewModel? = null,
    ) : ViewModel(), IEstimateViewModel, IDisposable {
    /**
     * Guards dispose so the controller is released at most once.
     */
    private var _disposed = false
    override fun isDisposed(): Boolean = _disposed

    override var estimateVersion: String? = null
        private set
    override var grandTotal: String? = null
        private set
    override var isGrandTotalsVisible: Boolean = false
        private set
    /**
     * Unlike its neighbours this setter is public, so outside code can override the value
     * updateState writes.
     */
    override var isNoEstimateViewVisible: Boolean = false
    override var isSwipeIndicatorVisible: Boolean = false
        private set
    override var totalCustomerPayAmount: String? = null
        private set
    override var totalInsurancePaysAmount: String? = null
        private set
    override var totalLaborAmount: String? = null
        private set
    override var totalMaterialAmount: String? = null
        private set
    override var totalOtherAmount: String? = null
        private set
    override var totalPartsAmount: String? = null
        private set

    private val formatter: IEstimateLineValueFormatter = EstimateLineValueFormatter.create()

    val noEstErrMsg = "No estimate lines"
    val noEstJumpstartMsg = "Add vehicle to Jumpstart the estimate."

    /**
     * The embedded newline splits the message over two display lines.
     */
    private val nonNativeEstErrorMsg = "Use CCC ONE Desktop\n to view estimate"

    private val mutableEstimate = MutableLiveData<Estimate>()
    private val mutableLines = MutableLiveData<List<EstimateLineViewModel>>()

    override val estimate: LiveData<Estimate> = mutableEstimate
    override val lines: LiveData<List<EstimateLineViewModel>> = mutableLines

    override  var noEstimateText: String = noEstErrMsg
    override var noEstimateSubText: String = ""

    private val _showAnimation : MutableStateFlow<Boolean> = MutableStateFlow(true)
    val showAnimation: StateFlow<Boolean> get() = _showAnimation

    /**
     * After construction only setTotalLossAvailable changes this value.
     */
    private val _shouldShowPTLButton: MutableStateFlow<Boolean> = MutableStateFlow(workfileVM?.shouldShowPTLButton() ?: false)
    val shouldShowPTLButton: StateFlow<Boolean> get() = _shouldShowPTLButton

    /**
     * Ignores modelClass and always builds an EstimateViewModel, so the unchecked cast holds only
     * when an EstimateViewModel type is requested.
     */
    class Factory @Inject constructor(
        private val estimateController: IEstimateController,
        private val workFileVM: WorkfileViewModel
    ) : IEstimateViewModelFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EstimateViewModel(
                estimateController,
                workFileVM
            ) as T
        }
    }
    /**
     * Returns the controller result unchanged, so the caller can still inspect the error after the
     * view state has been updated.
     */
    override suspend fun getEstimateAsync() : EstimateResult {
        val result = estimateController.getEstimate()

        // A total-loss estimate takes the same path as an error or a missing result.
        if (result.error == null && result.result != null && !result.result.isTotalLoss) {
            val newEstimate : Estimate = result.result
            // The platform code is compared case-insensitively, so "N" matches; a null code or any
            // other value shows the desktop message and an empty list.
            if(newEstimate.estimatingPlatform?.lowercase(Locale.getDefault()) == "n") {
                val lines = createLines(newEstimate)
                updateState(newEstimate, lines)
            } else {
                noEstimateText = nonNativeEstErrorMsg
                updateState(null, emptyList())
            }
        } else {
            // Only a NetworkError type gets the internet message; every other failure gets the
            // generic text.
            noEstimateText = if(result.error?.type == GlobalErrors.NetworkError) "No internet connection" else noEstErrMsg
            updateState(null, emptyList())
        }

        return result
    }

    // region Private helper methods
    /**
     * Used to create new lines from the estimate item model list.
     */
    private fun createLines(newEstimate: Estimate): List<EstimateLineViewModel> {
        // Each line is flagged true when its modifiedSupplementNumber equals the estimate's
        // latestSupplementNumber. Null line items become an empty list, which still gets a header
        // and a footer.
        val lineViewModels = newEstimate.estimateLineItems?.map {
            EstimateLineViewModel(it, newEstimate.latestSupplementNumber == it.modifiedSupplementNumber)
        } ?: ArrayList()

        return addHeaderAndFooter(lineViewModels.toMutableList())
    }

    /**
     * Inserts the line header and footer at the top and bottom of the list.
     */
    private fun addHeaderAndFooter(newLines: MutableList<EstimateLineViewModel>): List<EstimateLineViewModel> {
        // The header goes in at index 0 before the footer is appended, so the order is header,
        // lines, footer; the footer keeps a reference to this view model.
        newLines.add(0, EstimateLineHeaderViewModel())
        newLines.add(EstimateFooterViewModel(this))

        return newLines
    }

    /**
     * Used to refresh the currently visible total values.
     */
    private fun updateTotals(totals: EstimateTotals) {
        totalPartsAmount = formatter.currencyString(totals.totalPartAmt)
        totalLaborAmount = formatter.currencyString(totals.totalLaborAmt)
        totalMaterialAmount = formatter.currencyString(totals.totalMaterialAmt)
        totalOtherAmount = formatter.currencyString(totals.totalOtherAmt)
        totalCustomerPayAmount = formatter.currencyString(totals.customerPayAmount)
        totalInsurancePaysAmount = formatter.currencyString(totals.insurancePayAmount)
        grandTotal = formatter.currencyString(totals.grandTotal)
        estimateVersion = totals.estimateVersion
    }

    /**
     * Updates the state of the view including totals, visibility flags, and all lines on the screen.
     */
    private fun updateState(newEstimate: Estimate?, newLines: List<EstimateLineViewModel>) {
        // Lists from createLines always hold at least a header and a footer, so on the native path
        // this test reduces to a non-null, non-total-loss estimate.
        val estimateExists = newEstimate != null && !newEstimate.isTotalLoss && !newLines.isNullOrEmpty()

        isNoEstimateViewVisible = !estimateExists
        isGrandTotalsVisible = estimateExists
        isSwipeIndicatorVisible = estimateExists

        // Update totals data.
        if (estimateExists) {
            // When totals is null, the total fields keep their previous values.
            newEstimate!!.totals?.let { updateTotals(it) }
        }

        // Refresh actual list data.
        mutableLines.postValue(newLines)
        mutableEstimate.postValue(newEstimate)
    }
    // endregion

    // region Lifecycle
    override fun onCleared() {
        super.onCleared()

        dispose()
    }

    override fun dispose() {
        // Makes dispose idempotent when both onCleared and an outside caller invoke it.
        if (!isDisposed()) {
            _disposed = true
            estimateController.dispose()
        }
    }
    //endregion

    fun startAnimation(newValue: Boolean) {
        _showAnimation.value = newValue
    }

    fun setTotalLossAvailable(newValue: Boolean) {
        _shouldShowPTLButton.value = newValue
    }
}
