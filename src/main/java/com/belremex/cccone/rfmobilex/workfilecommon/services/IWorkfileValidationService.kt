package com.belremex.cccone.rfmobilex.workfilecommon.services

import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.MandatoryFieldsResponse

/**
 * Service for performing workfile Validation.
 */
interface IWorkfileValidationService {
    /**
     * Fetches the mandatory fields from the API and caches the result
     */
    suspend fun getMandatoryFields(): MandatoryFieldsResponse?

    /**
     * Get the last cached data available for the workfile
     */
    fun getCachedResponse(): MandatoryFieldsResponse?
}
