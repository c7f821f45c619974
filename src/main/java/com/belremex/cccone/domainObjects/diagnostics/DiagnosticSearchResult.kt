/*
 * Holds one row of a diagnostic search: owner, repair order, vehicle, service writer and scan
 * details. Every field is nullable and defaults to null, so a result can be filled in field by
 * field.
 */
package com.belremex.cccone.domainobjects.diagnostics

import java.util.Date

data class DiagnosticSearchResult(
    var id: Int? = null,
    var ownerLastName: String? = null,
    var ownerCompanyName: String? = null,
    var primaryPhotoGuid: String? = null,
    var repairOrderNumber: String? = null,
    var createdDateTime: Date? = null,
    var vehicleVin: String? = null,
    var vehicleMake: String? = null,
    var vehicleModel: String? = null,
    var vehicleYear: String? = null,
    var serviceWriterDisplayName: String? = null,
    var serviceWriterWorkerId: String? = null,
    var scanType: ScanType? = null,
    var scanPhase: ScanPhase? = null
)
