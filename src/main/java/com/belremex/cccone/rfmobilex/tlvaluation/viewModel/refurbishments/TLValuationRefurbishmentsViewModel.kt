/*
 * Holds the refurbishment section of a valuation request in a single StateFlow, and applies each
 * user action by replacing the whole model value. Selecting or adding an item builds a detail
 * model through TLValuationRefurbishmentDetailModelFactory and stores it as selectedRefurbishment;
 * dismissing either screen clears it. Edits, additions and deletions all go through replaceItem,
 * which rewrites the matching entry in allRefurbishments. A deletion turns the entry into a stub
 * rather than removing it. The parent request view model supplies claim info and submission status
 * to the detail, and is given the new state on activation and when the browser is dismissed.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRefurbishmentCategory
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequestStatus
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbEngineType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbInteriorType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbPaintType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.purchaseDateRefurbishmentOptions
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailModelFactory
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.ITLValuationRequestSectionViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * View model for refurbishment items.
 */
class TLValuationRefurbishmentsViewModel internal constructor(
    initialState: TLValuationRefurbishmentsModel,
    private val parent: TLValuationRequestViewModel
) : CCCSharedViewModelBase(), ITLValuationRequestSectionViewModel {

    /**
     * The only mutable state here: every action writes a new value, and observers read it through
     * the read-only model below.
     */
    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<TLValuationRefurbishmentsModel>
        = _model.asStateFlow()

    /**
     * Returns the flag stored in the model rather than calling validate, so it reflects the last
     * write by onActivated, onDismissed, addNewRefurbishment, deleteItem or updateRefurbishment.
     */
    override val isCompleted: Boolean
        get() = model.value.isCompleted

    /**
     * Completion is recomputed before reporting to the parent, so the parent receives a model
     * whose flag matches its current list.
     */
    override suspend fun onActivated() {
        super.onActivated()

        // Update model validation.
        _model.value = model.value.copy(
            isCompleted = validate()
        )

        parent.onRefurbishmentsModelChanged(model.value)
    }

    /**
     * Complete only when the refurbishments list is non-empty; this reads refurbishments, whereas
     * edits are applied to allRefurbishments.
     */
    private fun validate(): Boolean {
        return model.value.refurbishments.isNotEmpty()
    }

    /**
     * Delegates to the model's own updateReadOnly and does not notify the parent.
     */
    internal fun updateReadOnly(isReadOnly: Boolean) {
        _model.value = model.value.updateReadOnly(isReadOnly)
    }

    /**
     * Occurs when refurbishment browser is getting dismissed.
     */
    fun onDismissed() {
        // Close the detail and update model validation.
        _model.value = model.value.copy(
            selectedRefurbishment = null,
            isCompleted = validate()
        )

        // Reported after selectedRefurbishment is cleared, so the parent never receives an open
        // detail from this path.
        parent.onRefurbishmentsModelChanged(model.value)
    }

    /**
     * Occurs when refurbishment detail is getting dismissed.
     */
    @Throws(Exception::class)
    fun onRefurbishmentDetailDismissed() {
        // Close the detail.
        _model.value = model.value.copy(
            selectedRefurbishment = null
        )
    }

    /**
     * Occurs when refurbishment changes.
     *
     * @param value The refurbishment modified.
     */
    @Throws(Exception::class)
    internal fun updateRefurbishment(value: TLValuationRefurbishmentModel) {
        // Replace item.
        val list = replaceItem(value.id, value)

        // Update model.
        _model.value = model.value.updateRefurbishments(
            refurbishments = list,
            selectedRefurbishment = model.value.selectedRefurbishment,
            isCompleted = model.value.isCompleted
        )
    }

    /**
     * Occurs when a refurbishment is selected.
     *
     * @param item The item selected
     */
    fun onRefurbishmentSelected(item: TLValuationRefurbishmentModel) {
        // The detail is read-only whenever the parent request status is anything other than
        // NotSubmitted. The full allRefurbishments list is passed so the factory can hide
        // categories already in use.
        _model.value = model.value.copy(
            selectedRefurbishment = TLValuationRefurbishmentDetailModelFactory().createInstance(
                refurbishments = model.value.allRefurbishments,
                refurbishment = item,
                claimInfo = parent.model.value.claimInfo,
                isReadOnly = parent.model.value.status != TLValuationRequestStatus.NotSubmitted,
                vehicleTypeCode = model.value.vehicleTypeCode
            )
        )
    }

    /**
     * Occurs when adding a new refurbishment is requested.
     */
    @OptIn(ExperimentalUuidApi::class)
    fun onAddRefurbishmentPressed() {
        // Create model for additional refurbishment.
        _model.value = model.value.copy(
            selectedRefurbishment = TLValuationRefurbishmentDetailModelFactory().createInstance(
                refurbishments = model.value.allRefurbishments,
                refurbishment = TLValuationRefurbishmentModel(
                    id = Uuid.random().toString(),
                    complete = true
                ),
                claimInfo = parent.model.value.claimInfo,
                isReadOnly = parent.model.value.status != TLValuationRequestStatus.NotSubmitted,
                vehicleTypeCode = model.value.vehicleTypeCode
            )
        )
    }

    /**
     * Add a new refurbishment to the collection.
     *
     * @param item The refurbishment to add to the collection.
     */
    fun addNewRefurbishment(item: TLValuationRefurbishmentModel) {
        // Replace item.
        val list = replaceItem(item.id, item)

        // Update model.
        _model.value = model.value.updateRefurbishments(
            refurbishments = list,
            selectedRefurbishment = null,
            isCompleted = true
        )
    }

    /**
     * With two non-stub items, deleting one leaves one non-stub entry and completion stays true.
     * Deleting the last one leaves only stubs, and completion becomes false. An id that is not in
     * the list leaves the list unchanged.
     */
    @Throws(Exception::class)
    internal fun deleteItem(refurbishment: TLValuationRefurbishmentModel) {
        // Replace item with a stub.
        val list = replaceItem(refurbishment.id, null)

        // Update model; valid while any non-stub refurbishment remains.
        _model.value = model.value.updateRefurbishments(
            refurbishments = list,
            selectedRefurbishment = null,
            isCompleted = list.any { !it.isStub }
        )
    }

    /**
     * Works on a copy of allRefurbishments and returns it without touching the model; callers
     * store the result themselves. If no entry has the given id, the copy comes back unchanged.
     */
    internal fun replaceItem(id: String, with: TLValuationRefurbishmentModel?): List<TLValuationRefurbishmentModel> {
        val list = model.value.allRefurbishments.toMutableList()
        val index = list.indexOfFirst { it.id == id }
        if (index == -1) {
            return list
        }
        // A non-null value is merged onto the existing entry. Null builds a stub that keeps the id
        // and category and sets the type field of the matching category to its none value, leaving
        // the other two null. It sets shouldSaveDate to false only for categories in
        // purchaseDateRefurbishmentOptions.
        list[index] = with?.let { list[index].merge(it) } ?: list[index].let {
            TLValuationRefurbishmentModel(
                id = it.id,
                complete = true,
                category = it.category,
                engineType = if (it.category == TLValuationRefurbishmentCategory.RebuiltEngine)
                    TotalLossRefurbEngineType.FuelNone else null,
                interiorType = if (it.category == TLValuationRefurbishmentCategory.ReconditionedInterior)
                    TotalLossRefurbInteriorType.None else null,
                paintType = if (it.category == TLValuationRefurbishmentCategory.NewPaint)
                    TotalLossRefurbPaintType.None else null,
                shouldSaveDate = if (it.category != null && purchaseDateRefurbishmentOptions.contains(it.category))
                    false else null,
                isStub = true
            )
        }
        return list
    }
}
