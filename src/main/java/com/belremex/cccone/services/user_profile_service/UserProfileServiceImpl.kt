/*
 * Logs the worker id and attachment guid, then sends the upsert through UpdatePhotoRestApi on the
 * IO dispatcher.
 */
package com.belremex.cccone.services.user_profile_service

import com.belremex.cccone.domainobjects.ServiceWriterPhotoUpsertRequest
import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProfileServiceImpl (private val updatePhotoRestApi: UpdatePhotoRestApi): UserProfileService {
    /**
     * Declaring Unit discards the returned ApiResult, and exceptions from the call reach the
     * caller.
     */
    override suspend fun upsertImageAsync(request: ServiceWriterPhotoUpsertRequest): Unit = withContext(Dispatchers.IO) {
        Tracer.traceInfo("Upserting Service Writer photo for serviceWriter: ${request.workerId} with guid: ${request.attachmentGuid}")
        updatePhotoRestApi.upsertImageAsync(request)
    }
}
