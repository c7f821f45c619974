/*
 * Declares the suspending workfile operations. It creates an opportunity from a request and a VIN
 * capture mode, downloads, updates and saves a workfile to the MRU list, and fetches a workfile's
 * estimate, parts, work orders and work order details by id. Create, download and update may
 * return null. The fetches always return a result wrapper.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.OpportunityCreateRequest
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.objectmodel.Function1

interface IWorkfileService {
    @Throws(CCCBusinessLogicException::class)
    suspend fun createOpportunityAsync(request: OpportunityCreateRequest,
                     vinCaptureMode: VinCaptureMode
    ): WorkFile?

    @Throws(CCCBusinessLogicException::class)
    suspend fun downloadWorkfileAsync(workfileId: Long,
                                      mruCacheItemBuilder: Function1<WorkFile, WorkfileMetaData>?):
            WorkFile?

    suspend fun getEstimateAsync(workfileId: Long): EstimateResult

    suspend fun getPartsAsync(workfileId: Long): PartsResult

    suspend fun getWorkOrdersAsync(workfileId: Long): WorkOrdersResult

    /**
     * Work order details need both the workfile id and a labor assignment id.
     */
    suspend fun getWorkOrderDetailsAsync(workfileId: Long,
                                         laborAssignmentId: Long): WorkOrderDetailsResult

    suspend fun saveWorkfileToMruAsync(workfile: WorkFile)

    suspend fun updateWorkFileAsync(workfile: WorkFile): WorkFile?
}
