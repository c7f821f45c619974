/*
 * Holds one diagnostic search result as a kotlinx.serialization data class, decoded field by field
 * from serialized data.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so input missing any key still decodes. The
 * date-time and both enum properties use the named custom serializers instead of the defaults.
 */
@Serializable
data class DiagnosticSearchResult(
    var id: Int? = null,
    var ownerLastName: String? = null,
    var ownerCompanyName: String? = null,
    var primaryPhotoGuid: String? = null,
    var repairOrderNumber: String? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    var createdDateTime: LocalDateTime? = null,
    var vehicleVin: String? = null,
    var vehicleMake: String? = null,
    var vehicleModel: String? = null,
    var vehicleYear: String? = null,
    var serviceWriterDisplayName: String? = null,
    var serviceWriterWorkerId: Int? = null,
    @Serializable(with = ScanTypeSerializer::class)
    var scanType: ScanType? = null,
    @Serializable(with = ScanPhaseSerializer::class)
    var scanPhase: ScanPhase? = null
)
