package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch

import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.vendor.IVendorService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds vendor search state for the invoice detail screen. A missing initial state starts from a
 * default VendorSearchModel.
 */
class VendorSearchViewModel(
    initialState: VendorSearchModel? = null,
    private val vendorService: IVendorService,
    private val vendorSearchModelFactory: VendorSearchModelFactory
) : CCCSharedViewModelBase() {

    val emptySearchResultsTitle = "No results found"
    val emptySearchResultsSubTitle = "Try searching by different criteria"

    /**
     * Keyed by repair order id. Entries are never evicted or refreshed, so a repair order's
     * vendors are fetched at most once per view model.
     */
    private val vendorsByROCache = HashMap<Long, List<VendorModel>>()

    private val _model = MutableStateFlow(initialState ?: VendorSearchModel())
    val model: StateFlow<VendorSearchModel> = _model.asStateFlow()

    override suspend fun onActivated() {
        // Activation replaces the whole model, discarding any initial state, search results or
        // selection.
        _model.value = vendorSearchModelFactory.createInstance()
    }

    /**
     * Filters the full vendor list into the search results, so each search starts from every
     * vendor. An empty criteria keeps every vendor.
     */
    fun search(criteria: String) {
        val lowerCaseCriteria = criteria.lowercase()
        // Case-insensitive match on the vendor name
        val searchResultVendors = _model.value.vendors.filter { vendor -> vendor.name.lowercase().contains(lowerCaseCriteria) }
        _model.value = model.value.copy(searchResults = searchResultVendors)
    }

    /**
     * A cached empty list still counts as a hit, so an empty result is not fetched again.
     */
    suspend fun searchRepairOrderVendors(repairOrderId: Long) {
        // Check cache
        val cachedVendorsForRO = vendorsByROCache[repairOrderId]
        if (cachedVendorsForRO != null) {
            tracerX.traceDebug("Vendors found in cache for RO: $repairOrderId")

            // Update the model for RO vendors
            _model.value = model.value.copy(repairOrderVendors = cachedVendorsForRO)

        } else {
            tracerX.traceDebug("Vendors NOT found in cache for RO: $repairOrderId.  Getting vendors...")

            // Get vendors from vendor service and store in cache
            // Sort them by Name
            // Map the Vendors to VendorModels
            val vendorsForRO = vendorService.getVendorsByRepairOrder(repairOrderId).sortedBy { it.name }.map { vendor -> VendorModel.fromVendor(vendor) }
            vendorsByROCache[repairOrderId] = vendorsForRO

            // Update the model for RO vendors
            _model.value = model.value.copy(repairOrderVendors = vendorsForRO)
        }
    }

    fun clear() {
        // Only the search results are emptied. Repair order vendors and the selection are kept.
        _model.value = model.value.copy(searchResults = emptyList())
    }

    fun onVendorSelected(vendor: VendorModel) {
        _model.value = model.value.copy(selectedVendor = vendor)
    }
}
