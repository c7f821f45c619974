/*
 * Builds a DiagnosticScan from a DiagnosticSearchResult. It derives the vehicle title, the
 * phase/type label, a friendly date, the owner name, the estimator initials, and whether the given
 * worker wrote the scan. The only state is the injected time-format provider, whose formatString
 * supplies the time pattern for the friendly date, so create can be called once per search result.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticSearchResult
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.getPhaseName
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.getTypeName
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.tools.DateTimeUtil
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime

class DiagnosticScanFactory(private val timeFormatProvider: ITimeFormatProvider) {

    fun create(
        scan: DiagnosticSearchResult,
        workerId: Int?,
    ): DiagnosticScan {
        val vehicleDetailsBuilder: StringBuilder = StringBuilder("")
        // Year and make carry a trailing space so the parts join with single spaces, for example
        // "2019 Ford F-150". The model comes last and needs no space.
        if (scan.vehicleYear != null) vehicleDetailsBuilder.append(scan.vehicleYear + " ")
        if (scan.vehicleMake != null) vehicleDetailsBuilder.append(scan.vehicleMake + " ")
        if (scan.vehicleModel != null) vehicleDetailsBuilder.append(scan.vehicleModel.toString())
        var vehicleTitle = scan.vehicleVin
        // Trimming removes the trailing space left when the model is null, so "2019 Ford " becomes
        // "2019 Ford". If all three parts are null the result is empty and the VIN stays the
        // title.
        val vehicleDetailsProvided =
            vehicleDetailsBuilder.toString().trim().toString()

        if (vehicleDetailsProvided != "") {
            vehicleTitle = vehicleDetailsProvided
        }

        val scanPhase = scan.scanPhase.getPhaseName()
        val scanType = scan.scanType.getTypeName().lowercase(Locale.getDefault())
        // This phase-plus-type label becomes scanTitle. The vehicle title, not this label, goes
        // into the vehicleDescription field.
        val vehicleDescription = "$scanPhase $scanType"
        val createdDate = scan.createdDateTime?.toJavaLocalDateTime()

        // With no created time, diagnosticDate stays null and scanTypeDate falls back to the label
        // alone.
        var diagnosticDate: String? = null
        if (createdDate != null) {
            // The created time is read as local time at the offset in effect on the scan date.
            val date = Date.from(createdDate.atZone(ZoneId.systemDefault()).toInstant())
            // The date pattern "M/d/yy " is passed together with the provider's time format
            // string.
            diagnosticDate =
                DateTimeUtil.convertToFriendlyDateTimeString(date, "M/d/yy ", timeFormatProvider.formatString)
        }

        // With a date, scanTypeDate reads "<phase> <type>: <date>".
        val scanTypeDate = if (diagnosticDate != null) "$vehicleDescription: $diagnosticDate" else vehicleDescription

        val estimatorId = scan.serviceWriterWorkerId
        var isEstimator = false
        // Both ids must be non-null and equal, so a null workerId never marks the scan as the
        // worker's own.
        if (estimatorId != null && workerId == estimatorId) {
            isEstimator = true
        }

        val ownerCompanyName = scan.ownerCompanyName
        var ownerName = scan.ownerLastName
        // A non-empty company name wins over the owner's last name. An empty or null company name
        // falls back to the last name, which may itself be null.
        if (ownerCompanyName != null && ownerCompanyName.isNotEmpty()) {
            ownerName = scan.ownerCompanyName
        }

        // scanDate is the same created time converted to an absolute Date in the current system
        // zone, separate from the formatted string. Both are null when createdDateTime is null.
        val converted =
            if (scan.createdDateTime != null) Date(scan.createdDateTime!!.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()) else null

        // estimatorInitials is null rather than empty when the scan has no service-writer display
        // name.
        return DiagnosticScan(
            scanId = scan.id,
            ownerName = ownerName,
            repairOrderNumber = scan.repairOrderNumber,
            vehicleDescription = vehicleTitle,
            scanDateString = diagnosticDate,
            estimatorInitials = scan.serviceWriterDisplayName?.getServiceWriterInitials(),
            primaryPhotoGuid = scan.primaryPhotoGuid,
            scanDate = converted,
            scanTypeDate = scanTypeDate,
            scanTypeName = scanType,
            scanPhaseName = scanPhase,
            scanTitle = vehicleDescription,
            vin = scan.vehicleVin,
            vehicleYear = scan.vehicleYear,
            vehicleModel = scan.vehicleModel,
            vehicleMake = scan.vehicleMake,
            isEstimator = isEstimator
        )
    }
}
