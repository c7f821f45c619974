/*
 * Holds the data of one diagnostics scan report as a mutable data class: timing, module counts,
 * provider, device, technician and vehicle fields. Three computed properties derive values from
 * these fields each time they are read: a title from phase and scan type, a short vehicle label
 * from year, make and model, and a new Vehicle.
 */
package com.belremex.cccone.domainobjects.diagnostics

import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.cccone.domainobjects.Vehicle
import java.util.Date
import java.util.Locale

/**
 * Only id must be passed; every other field defaults to null or zero.
 */
data class DiagnosticsScanReport(
    var id: Int,
    var scanStartDateTime: Date? = null,
    var scanCompleteDateTime: Date? = null,
    var airbagsDeployed: Boolean? = null,
    var odometer: Long? = null,
    var odometerUnit: String? = null,
    var modulesWithResponse: Int = 0,
    var modulesWithNoResponse: Int = 0,
    var totalModules: Int = 0,
    var codesReturned: Int = 0,
    var diagnosticsProviderName: String? = null,
    var diagnosticsProviderId: Long? = null,
    var modules: List<DiagnosticsScanModule>? = null,
    var workfileID: Long? = null,
    var repairOrderNumber: String? = null,
    var customerVisitID: Long? = null,
    var customerVisitStage: CustomerVisitStageType? = null,
    var serviceWriterUserID: Long? = null,
    var estimatorName: String? = null,
    var jobNumber: String? = null,
    var attachmentGuid: String? = null,
    var rfTimezoneID: Int? = null,
    var vehicleYear: String? = null,
    var vehicleMake: String? = null,
    var vehicleModel: String? = null,
    var vehicleBodyStyle: String? = null,
    var vehicleEngine: String? = null,
    var vehicleExteriorColor: String? = null,
    var vin: String? = null,
    var cccOneRef: String? = null,
    var phase: ScanPhase? = null,
    var scanType: ScanType? = null,
    var requestedBy: String? = null,
    var requestorComments: String? = null,
    var providerTransactionReference: String? = null,
    var deviceID: String? = null,
    var deviceName: String? = null,
    var deviceVersion: String? = null,
    var deviceFirmware: String? = null,
    var technicianName: String? = null,
    var contactNumber: String? = null,
    var licenseNumber: String? = null,
    var scanTechnicianNotes: String? = null,
    var scanTechnicianRecommendations: String? = null,
    var snapshotData: String? = null,
    var warranty: String? = null,
    var disclaimer: String? = null
) {
    // Joins the phase name and the scan type name, lowercased with the default locale, using a
    // single space; for example, "Post" and "Scan" give "Post scan".
    val scanTitle: String
        get() = (phase?.getPhaseName()) + " ${scanType?.getTypeName()?.lowercase(Locale.getDefault())}"

    val vehicleDisplayText: String
        get() {
            var output = ""
            // Year and make each add a trailing space, so the trim below removes the extra space
            // when the model is absent; for example, "2019" and "Ford" with no model give "2019
            // Ford".
            vehicleYear?.let { output += "$it " }
            vehicleMake?.let { output += "$it " }
            vehicleModel?.let { output += it }

            return output.trim()
        }

    val vehicleInfo: Vehicle
        get() = Vehicle()
            .apply {
                // The label is needed because Vehicle has its own vin, which would otherwise
                // shadow this report's vin.
                vin = this@DiagnosticsScanReport.vin
                cccRefID = cccOneRef
                modelName = vehicleModel
                // The make text is stored as the Vehicle's makeCode.
                makeCode = vehicleMake
                engineName = vehicleEngine
                bodyStyleName = vehicleBodyStyle
                exteriorColor = vehicleExteriorColor
                // Year is only set when it parses as a number
                year = vehicleYear?.toIntOrNull() ?: return@apply
            }
}
