/*
 * Maps a DiagnosticScanResult onto a new DiagnosticsScanReport. The report starts with id 0, the
 * requestor comments and the license number. Each optional section of the result (request details,
 * scan result details, device details) then fills its own fields only when that section is
 * non-null. An absent section leaves its fields at whatever the report holds by default.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.ScanPhase
import com.belremex.cccone.domainobjects.diagnostics.ScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.scanResult.DiagnosticScanResult
import java.util.Date

class DiagnosticScanReportFactory {
    companion object {
        fun create(scanResult: DiagnosticScanResult): DiagnosticsScanReport {
            val report = DiagnosticsScanReport(
                id = 0,
                requestorComments = scanResult.comments,
                licenseNumber = scanResult.cccLicenseNumber
            )

            // Both values go through tryParse, which converts the request details into the
            // report's ScanType and ScanPhase types.
            scanResult.requestDetails?.let {
                report.scanType = ScanType.tryParse(it.scanType)
                report.phase = ScanPhase.tryParse(it.scanPhase)
            }

            scanResult.scanResultDetails?.let {

                // cccOneRef comes from the top-level result, yet it is only set when scan result
                // details exist.
                report.cccOneRef = scanResult.cccOneRef
                report.modules = it.modules?.map { module -> module.toDiagnosticsScanModule() }
                report.disclaimer = it.disclaimer

                report.vehicleMake = it.make
                report.vehicleModel = it.model
                report.vehicleYear = it.year
                report.odometer = it.odometer
                report.odometerUnit = it.odometerUnit
                // Timestamps become Date only when non-null, so a missing time keeps the report's
                // existing value; Date(date) reads the number as epoch milliseconds.
                it.scanCompleteDateTime?.let { date -> report.scanCompleteDateTime = Date(date) }
                it.scanStartDateTime?.let { date -> report.scanStartDateTime = Date(date)}
                report.scanTechnicianNotes = it.scanTechnicianNotes
                report.scanTechnicianRecommendations = it.scanTechnicianRecommendations
                report.snapshotData = it.snapshotData
                report.vin = it.vin
                report.warranty = it.warranty
                report.airbagsDeployed = it.airbagsDeployed
            }

            scanResult.deviceDetails?.let {
                report.deviceID = it.deviceID
                report.deviceName = it.deviceName
                report.deviceVersion = it.deviceVersion
                report.deviceFirmware = it.deviceFirmware
            }

            return report
        }
    }
}
