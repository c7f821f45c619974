package com.belremex.cccone.xrfmobile.services.workfile

import com.belremex.cccone.server.infrastructure.domainObjects.workfile.WorkfileDetail

/**
 * Contract for loading a workfile's search-preview detail; implementations wrap any failure in
 * WorkfileManagementServiceError.
 */
interface IWorkfileManagementService {

    /**
     * Get details for the workfile
     * @param [workfileId] Id of workfile to load details for
     * @return [WorkfileDetail]
     * @throws [WorkfileManagementServiceError]
     */
    suspend fun getWorkfileSearchDetail(workfileId: Long): WorkfileDetail
}
