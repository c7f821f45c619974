/*
 * Loads a workfile's parts and its estimate, pairs parts with estimate lines into sorted line-item
 * view models, and publishes them through LiveData with a header and a status-count footer.
 * loadParts drives the path: getParts fetches parts and then the estimate, loadPartsInternal
 * screens the errors, and updateModel builds the models through the companion's createPartsModels,
 * recounts statuses, refreshes the filtered list and posts. applyFilter switches between the
 * unfiltered list and a status-filtered copy, and it shares selectedFilter, statusCounts and both
 * lists with the load path. dispose, reached from onCleared, disposes the estimate controller
 * once.
 */
package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.domainobjects.ItemAccountType
import com.belremex.cccone.domainobjects.PartLineItem
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belremex.cccone.app.async.IResult
import com.belremex.cccone.constants.EventNames
import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.Parts
import com.belremex.cccone.services.workfile.EstimateError
import com.belremex.cccone.services.workfile.IEstimateController
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.services.workfile.PartsError
import com.belremex.cccone.services.workfile.PartsErrorType
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.android.tools.joinByNewline
import com.belremex.framework.core.common.collections.ascendingComparison
import com.belremex.framework.core.common.collections.descendingComparison
import com.belremex.framework.core.common.collections.removeFirst
import java.util.Comparator
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The account type of [this] part line item
 *
 * @return The account type or null if not known
 */
fun PartLineItem?.toAccountType() : ItemAccountType? {
    // Matches the raw accountType against each enum entry's value. A null receiver, a null
    // accountType or an unmatched value all give null.
    return this?.accountType?.let() {
        when (it){
            ItemAccountType.PartAccount.value -> ItemAccountType.PartAccount
            ItemAccountType.LaborAccount.value -> ItemAccountType.LaborAccount
            ItemAccountType.MiscAccount.value -> ItemAccountType.MiscAccount
            else -> null
        }
    }
}

class PartsViewModel(
    private val workfileId: Long,
    val userType: EventNames.UserType,
    private val workfileService: IWorkfileService,
    val estimateController: IEstimateController,
    resolver: ResourceResolver
) : ViewModel(), IPartsViewModel, IDisposable {

    /**
     * Guards dispose so that estimateController.dispose runs only on the first call.
     */
    private var disposed = false

    /**
     * Changed by applyFilter. updateModel reads it to rebuild filteredViewModels after each load.
     */
    var selectedFilter = PartFilter.All

    private val noPartsErrorMessage = "No parts exist"

    /**
     * loadParts resets it to this same message on every call.
     */
    override var errorText: String? = noPartsErrorMessage

    /**
     * Holds only the models that match selectedFilter. It is left empty while the filter is All,
     * because getPartItemModels then reads unfilteredViewModels.
     */
    private var filteredViewModels: List<PartLineItemViewModel> = emptyList()

    /**
     * The full sorted list from the last successful updateModel. A load that yields an error
     * leaves the previous list in place.
     */
    private var unfilteredViewModels: List<PartLineItemViewModel> = emptyList()

    /**
     * Recomputed on each successful load and passed to the footer. applyFilter does not change it,
     * so the footer counts describe the unfiltered list.
     */
    private var statusCounts = StatusCounts(0, 0, 0, 0)

    private val mutablePartItems = MutableLiveData<List<PartItemLifecycleModel>>()
    /**
     * Exposes the mutable source as read-only. postValue is used so that updates can come from a
     * background coroutine.
     */
    override val partItems = mutablePartItems as LiveData<List<PartItemLifecycleModel>>

    private val footerModelFactory = PartsFooterViewModel.Factory(resolver)

    private val partItemModelFactory = PartLineItemViewModel.Factory(resolver)

    /**
     * Set true after a loadParts call returns, whether it succeeded or failed, and never reset
     * here. isNoPartsViewVisible uses it so the empty view stays hidden until a load has finished.
     */
    val partsLoadRequestCompleted: AtomicBoolean = AtomicBoolean(false)

    override val isNoPartsViewVisible: Boolean
        get() = partsLoadRequestCompleted.get() && unfilteredViewModels.isEmpty()

    private fun notifyPartsLoaded() {
        // The list is built at call time, so the posted value reflects the current filter.
        mutablePartItems.postValue(getPartItemModels())
    }

    /**
     * Example: with filter Ordered and two ordered models this returns [header, model1, model2,
     * footer]. An empty selection returns the empty list with no header or footer.
     */
    fun getPartItemModels(): List<PartItemLifecycleModel> {
        val vms = if (selectedFilter == PartFilter.All) unfilteredViewModels else filteredViewModels
        if (vms.isEmpty()) return vms

        // Copies into a new ArrayList so that inserting the header and footer never changes the
        // stored lists.
        return addHeaderAndFooter(ArrayList<PartItemLifecycleModel>(vms))
    }

    private fun addHeaderAndFooter(newLines: MutableList<PartItemLifecycleModel>): MutableList<PartItemLifecycleModel> {
        // The header is the same object every time. The footer is built fresh from the current
        // filter and counts.
        newLines.add(0, PartsHeaderViewModel)
        newLines.add(footerModelFactory.create(selectedFilter, statusCounts))
        return newLines
    }

    override fun applyFilter(newFilter: PartFilter) {
        // Reselecting the current filter returns early, so nothing is posted again.
        if (newFilter == selectedFilter) return

        selectedFilter = newFilter

        val status: PartStatus? = when (newFilter) {
            PartFilter.All -> null
            PartFilter.NotOrdered -> PartStatus.NotOrdered
            PartFilter.Ordered -> PartStatus.Ordered
            PartFilter.Received -> PartStatus.Received
        }

        // Choosing All clears the filtered list, because getPartItemModels then reads
        // unfilteredViewModels.
        filteredViewModels =
            if (newFilter == PartFilter.All) {
                emptyList()
            } else {
                // The filter runs over the last loaded list; a reload recomputes it for the
                // selected filter.
                unfilteredViewModels.filter { it.partStatus() == status }
            }

        // Posts even when the filtered result is empty. The observer then gets an empty list with
        // no header or footer.
        notifyPartsLoaded()
    }

    override suspend fun loadParts(): PartsOrEstimateError? {
        errorText = noPartsErrorMessage
        // also runs whenever loadPartsInternal returns, including when it returns an error, so
        // failed loads also set the completion flag. An exception thrown from the load skips it.
        return loadPartsInternal().also {
            partsLoadRequestCompleted.getAndSet(true)
        }
    }

    /** Loads parts and estimate, then propagates the results to the
     * internal models.
     *
     * @return The [PartsOrEstimateError] that occurred during load, if any. NULL otherwise.
     */
    private suspend fun loadPartsInternal(): PartsOrEstimateError? {

        // When it fails, getParts returns a single error and no data.
        val result = getParts()

        result.partsError?.let {
            return PartsOrEstimateError(it)
        }

        result.estimateError?.let {
            // Only estimate errors other than no-estimate or total loss end the load here.
            if (!it.isNoEstimateOrTotalLoss()) {
                return PartsOrEstimateError(it)
            }
        }

        val parts = result.parts
        val estimate = result.estimate

        val error = updateModel(parts, estimate)

        // Posts the current lists whether or not updateModel succeeded. On an error, the
        // previously loaded models stay shown.
        notifyPartsLoaded()

        // A model-building error, such as no parts created, is returned only after the post. The
        // caller gets the error while the UI keeps the old list.
        error?.let {
            return PartsOrEstimateError(it)
        }

        return null
    }

    private fun updateModel(parts: Parts?, estimate: Estimate?): PartsError? {

        // createPartsModels gives exactly one of models or error, which ModelsOrError's init
        // enforces.
        val (modelsResult, result) = createPartsModels(parts, estimate, partItemModelFactory)
        val models = modelsResult
        val err = result

        // Non-null models are never empty, because the companion returns a NoParts error for an
        // empty list.
        if (models != null) {

            // Counts come from the full list, before any filtering.
            updateStatusCounts(models)

            unfilteredViewModels = models

            // Reapplies the current filter to the new list, so a reload under Ordered shows only
            // the freshly loaded ordered parts.
            if (selectedFilter != PartFilter.All) {
                val status: PartStatus? = when (selectedFilter) {
                    PartFilter.All -> null
                    PartFilter.NotOrdered -> PartStatus.NotOrdered
                    PartFilter.Ordered -> PartStatus.Ordered
                    PartFilter.Received -> PartStatus.Received
                }
                filteredViewModels = models.filter { it.partStatus() == status }
            }

            mutablePartItems.postValue(getPartItemModels())

            return null
        }

        return err
    }

    private fun updateStatusCounts(models: List<PartLineItemViewModel>) {
        var statusNotOrderedCount = 0
        var statusOrderedCount = 0
        var statusReceivedCount = 0

        for (item in models) {
            // Example: statuses Received, Ordered, Ordered give StatusCounts(0, 2, 1, 3). The last
            // value is the list size.
            when(item.status) {
                PartStatus.Received -> statusReceivedCount++
                PartStatus.NotOrdered -> statusNotOrderedCount++
                PartStatus.Ordered -> statusOrderedCount++
            }
        }

        statusCounts = StatusCounts(
            statusNotOrderedCount,
            statusOrderedCount,
            statusReceivedCount,
            models.size
        )
    }

    private suspend fun getParts(): PartsAndEstimateResult {

        // Parts are fetched first. A parts error returns at once, and the estimate is not
        // requested.
        val partsResult = workfileService.getPartsAsync(workfileId)
        if (partsResult.error != null) return PartsAndEstimateResult(partsError = partsResult.error)

        val estimateResult = estimateController.getEstimate()

        estimateResult.error?.let {
            // A no-estimate or total-loss error is dropped, and the result carries whatever
            // estimate result came with it.
            if (!it.isNoEstimateOrTotalLoss()) return PartsAndEstimateResult(estimateError = it)
        }

        return PartsAndEstimateResult(
            parts = partsResult.result,
            estimate = estimateResult.result
        )
    }


    /**
     * Built by getParts. It carries either one error or the loaded data.
     */
    data class PartsAndEstimateResult(
        val partsError: PartsError? = null,
        val estimateError: EstimateError? = null,
        val parts: Parts? = null,
        val estimate: Estimate? = null
    )

    companion object {
        /**
         * Models that have a line number sort before those without one, and two numbered models
         * compare by line number. Between unnumbered models, an Ordered first item compares by
         * expected delivery date, latest first. Any other first item compares by description,
         * ascending. A missing date or description compares as equal. Example: line numbers 3,
         * null, 1 sort to 1, 3, null.
         */
        private val partsComparator = Comparator<PartLineItemViewModel?> { first, second ->

            val m: Int? = first?.lineNumber
            val n: Int? = second?.lineNumber

            when {
                (m == null || n == null) && (m != null || n != null) -> if (m != null) -1 else 1

                m != null && n != null -> m.ascendingComparison(n)

                first?.status == PartStatus.Ordered -> {
                    first.expectedDeliveryDate?.let { firstETA ->
                        // Sort from most recent ETA to least recent ETA for Ordered parts
                        firstETA.descendingComparison(second?.expectedDeliveryDate)
                    } ?: 0
                }

                else -> {
                    first?.partDescription?.let { firstDescription ->
                        firstDescription.ascendingComparison(second?.partDescription)
                    } ?: 0
                }
            }
        }

        /** Creates the part line item view models from the provided Parts and Estimate */
        fun createPartsModels(
            parts: Parts?,
            estimate: Estimate?,
            partItemModelFactory: PartLineItemViewModel.Factory
        ): ModelsOrError {

            // A null parts or estimate becomes a null list, which is handled as empty below.
            val models = createPartsModels(
                parts?.parts, estimate?.estimateLineItems, partItemModelFactory
            )

            return when {
                // When at least one model was created, any parse errors are discarded. When none
                // were created, they are joined by newlines into the NoParts error's info.
                models.models.isNotEmpty() -> ModelsOrError(models.models)
                else -> ModelsOrError(
                    PartsError(
                        PartsErrorType.NoParts,
                        info = "parse-errors: ${models.parseErrors.joinByNewline()}"
                    )
                )
            }
        }

        /** Creates the part line item view models from the provided PartLineItems and EstimateLineItems
         */
        fun createPartsModels(
            partLineItems: List<PartLineItem>?,
            estimateLinesItems: List<EstimateLineItem>?,
            partItemModelFactory: PartLineItemViewModel.Factory,
        ): ModelsAndErrors {
            // Copied into a mutable list so that matched parts can be removed. The parts left over
            // are handled by the orphan pass below.
            val parts = ArrayList(partLineItems ?: emptyList())
            val viewModels = mutableListOf<PartLineItemViewModel>()

            val errors = mutableListOf<String>()

            estimateLinesItems?.let { estimateLines ->
                for (estimateLineItem in estimateLines) {

                    // Set inside the predicate when a part is paired with this estimate line. The
                    // view model is created as a side effect just before the predicate returns
                    // true.
                    var foundPart = false

                    parts.removeFirst { part ->

                        if (part.toAccountType() == ItemAccountType.PartAccount) {

                            val lineKey = estimateLineItem.estimateLineKey
                            // Part numbers are compared without regard to case, by lowercasing
                            // them in the default locale.
                            val partNumber = part.partNumber?.lowercase(Locale.getDefault())
                            val estimateLineItemPartNumber = estimateLineItem.partNumber?.lowercase(Locale.getDefault())
                            val estimateLineItemPartAlt = estimateLineItem.altPartNumber?.lowercase(Locale.getDefault())

                            // A shared, non-null estimateLineKey is tried before part numbers. Two
                            // null keys do not match.
                            if (lineKey == part.estimateLineKey && lineKey != null) {

                                // If they both have the same estimateLineKey we can assume they are the exact same thing
                                createAndAppendPartVM(
                                    viewModels, partItemModelFactory, errors, part, estimateLineItem
                                )
                                foundPart = true

                                true
                            } else if (!partNumber.isNullOrEmpty()) {

                                // The estimate's alternate part number is checked before its
                                // primary one. A match on either pairs the part.
                                if (partNumber == estimateLineItemPartAlt) {
                                    // If the part from the estimate linked to the alt part number in the parts API,
                                    // we can assume the original part was replaced by the alt part
                                    createAndAppendPartVM(
                                        viewModels,
                                        partItemModelFactory,
                                        errors,
                                        part,
                                        estimateLineItem
                                    )
                                    foundPart = true
                                    true
                                } else if (partNumber == estimateLineItemPartNumber) {
                                    // If the part is the same in the parts API and the estimate,
                                    // we can link the two
                                    createAndAppendPartVM(
                                        viewModels,
                                        partItemModelFactory,
                                        errors,
                                        part,
                                        estimateLineItem
                                    )
                                    foundPart = true
                                    true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    }

                    // An unpaired estimate line becomes an estimate-only model only if its
                    // quantity and extended price are both positive and it is not marked not
                    // orderable. A null quantity or price counts as zero, and a null notOrderable
                    // counts as orderable. Example: quantity 2 with price 0.0 is skipped.
                    if (!foundPart) {

                        val qtyGreaterThanZeroAndPriceGreaterThanZero =
                            (estimateLineItem.quantity ?: 0) > 0 && (estimateLineItem.extPrice ?: 0.0) > 0.0

                        val orderableValue =
                            estimateLineItem.notOrderable == null || !estimateLineItem.notOrderable!!

                        if (qtyGreaterThanZeroAndPriceGreaterThanZero && orderableValue) {
                            // part could not be found in the parts API, only the estimate
                            // this estimate item has a quantity greater than zero
                            // that price is greater than zero
                            // and the item is orderable
                            val estimatePartVM = partItemModelFactory.create(estimateLineItem)
                            viewModels.add(estimatePartVM)
                        }
                    }
                }
            }

            // anything left over in the parts list that didn't match an estimate line item
            // those are orphaned items
            for (part in parts) {

                // If creating one leftover model fails, the failure is recorded and the loop goes
                // on with the rest.
                try {
                    // Only PartAccount parts are kept. Labor, misc and unknown account types are
                    // dropped.
                    if (ItemAccountType.PartAccount.value == part.accountType) {
                        // only include parts where the account type is PartAccount

                        viewModels.add(partItemModelFactory.create(part))
                    }
                } catch (ex: Exception) {
                    errors.add(
                        "Could not create PartLineItemVieModel with part and estimate because the part status could not be determined. $ex"
                    )
                }
            }

            // sort the item view models by line item num
            viewModels.sortWith(partsComparator)
            // Models come back sorted. Errors come back in the order they occurred.
            return ModelsAndErrors(viewModels, errors)
        }

        private fun createAndAppendPartVM(
            viewModels: MutableList<PartLineItemViewModel>,
            partItemModelFactory: PartLineItemViewModel.Factory,
            errors: MutableList<String>,
            part: PartLineItem,
            estimateLineItem: EstimateLineItem,
        ) {
            // Even when creation fails here, the predicate still returns true. The part is
            // consumed, and no estimate-only model is made for that line.
            try {
                viewModels.add(partItemModelFactory.create(part, estimateLineItem))
            } catch (ex: Throwable) {
                errors.add(
                    "Could not create PartLineItemViewModel with part and estimate because the part status could not be determined. $ex"
                )
            }

        }
    }

    @SuppressLint("NotConstructor")
    class Factory(
        private val workfileId: Long,
        private val userType: EventNames.UserType,
        private val workfileService: IWorkfileService,
        private val estimateController: IEstimateController,
        private val resolver: ResourceResolver
    ) : IPartsViewModelFactory {

        /**
         * Ignores modelClass and always builds a PartsViewModel from the stored arguments.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PartsViewModel(
                this.workfileId,
                this.userType,
                this.workfileService,
                this.estimateController,
                this.resolver
            ) as T
        }
    }

    /**
     * Clearing the ViewModel disposes it, which releases the estimate controller.
     */
    override fun onCleared() {
        super.onCleared()
        this.dispose()
    }

    override fun isDisposed() = disposed

    override fun dispose() {
        if (!this.disposed) {
            disposed = true
            estimateController.dispose()
        }
    }

    data class ModelsOrError private constructor(
        override val result: List<PartLineItemViewModel>?,
        override val error: PartsError?
    ) : IResult<List<PartLineItemViewModel>> {

        /**
         * Exactly one of result or error must be set. The private primary constructor, together
         * with the two public ones, keeps callers within that rule.
         */
        init {
            if ((result != null && error != null) || (result == null && error == null)) {
                throw IllegalStateException("ModelsOrError constraint violated. result=$result, error=$error")
            }
        }

        constructor(result: List<PartLineItemViewModel>) : this(
            result,
            null
        )

        constructor(error: PartsError) : this(
            null,
            error
        )
    }

    /**
     * Unlike ModelsOrError, it carries both the models and every creation error that was
     * collected.
     */
    data class ModelsAndErrors(
        val models: List<PartLineItemViewModel>,
        val parseErrors: List<String>
    )
}
