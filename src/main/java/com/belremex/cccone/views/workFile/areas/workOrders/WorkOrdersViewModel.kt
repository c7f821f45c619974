package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.constants.EventNames
import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.GenericLineSourceType
import com.belremex.cccone.domainobjects.WorkOrder
import com.belremex.cccone.domainobjects.WorkOrderDetailsLineItem
import com.belremex.cccone.domainobjects.WorkerType
import com.belremex.cccone.domainobjects.asLineType
import com.belremex.cccone.domainobjects.asWorkerType
import com.belremex.cccone.services.workfile.EstimateErrorType
import com.belremex.cccone.services.workfile.IEstimateController
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.services.workfile.WorkOrdersError
import com.belremex.cccone.services.workfile.WorkfileError
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsFinalItemDto
import com.belremex.cccone.views.workFile.areas.workOrders.details.toEstimateLineItemDto
import com.belremex.cccone.views.workFile.areas.workOrders.details.toWorkOrderDetailsLineItemDto
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.compactMap
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import java.util.concurrent.atomic.AtomicBoolean

class WorkOrdersViewModel(private val estimateController: IEstimateController,
                          private val settings: WorkOrdersSettings,
                          private val workfileService: IWorkfileService,
                          private val workfile: WorkfileViewModel,
                          appViewModel: AppViewModel,
                          resources: ResourceResolver
) : IWorkOrdersViewModel {
    override var workOrders: List<WorkOrderViewModel> = listOf()
    override val userType = workfile.currentUserType
    override val emptyWorkOrdersErrorText = resources.getString(R.string.emptyWorkOrders)
    override val viewLaborAsUnits = appViewModel.selectedRepairFacilityViewModel?.showLaborAsUnits ?: false

    private val currentUserWorkerId = appViewModel.workerId
    private val isUserTechnician = appViewModel.isUserTechnician
    private val currentUser = appViewModel.user

    override val workOrdersLoadRequestCompleted = AtomicBoolean(false)

    companion object {
        fun matchWorkOrderDetailsWithEstimateLines(workOrderLines: List<WorkOrderDetailsLineItem>,
                                                   estimateLines: List<EstimateLineItem>?,
                                                   showAssignedHours: Boolean): List<WorkOrderDetailsFinalItemDto> {
            // With no estimate lines, nothing can match, so every line is returned flat in input
            // order with no header flag.
            if (estimateLines.isNullOrEmpty()) {
                return workOrderLines.map { WorkOrderDetailsFinalItemDto(it.toWorkOrderDetailsLineItemDto(), null, showAssignedHours, false) }
            }

            // Step 1: Map every work order line item to a dto. Spread them into groups, either an individual line or a group with a header
            val groupOfLines = Grouping(null, null)
            val mappedWorkOrderLines = workOrderLines.compactMap { currentWorkOrderLine ->
                // Multiple dtos can have the same line key, we want to group them for later
                val currentLinkedEstimateLine = currentWorkOrderLine.estimateLineKey?.let { estimateLineKey ->
                    estimateLines.find { estimateLine -> estimateLine.estimateLineKey == estimateLineKey }
                }
                        ?: // Non matching lines will be grouped
                        return@compactMap null.also {
                            groupOfLines.items.add(WorkOrderDetailsFinalItemDto(currentWorkOrderLine.toWorkOrderDetailsLineItemDto(), null, showAssignedHours, false))
                        }

                return@compactMap WorkOrderDetailsFinalItemDto(currentWorkOrderLine.toWorkOrderDetailsLineItemDto(),
                                                               currentLinkedEstimateLine.toEstimateLineItemDto(),
                                                               showAssignedHours,
                                                               GenericLineSourceType.Header == currentLinkedEstimateLine.lineType?.asLineType())
            }.sortedWith { dtoWrapper1, dtoWrapper2 -> dtoWrapper1.estimateItem!!.lineNumber!!.compareTo(dtoWrapper2.estimateItem!!.lineNumber!!) }

            // Lists starts and ends here, nothing to group, return the initial list
            if (mappedWorkOrderLines.isEmpty()) {
                // Every work order line was unmatched, so the ungrouped items from groupOfLines
                // are discarded and the lines are returned in input order instead.
                return workOrderLines.map { WorkOrderDetailsFinalItemDto(it.toWorkOrderDetailsLineItemDto(), null, showAssignedHours, false) }
            }

            // Step 2: Build chunks of line item grouping data, this will be used later to know if an estimate line should be grouped with other items
            val estimateLineGrouping = estimateLines.compactMap { estimateLineItem ->
                return@compactMap if (estimateLineItem.lineType?.asLineType() == GenericLineSourceType.Header) {
                    // Throws if a header estimate line has no line number.
                    Grouping(estimateLineItem.toEstimateLineItemDto().let { estimateLineItemDto -> WorkOrderDetailsFinalItemDto.createHeaderItem(estimateLineItemDto, showAssignedHours) }, estimateLineItem.lineNumber!!.toInt())
                } else {
                    null
                }
            }.sortedBy { it.headerLineNumber }

            // No header lines in the estimate, nothing to group, return all ungrouped items
            if (estimateLineGrouping.isEmpty()) {
                // Matched items stay sorted by estimate line number, followed by the unmatched
                // ones in input order.
                return mappedWorkOrderLines.plus(groupOfLines.items)
            }

            // Step 3: Having our root structure set up, regroup the grouped items in order
            val mappedWorkOrderLinesWithHeaderGrouping = mutableListOf<WorkOrderDetailsFinalItemDto>()
            mappedWorkOrderLines.forEach { mappedWorkOrderLineItem ->
                for (idx in estimateLineGrouping.indices.reversed()) {
                    val grouping = estimateLineGrouping[idx]
                    val headerLineNumber = grouping.headerLineNumber
                            ?: continue // no grouping available, will take the next one that has a header

                    // The closest header above the line item owns it, add it to the group
                    if (mappedWorkOrderLineItem.estimateItem!!.lineNumber!! > headerLineNumber) {
                        grouping.items.add(mappedWorkOrderLineItem)
                        return@forEach
                    }
                }

                // Reached only when no header precedes the item, so items above the first header
                // stay in the plain list.
                mappedWorkOrderLinesWithHeaderGrouping.add(mappedWorkOrderLineItem)
            }
            val groupedListItems = estimateLineGrouping.compactMap { mappedGroup ->
                return@compactMap if (mappedGroup.headerLineNumber != null) {
                    // If the current list is containing more than one element it's considered to be a group, if not it's an ungrouped item
                    if (mappedGroup.items.size > 1) mappedGroup.items else null
                } else {
                    // Only the null-header grouping takes this branch; header groupings built in
                    // step 2 always have a line number.
                    mappedGroup.items
                }
            }.flatten()

            // Step 4: Merge the groupings into one big grouping list
            val finalGroupedList = mappedWorkOrderLinesWithHeaderGrouping.plus(groupedListItems)
            // Order of the result: ungrouped matched items, then each header with its items in
            // header order, then unmatched lines.
            return finalGroupedList.plus(groupOfLines.items)
        }
    }

    override suspend fun loadWorkOrdersAsync(): WorkOrdersError? {
        val error = loadWorkOrdersInternalAsync()
        // Set even when loading failed, so it marks that a request finished, not that it
        // succeeded.
        workOrdersLoadRequestCompleted.getAndSet(true)
        return error
    }

    private suspend fun loadWorkOrdersInternalAsync(): WorkOrdersError? {
        val workOrdersResult = workfileService.getWorkOrdersAsync(workfile.id)
        if (workOrdersResult.error != null) return workOrdersResult.error

        // workOrders is replaced only on success; on error the previous list is kept.
        workOrders = updateModel(workOrdersResult.result!!)

        return null
    }

    override suspend fun getWorkOrderDetails(laborAssignmentId: Long): ParcelDataOrError {
        // Load the work order details and the estimate
        val loadedData = loadWorkOrderDetailsData(laborAssignmentId)
        if (loadedData.hasError()) {
            // The work order details error wins when both are set.
            val error: WorkfileError? =
                    loadedData.workOrderDetailsError ?: loadedData.estimateError
            return ParcelDataOrError(error = error)
        }

        // Match the work order lines with the estimate lines and return
        val workOrders = loadedData.workOrderDetails!!.items
        val estimate = loadedData.estimate
        val workOrderLineItems = matchWorkOrderDetailsWithEstimateLines(workOrders,
                                                                        estimate?.estimateLineItems,
                                                                        !settings.shouldHideAssignedHoursForTechnicians)

        return ParcelDataOrError(workOrderLineItems)
    }

    /**
     * Create a WorkOrderDetailsAndEstimateResult from the work order details and the estimate
     */
    private suspend fun loadWorkOrderDetailsData(laborAssignmentId: Long): WorkOrderDetailsAndEstimateResult {
        // Get work order details
        val workOrderDetailsResult = workfileService.getWorkOrderDetailsAsync(workfile.id, laborAssignmentId)
        if (workOrderDetailsResult.error != null) {
            // The estimate is not requested when the details failed.
            return WorkOrderDetailsAndEstimateResult(workOrderDetailsResult.error!!)
        }

        // Load the estimate
        val estimateResult = estimateController.getEstimate()
        // A missing estimate is not an error; details still load and the lines are returned
        // ungrouped.
        if (estimateResult.error != null && estimateResult.error!!.type != EstimateErrorType.NoEstimate) {
            return WorkOrderDetailsAndEstimateResult(estimateResult.error!!)
        }

        // Create view entities
        return WorkOrderDetailsAndEstimateResult(workOrderDetailsResult.result!!, estimateResult.result)
    }

    private fun updateModel(workOrders: List<WorkOrder>): List<WorkOrderViewModel> {
        // Users who can view everything always get assigned hours, regardless of the technician
        // setting.
        val canViewAll = canViewAllWorkOrders()
        return if (canViewAll) {
            buildAndFilterModels(workOrders, true)
        } else {
            // Techs should only see their own work orders. Determine how to filter based on user info
            val shouldShowAssignedHours = !(userType == EventNames.UserType.Technician && settings.shouldHideAssignedHoursForTechnicians)
            buildAndFilterModels(workOrders, shouldShowAssignedHours) { workOrder ->
                val type = workOrder.workerType.asWorkerType()
                if (type != null) {
                    when {
                        // A worker order is shown only when it is assigned to this exact worker
                        // id.
                        type == WorkerType.Worker && workOrder.abstractWorkerId == this.currentUserWorkerId -> true
                        type == WorkerType.Team -> {
                            if (workOrder.isTeamMember != null) {
                                workOrder.isTeamMember!! // Let user view all teams they belong to
                            } else {
                                // Unknown team membership is traced and the order is hidden, not
                                // shown.
                                Tracer.traceError(CCCBusinessLogicException("Unable to determine if the user is part of a team for work order: ${workOrder.laborAssignmentId}"), "WorkOrdersViewModel::buildAndFilterModels error")
                                false
                            }
                        }
                        else -> false
                    }
                } else {
                    false
                }
            }
        }
    }

    /**
     * Build the list of work orders to be displayed
     * @param workOrders the list of work orders to build the viewModels from
     * @param shouldShowAssignedHours flag to display the hours in the title
     * @param selector a filter to select the work orders to display
     */
    private fun buildAndFilterModels(
        workOrders: List<WorkOrder>,
        shouldShowAssignedHours: Boolean,
        selector: ((WorkOrder) -> Boolean)? = null
    ): MutableList<WorkOrderViewModel> {
        // Keep the list order and set the data
        val models = mutableListOf<WorkOrderViewModel>()
        workOrders.forEach { workOrder ->
            if (selector?.invoke(workOrder) != false) {
                models.add(WorkOrderViewModel.create(workOrder, shouldShowAssignedHours))
            }
        }
        // Case-insensitive sort by worker name, so the service's original order is not preserved
        // across names.
        models.sortBy { it.workerName.lowercase() }
        // Only the final model is flagged; an empty list flags nothing.
        models.lastOrNull()?.let { it.isLastInList = true }
        return models
    }

    /**
     * Determine if the current user can view all work orders or only their own work orders
     * @returns true if user can view all work orders, false if only their own
     */
    private fun canViewAllWorkOrders(): Boolean {
        // Technicians are restricted even when they hold any of the permissions below.
        if (isUserTechnician) {
            return false
        }

        return currentUser.hasPermission("MANAGE_LABOR_ASSIGNMENTS") ||
               currentUser.hasPermission("VIEW_WAGE_INFO") ||
               currentUser.hasPermission("MANAGE_LABOR_DASHBOARD")
    }

    private data class Grouping(val headerItem: WorkOrderDetailsFinalItemDto?,
                                val headerLineNumber: Int?) {
        // A header grouping starts with its header item
        val items = listOfNotNull(headerItem).toMutableList()
    }
}
