/*
 * Holds one diagnostics scan result as a mutable, kotlinx-serializable record with flat vehicle,
 * visit, provider and device fields plus its list of scanned modules. The computed properties
 * derive display text and a Vehicle from those flat fields. They have no backing fields, so they
 * are never written to or read from JSON. toJson and fromJson round-trip the record through the
 * default Json instance, with custom serializers for the date-times and the stage, phase and type
 * values.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.domainObjects.rfcloud.repairOrder.CustomerVisitStageType
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.CustomerVisitStageTypeSerializer
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class DiagnosticsScanReport{
    var id: Int = 0
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    var scanStartDateTime: LocalDateTime? = null
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    var scanCompleteDateTime: LocalDateTime? = null
    var airbagsDeployed: Boolean? = null
    var odometer: Long? = null
    var odometerUnit: String? = null
    /**
     * Count fields default to 0 and are set independently; nothing here ties the response counts
     * to totalModules.
     */
    var modulesWithResponse: Int = 0
    var modulesWithNoResponse: Int = 0
    var totalModules: Int = 0
    var codesReturned: Int = 0
    var diagnosticsProviderName: String? = null
    var diagnosticsProviderId: Long? = null
    /**
     * A null list and an empty list stay distinct after a JSON round trip.
     */
    var modules: List<DiagnosticsScanModule>? = null
    var workfileID: Long? = null
    var repairOrderNumber: String? = null
    var customerVisitID: Long? = null
    @Serializable(with = CustomerVisitStageTypeSerializer::class)
    var customerVisitStage: CustomerVisitStageType? = null
    var serviceWriterUserID: Long? = null
    var estimatorName: String? = null
    var jobNumber: String? = null
    var attachmentGuid: String? = null
    var rfTimezoneID: Int? = null
    var vehicleYear: String? = null
    var vehicleMake: String? = null
    var vehicleModel: String? = null
    var vehicleBodyStyle: String? = null
    var vehicleEngine: String? = null
    var vehicleExteriorColor: String? = null
    var vin: String? = null
    var cccOneRef: String? = null
    @Serializable(with = ScanPhaseSerializer::class)
    var phase: ScanPhase? = null
    @Serializable(with = ScanTypeSerializer::class)
    var scanType: ScanType? = null
    var requestedBy: String? = null
    var requestorComments: String? = null
    var providerTransactionReference: String? = null
    var deviceID: String? = null
    var deviceName: String? = null
    var deviceVersion: String? = null
    var deviceFirmware: String? = null
    var technicianName: String? = null
    var contactNumber: String? = null
    var licenseNumber: String? = null
    var scanTechnicianNotes: String? = null
    var scanTechnicianRecommendations: String? = null
    var snapshotData: String? = null
    var warranty: String? = null
    var disclaimer: String? = null

    /**
     * A null phase or scanType is rendered by the template as the text "null", so a report with
     * neither set yields "null null".
     */
    val scanTitle: String
        get() = "${phase?.getPhaseName()} ${scanType?.getTypeName()?.lowercase()}"

    /**
     * Each present part carries a trailing space that trim removes, so year "2019" with no make or
     * model gives "2019". Empty strings still count as present.
     */
    val vehicleDisplayText: String
        get() = ((if (vehicleYear != null) "$vehicleYear " else "") +
                (if (vehicleMake != null) "$vehicleMake " else "") +
                (if (vehicleModel != null) vehicleModel else "")).trim()

    // Builds a Vehicle from the flat vehicle fields of the report
    val vehicleInfo: Vehicle
        get() {
            val vehicle = Vehicle()
            vehicle.vin = vin
            vehicle.cccRefID = cccOneRef
            vehicle.modelName = vehicleModel
            vehicle.makeCode = vehicleMake
            vehicle.engineName = vehicleEngine
            vehicle.bodyStyleName = vehicleBodyStyle
            vehicle.exteriorColor = vehicleExteriorColor
            // A year that does not parse as an integer, such as "19A", leaves vehicle.year at the
            // Vehicle default.
            vehicleYear?.toIntOrNull()?.let { vehicle.year = it }
            return vehicle
        }

    fun toJson(): String {
        // The default Json omits properties still at their default values, such as nulls and
        // zeros, from the output.
        return Json.encodeToString(this)
    }

    companion object {
        fun fromJson(json: String): DiagnosticsScanReport {
            // Missing keys fall back to the field initializers, while unknown keys make the
            // default Json throw a SerializationException.
            return Json.decodeFromString<DiagnosticsScanReport>(json)
        }
    }

}
