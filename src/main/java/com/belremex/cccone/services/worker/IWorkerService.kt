/*
 * Contract for reading and updating a worker's employee info by repair facility, with failures
 * declared as WorkerServiceError.
 */
package com.belremex.cccone.services.worker

import com.belremex.cccone.domainobjects.worker.Worker

interface IWorkerService {
    @Throws(WorkerServiceError::class)
    suspend fun getEmployeeInfo(repairFacilityId: Int): Worker
    @Throws(WorkerServiceError::class)
    suspend fun updateEmployeeInfo(worker: Worker)
}
