/*
 * Adapts WorkerRestAPI to IWorkerService: each call runs on the IO dispatcher, turns failures into
 * WorkerServiceError, and lets coroutine cancellation pass through unchanged.
 */
package com.belremex.cccone.services.worker

import com.belremex.cccone.domainobjects.worker.Worker
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Service responsible for worker operations
 */
class WorkerService @Inject constructor(
    private val workerRestApi: WorkerRestAPI
) : IWorkerService {
    @Throws(WorkerServiceError::class)
    override suspend fun getEmployeeInfo(repairFacilityId: Int): Worker = withContext(Dispatchers.IO) {
        try {
            // A missing payload counts as failure, and anything thrown by the call other than
            // cancellation is wrapped in WorkerServiceError.
            workerRestApi.getWorkerInfo(repairFacilityId).response
                    ?: throw WorkerServiceError("no employee info returned for repairer-id $repairFacilityId" )
        } catch (e: CancellationException) {
            // CancellationException is a Throwable, so without this clause the catch below would
            // turn cancellation into a WorkerServiceError.
            throw e
        } catch (e: Throwable) {
            throw WorkerServiceError(e)
        }
    }

    @Throws(WorkerServiceError::class)
    override suspend fun updateEmployeeInfo(worker: Worker) = withContext(Dispatchers.IO) {
        try {
            // Only the hasError flag of the ApiResult is checked, and any response payload is
            // ignored.
            if (workerRestApi.updateWorkerInfo(worker).hasError())
                throw WorkerServiceError(msg = "Failed to update employee info", hasError = true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Keeps the original failure as the cause so the caller can inspect it.
            throw WorkerServiceError(msg = "Failed to update employee info", cause = e)
        }
    }
}
