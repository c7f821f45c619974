/*
 * Drives the part-scanning screen through one PartScannerModel state flow that tells the UI
 * whether to scan, show the searching indicator, show part info, open the repair-order picker or
 * enable the right toolbar button. Activation turns scanning on unless the picker is open, and
 * deactivation turns it off. searchForInvoicePart sends a scan to the parts service, and the
 * number of matches picks the next state: none restarts the scanner and throws, one is added
 * straight to scannedPartsViewModel, and several fill partScanSearchResultsViewModel and open the
 * picker. restartScanner is the shared way back to scanning and copies the scanned-parts title
 * into the model.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.viewModel

import com.belremex.cccone.rfmobilex.parts.invoicing.service.IPartsService
import com.belremex.cccone.rfmobilex.parts.invoicing.service.PartSearchError
import com.belremex.cccone.rfmobilex.parts.partScanner.model.PartScannerModel
import com.belremex.cccone.rfmobilex.parts.partScanner.model.ScannedPartInfo
import com.belremex.cccone.rfmobilex.parts.partScanner.model.ScannedPartModel
import com.belremex.cccone.rfmobilex.parts.partScanner.searchResult.PartScanSearchResultListViewModel
import com.belremex.cccone.rfmobilex.parts.partScanner.searchResult.PartScanSearchResultViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.inject

class PartScannerViewModel(
    private val invoiceId: Long?,
    private val invoiceExtractId: Long?,
    private val repairOrderId: Long?,
) : CCCSharedViewModelBase() {

    /**
     * Each change replaces the whole value through copy, so the fields of one transition reach
     * collectors together.
     */
    private val _model = MutableStateFlow(PartScannerModel())
    val model: StateFlow<PartScannerModel> = _model.asStateFlow()

    val scannedPartsViewModel: ScannedPartsViewModel = ScannedPartsViewModel()
    /**
     * Starts empty and is filled only when a search returns more than one match.
     */
    val partScanSearchResultsViewModel: PartScanSearchResultListViewModel = PartScanSearchResultListViewModel(emptyList())

    private val partsService: IPartsService by inject()

    override suspend fun onActivated() {
        super.onActivated()

        // While the picker is open, reactivation leaves the camera off; picking a part or
        // dismissing the picker restarts scanning.
        if(!model.value.showROPicker){
            _model.value = model.value.copy(
                scanning = true,
                showSearching = false)
        }
    }

    override fun onDeactivated() {
        super.onDeactivated()
        _model.value = model.value.copy(
            scanning = false,
            showSearching = false)
    }

    /**
     * Pauses scanning as soon as a part is detected, before any search runs.
     */
    fun onPartInfoDetected(scannedPartInfo: ScannedPartInfo, image: Any) {
        tracerX.traceDebug("onPartInfoDetected: $scannedPartInfo", tag = "PartScanner")

        _model.value = model.value.copy(
            scanning = false,
            showSearching = false,
            error = image,
        )
    }

    /**
     * Example: three results open the picker with the toolbar button enabled, while one result is
     * added at once and scanning resumes with the button enabled.
     */
    @Throws(Exception::class)
    suspend fun searchForInvoicePart(scannedPartInfo: ScannedPartInfo) {
        tracerX.traceDebug("Searching for invoice part using barcode = [$scannedPartInfo]", tag = "PartScanner")
        // The view model's invoiceId is passed as the service's claimId, and invoiceExtractId is
        // passed as its invoiceId.
        val searchResults = partsService.searchPartInfo(
            claimId = invoiceId,
            invoiceId = invoiceExtractId,
            repairOrderId = repairOrderId,
            ocrData = scannedPartInfo.ocrData,
            barcode = scannedPartInfo.barcodeData).searchResults

        when(searchResults.size){
            0 -> {
                // No parts at all.
                val noPartsFound = PartSearchError.NoPartsMatchError("No parts matched", scannedPartInfo.toString())
                // The trace is skipped in production builds, but the error is thrown in every
                // build.
                if(!buildConfig.isProd){
                    tracerX.traceError(msg = "No parts matched", throwable = noPartsFound)
                }
                // Scanning resumes before the throw, so the screen is already back in scanning
                // state when the caller handles the error, and the toolbar button keeps its
                // current state.
                restartScanner()
                throw noPartsFound

            }
            // A single match is added without asking the user and the right toolbar button is
            // enabled.
            1 -> {
                // One match
                scannedPartsViewModel.addScannedPart(ScannedPartModel.fromInvoicePartScanSearchResult(PartScanSearchResultViewModel.fromModel(searchResults.first())))
                restartScanner(isRightToolbarButtonEnabled = true)
            }
            else -> {
                // Multiple matches
                partScanSearchResultsViewModel.setResults(searchResults)

                if(searchResults.isNotEmpty()){
                    showRepairOrderPartPicker()
                }
            }
        }
    }

    private fun showRepairOrderPartPicker() {
        _model.value = model.value.copy(
            showPartInfo = false,
            scanning = false,
            showSearching = false,
            showROPicker = true,
            isRightToolbarButtonEnabled = true
        )
    }

    /**
     * The default reads the current model, so calls without an argument leave the toolbar button
     * as it is, while the picker, the searching indicator and the error are always cleared.
     */
    private fun restartScanner(isRightToolbarButtonEnabled: Boolean = model.value.isRightToolbarButtonEnabled) {
        _model.value = model.value.copy(
            showPartInfo = true,
            scanning = true,
            showSearching = false,
            showROPicker = false,
            isRightToolbarButtonEnabled = isRightToolbarButtonEnabled,
            title = scannedPartsViewModel.title.value,
            error = null,
        )
    }

    /**
     * Used when the user chooses one of several matches in the picker.
     */
    fun addScannedPart(item: ScannedPartModel) {
        scannedPartsViewModel.addScannedPart(item)

        restartScanner(isRightToolbarButtonEnabled = true)
    }


    fun onRescanPressed() {
        restartScanner()
    }

    fun onNoPartsFoundErrorDismissed(){
        restartScanner()
    }

    fun onScannedPartInfoViewDismissed() {
        restartScanner()
    }

    fun onRepairOrderPickerDismissed() {
        // The button stays enabled only if at least one part has been scanned, because leaving the
        // picker may add nothing.
        restartScanner(isRightToolbarButtonEnabled = scannedPartsViewModel.scannedParts.value.isNotEmpty())
    }

    @Throws(Exception::class)
    suspend fun onPartScannerFinished() {
        // Only the empty case has an effect, throwing CCCBusinessLogicException, while a non-empty
        // list just traces.
        if (scannedPartsViewModel.scannedParts.value.isEmpty()) {
            throw CCCBusinessLogicException("No parts scanned")
        } else {
            tracerX.traceDebug("Receiving Parts...", "PartScanner")
        }
    }
}
