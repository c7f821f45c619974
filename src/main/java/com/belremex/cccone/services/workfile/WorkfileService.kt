/*
 * Wraps the workfile REST API with validation and upkeep of the most-recently-used (MRU) workfile
 * cache. A download is accepted only if it belongs to the selected repair facility and passes the
 * central-review check. An open workfile can then be saved to the MRU cache, while a closed one is
 * removed from it and rejected. Create and update remove closed results from the cache. Estimate,
 * parts and work-order lookups never throw on a bad response; they return a result object holding
 * either the data or a typed error.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.CentralReviewStatus
import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.domainobjects.OpportunityCreateRequest
import com.belremex.cccone.domainobjects.Parts
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkOrder
import com.belremex.cccone.domainobjects.WorkOrderDetails
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.exceptions.WorkfileLoadException
import com.belremex.framework.core.common.objectmodel.Function1
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

class WorkfileService @Inject constructor(private val workFileRestApi: WorkFileRestApi,
                                          private val mruWorkfilesService: IMruWorkfilesService,
                                          private val appViewModel: AppViewModel,
                                          private val analyticsService: IAnalyticsService,
                                          private val clientFeatureService: IClientFeatureService
): IWorkfileService
{
    /**
     * downloads a workfile from the backend for a given workfile ID
     * @param workfileId ID of the workfile to download
     */
    override suspend fun downloadWorkfileAsync(workfileId: Long, mruCacheItemBuilder: Function1<WorkFile, WorkfileMetaData>?): WorkFile?{
        Tracer.traceInfo("downloading workfile for ID(%d)...", workfileId)
        // The perf trace measures only the network request and is started before the call so that
        // its duration covers the full round trip.
        val workfilePerfTrace = analyticsService.newPerfTrace("workfile_network_request", "Workfile")
        workfilePerfTrace.start()
        val result = workFileRestApi.getWorkFileAsync(workfileId)

        // A null response ends the download with a null result, before any location, review or
        // status check runs.
        val workfile = result.response ?: return null
        workfilePerfTrace.stop()

        Tracer.traceInfo("successfully retrieved workfile with id $workfileId")
        Tracer.traceInfo("perf-trace: workfile_network_request in ${workfilePerfTrace.durationMillis}ms")


        val selectedRepairFacility = appViewModel.selectedRepairFacility

        // If no repair facility is selected, this is false, so the download is rejected just as it
        // would be for a workfile from another facility.
        val isSameLocation = selectedRepairFacility != null && selectedRepairFacility.id == workfile.repairFacilityID

        // we need to perform two validations:
        // 1. whether the workfile was found in the selected location (from current location picker)
        if (!isSameLocation){
            throw CCCBusinessLogicException("The workfile is not available at this location.")
        }

        // 2. whether the Change Request feature is enabled or the workfile's central-review status is not Action Required
        if (CentralReviewStatus.ActionRequired == workfile.centralReviewStatus && !clientFeatureService.isClientFeatureEnabled("48898587-2eb9-43fa-888b-fd942ab4930f")) {
            throw CCCBusinessLogicException("Workfile has a pending change request and cannot be edited.")
        }

        // Only files with the open status are handed back to the caller. Every other status goes
        // through the MRU removal below and then ends in an exception.
        if (workfile.status == FileStatus.FILE_STATUS_OPEN) {

            if (mruCacheItemBuilder == null) {
                // no mru-cache item was provided, so we can return the workfile directly
                return workfile
            }

            // Building or saving the cache entry is best effort: any failure is logged, and the
            // workfile is still returned to the caller.
            try {
                val workfileMetadata = mruCacheItemBuilder.invoke(workfile)
                mruWorkfilesService.saveAsync(workfileMetadata)
            } catch (ex: Exception) {
                Tracer.traceError(ex, "Failed to save workfile Id('%d') to MruService", workfileId)
                return workfile
            }

            Tracer.traceInfo("Successfully saved workfile to MruService")
            return workfile
        } else {

            // because this is an already closed file, we need to remove it from MRU-cache
            handleClosedWorkfile(workfile)

            throw CCCBusinessLogicException("The workfile is closed and no longer available.")
        }
    }

    /**
     * creates an opportunity at backend, thereby creates a workfile
     * @param request
     * @param vinCaptureMode
     * @return WorkFile
     */
    override suspend fun createOpportunityAsync(request: OpportunityCreateRequest, vinCaptureMode: VinCaptureMode): WorkFile {
        // Unlike the download path, this does not check the repair facility or the central-review
        // status.
        val result = workFileRestApi.createOpportunityAsync(request)

        // The API's error state is checked before the response, so a failed call surfaces its own
        // message and code rather than the generic load failure below.
        if(result.hasError()){
            throw CCCBusinessLogicException(result.errorMessage, result.errorCode)
        }


        val workfile = result.response ?: throw WorkfileLoadException(WorkfileLoadException.Type.Generic, null, "Could not retrieve workfile from service method createOpportunity")
        // A newly created workfile that is already closed is removed from the MRU cache. An open
        // one is returned without being added to the cache.
        completeAndSaveIfPossible(workfile)
        return workfile
    }

    // The location check runs before the network call, so an update for another facility never
    // reaches the backend.
    override suspend fun updateWorkFileAsync(workfile: WorkFile): WorkFile {
        // Ensure we are connected to the correct location
        val selectedFacilityId = checkNotNull(appViewModel.selectedRepairFacility){
            "selected repair facility was not set"
        }

        // With no facility selected, checkNotNull throws IllegalStateException. A selected
        // facility that does not match the workfile throws IncorrectLocation instead.
        if(selectedFacilityId.id != workfile.repairFacilityID){
            throw WorkfileLoadException(WorkfileLoadException.Type.IncorrectLocation)
        }

        // Only a null response is treated as a failure here; the result's error state is not
        // consulted.
        val updatedWorkfile = workFileRestApi.updateWorkFileAsync(workfile).response ?: throw WorkfileLoadException(
            WorkfileLoadException.Type.Generic,
            null,
            "api call succeeded but WorkFile is null"
        )
        completeAndSaveIfPossible(updatedWorkfile)
        return updatedWorkfile
    }

    override suspend fun saveWorkfileToMruAsync(workfile: WorkFile) {
        // Builds the cache entry directly from the workfile, with the current user's technician
        // flag. This is the same save that download performs through a caller-supplied builder.
        val workfileMetadata = WorkfileMetaData(workfile, appViewModel.isUserTechnician)
        mruWorkfilesService.saveAsync(workfileMetadata)
    }

    // Only the closed branch does anything. Open workfiles pass through untouched and are not
    // saved to the MRU cache here.
    private suspend fun completeAndSaveIfPossible(workfile: WorkFile) {
        // If the file has closed then remove it from the local store
        when (workfile.status == FileStatus.FILE_STATUS_OPEN) {
            false -> handleClosedWorkfile(workfile)
            true -> {}
        }
    }

    private suspend fun handleClosedWorkfile(workfile: WorkFile) {
        try {
            // A null id fails here, and that error is wrapped in the CCCException below. When
            // removeAsync returns false, for example if the file was never cached, nothing is
            // logged and no error is raised.
            if (mruWorkfilesService.removeAsync(workfile.id!!)) {
                Tracer.traceInfo("Successfully removed workfile: ${workfile.id} from MRU")
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            throw CCCException("unable to remove workfile from MRU-cache ${workfile.id}", ex)
        }
    }

    /**
     * given a workfileId, get the estimate associated with it
     * @param workfileId of workfile
     * @return EstimateResult
     */
     override suspend fun getEstimateAsync(workfileId: Long): EstimateResult {

        val result = workFileRestApi.getEstimateAsync(workfileId)

        // A response of any other type becomes null through the safe cast, and so falls into the
        // Generic error below.
        val estimate: Estimate? = result.response as? Estimate

        // Every error result wraps a CCCBusinessLogicException built from the API's message and
        // code. These can be empty when the call itself succeeded but the content is unusable.
        if (result.hasError() || estimate == null) {
            return EstimateResult(
                null,
                EstimateError(
                    EstimateErrorType.Generic, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                    "estimate-API fails to provide a domain object of type Estimate. Object type is $estimate"
                )
            )
        }

        if (estimate.estimateLineItems == null) {
            return EstimateResult(
                null,
                EstimateError(
                    EstimateErrorType.NoEstimate, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                    "no estimate-API list"
                )
            )
        }

        // A null list was handled above, so only an empty list reaches this branch. Example: an
        // empty list with isTotalLoss true yields TotalLoss, while the same list with isTotalLoss
        // false yields NoEstimate, treated as a deleted estimate.
        if (estimate.estimateLineItems.isNullOrEmpty()) {
            return if (estimate.isTotalLoss) {
                EstimateResult(
                    null,
                    EstimateError(
                        EstimateErrorType.TotalLoss, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                        "empty estimate-API list (total-loss)"
                    )
                )
            } else {
                EstimateResult(
                    null,
                    EstimateError(
                        EstimateErrorType.NoEstimate, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                        "empty estimate-API list (deleted-estimate)"
                    )
                )
            }
        }
        // Success: the estimate has at least one line item.
        return EstimateResult(estimate, null)
    }

    /**
     * Get the parts for the workfile with the given workfile Id
     * @return PartsResult
     */
     override suspend fun getPartsAsync(workfileId: Long): PartsResult {
        val result = workFileRestApi.getPartsAsync(workfileId)

        val parts: Parts? = result.response as? Parts

        if (result.hasError() || parts == null) {
            return PartsResult(
                null,
                PartsError(
                    PartsErrorType.Generic, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                    "parts-API fails to provide a domain object of type Parts. Object type is $parts"
                )
            )
        }

        // Only a missing parts list is an error. Unlike estimates and work orders, an empty list
        // is returned as a success.
        if (parts.parts == null) {
            return PartsResult(
                null,
                PartsError(
                    PartsErrorType.NoParts, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                    "no parts-API list"
                )
            )
        }

        return PartsResult(parts, null)
    }

    /**
     * Get the work-order list of the given workfile Id
     * @param workfileId workfileId for which the work-orders are fetched
     */
     override suspend fun getWorkOrdersAsync(workfileId: Long): WorkOrdersResult {
        val result = workFileRestApi.getWorkOrdersAsync(workfileId)

        // Because of generic type erasure, this cast verifies only that the response is a
        // MutableList; its elements are not checked.
        val workOrders: List<WorkOrder>? = result.response as? MutableList<WorkOrder>

        if (result.hasError() || workOrders == null) {
            return WorkOrdersResult(
                null,
                WorkOrdersError(
                    WorkOrdersErrorType.Generic, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                    "work-orders-API fails to provide a domain object of type List<WorkOrder>. Object type is $result.response"
                )
            )
        }

        // An empty list becomes NoWorkOrders rather than a success with no items, so callers must
        // check the error to tell "nothing assigned" apart from data.
        if (workOrders.isEmpty()) {
            return WorkOrdersResult(
                null,
                WorkOrdersError(
                    WorkOrdersErrorType.NoWorkOrders, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                    "empty work-orders list"
                )
            )
        }

        return WorkOrdersResult(workOrders, null)
    }

    /**
     * Get the work-order details of the given labor assignment Id
     * @param laborAssignmentId laborAssignmentId for which the work-order details are fetched
     */
     override suspend fun getWorkOrderDetailsAsync(workfileId: Long, laborAssignmentId: Long): WorkOrderDetailsResult {
        // Both ids are passed to the detail endpoint, even though the doc comment mentions only
        // the labor assignment id.
        val result = workFileRestApi.getWorkOrdersDetailAsync(workfileId, laborAssignmentId)

        val workOrderDetails: WorkOrderDetails? = result.response as? WorkOrderDetails

        if (result.hasError() || workOrderDetails == null) {
            return WorkOrderDetailsResult(
                null,
                WorkOrderDetailsError(
                    WorkOrderDetailsErrorType.Generic, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                    "workorder-detail-API fails to provide a domain object of type WorkOrderDetails. Object type is $workOrderDetails"
                )
            )
        }

        // Details with no line items are reported as NoWorkOrderDetail. Only details that contain
        // at least one item are returned as data.
        if (workOrderDetails.items.isEmpty()) {
            return WorkOrderDetailsResult(
                null,
                WorkOrderDetailsError(
                    WorkOrderDetailsErrorType.NoWorkOrderDetail, CCCBusinessLogicException(result.errorMessage, result.errorCode),
                    "empty workorder-detail lineitems"
                )
            )
        }

        return WorkOrderDetailsResult(workOrderDetails, null)
    }
}
