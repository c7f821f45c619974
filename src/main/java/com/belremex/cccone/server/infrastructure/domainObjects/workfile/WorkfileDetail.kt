/*
 * Holds optional workfile details (a primary photo id, two impact points, trim and vehicle type
 * codes), each nullable when absent.
 */
package com.belremex.cccone.server.infrastructure.domainObjects.workfile

import com.belremex.cccone.common.domainObjects.estimate.PointOfImpact
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer, so PointOfImpact must be
 * serializable as well.
 */
@Serializable
data class WorkfileDetail(
    val primaryPhotoGuid: String?,
    val primaryPointOfImpact: PointOfImpact?,
    val secondaryPointOfImpact: PointOfImpact?,
    val trimCode: String?,
    val vehicleTypeCode: String?
) : WorkfileBase()
