/*
 * Contract for uploading a service writer's photo, with no result returned.
 */
package com.belremex.cccone.services.user_profile_service

import com.belremex.cccone.domainobjects.ServiceWriterPhotoUpsertRequest

interface UserProfileService {

    suspend fun upsertImageAsync(request: ServiceWriterPhotoUpsertRequest)
}
