/*
 * Turns a WorkfileSearchResult into a flat, serializable row model for a workfile search list. The
 * companion factory builds display strings for the owner name, job number, estimator initials and
 * vehicle text through private helpers, and copies the raw result fields across unchanged. Display
 * fields are never null: missing values become empty strings, while the raw copies keep their
 * nulls. The caller's worker id and estimating-only flag decide which number is shown and whether
 * the row is flagged as the worker's own.
 */
package com.belremex.cccone.xrfmobile.common.workfileSearch

import com.belremex.cccone.domainObjects.rfcloud.workfileSearch.WorkfileSearchResult
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every optional field defaults to null, so only the ten leading fields must be given when the
 * class is built directly.
 */
@Serializable
data class WorkfileSearchItemModel(
    val id: Long,
    val ownerName: String,
    val jobNumber: String,
    val firstName: String,
    val lastNameOrCompany: String,
    val truncatedJobNumber: String,
    val vehicleDetails: String,
    val estimatorInitials: String,
    val isEstimator: Boolean,
    val workerId: Int,
    val primaryPhotoGuid: String? = null,
    val rawJobNumber: String? = null,
    val repairOrderNumber: String? = null,
    val lastName: String? = null,
    val companyName: String? = null,
    val phoneNumber: String? = null,
    val vehicleYear: Int? = null,
    val vehicleMakeName: String? = null,
    val vehicleModelName: String? = null,
    val vehicleMakeCode: String? = null,
    val vehicleModelCode: String? = null,
    val vehicleVin: String? = null,
    val vehicleLicensePlateNumber: String? = null,
    val insuranceClaimNumber: String? = null,
    val insuranceCompanyName: String? = null,
    val serviceWriterDisplayName: String? = null,
    val vehicleInDateTime: LocalDateTime? = null,
    val vehicleOutDateTime: LocalDateTime? = null,
    val isVehicleIn: Boolean? = null,
    val isVehicleOut: Boolean? = null,
) {
    companion object {
        /**
         * Builds the display values first, then passes them to the constructor together with the
         * untouched raw fields.
         */
        fun fromWorkfileSearchResult(
            result: WorkfileSearchResult,
            workerId: Int,
            isEstimatingOnly: Boolean,
        ): WorkfileSearchItemModel {
            // The null-to-empty defaults here feed only the display values; lastName and
            // companyName are later copied from result, so they can still be null.
            val firstName = result.firstName ?: ""
            val lastName = result.lastName ?: ""
            val companyName = result.companyName ?: ""

            // Company names are trimmed and cut after 20 characters, so "A Very Long Auto Body
            // Company" becomes "A Very Long Auto Bod...".
            val ownerName = if (result.isIndividual) {
                formatOwnerName(firstName, lastName)
            } else {
                ellipseAt(companyName.trim(), 20)
            }

            val lastNameOrCompany = if (result.isIndividual) lastName else companyName
            // Estimating-only mode shows the job number, and any other mode shows the repair order
            // number, so truncatedJobNumber follows the same choice.
            val jobNumber = if (isEstimatingOnly) result.jobNumber ?: "" else result.repairOrderNumber ?: ""
            val estimatorInitials = parseEstimatorInitials(result.serviceWriterDisplayName ?: "")
            // Equality is used as is, so a null service writer id never matches.
            val isEstimator = result.serviceWriterWorkerID == workerId

            return WorkfileSearchItemModel(
                id = result.id,
                ownerName = ownerName,
                jobNumber = jobNumber,
                firstName = firstName,
                lastNameOrCompany = lastNameOrCompany,
                truncatedJobNumber = truncateJobNumber(jobNumber),
                vehicleDetails = result.vehicleInfo?.getVehicleDescription()?.trim() ?: "",
                estimatorInitials = estimatorInitials,
                isEstimator = isEstimator,
                workerId = workerId,
                primaryPhotoGuid = result.primaryPhotoGuid,
                rawJobNumber = result.jobNumber,
                repairOrderNumber = result.repairOrderNumber,
                lastName = result.lastName,
                companyName = result.companyName,
                phoneNumber = result.phoneNumber,
                vehicleYear = result.vehicleInfo?.year,
                vehicleMakeName = result.vehicleInfo?.makeName,
                vehicleModelName = result.vehicleInfo?.modelName,
                vehicleMakeCode = result.vehicleInfo?.makeCode,
                vehicleModelCode = result.vehicleInfo?.modelCode,
                vehicleVin = result.vehicleInfo?.vin,
                vehicleLicensePlateNumber = result.vehicleInfo?.licensePlateNumber,
                insuranceClaimNumber = result.insuranceClaimNumber,
                insuranceCompanyName = result.insuranceCompanyName,
                serviceWriterDisplayName = result.serviceWriterDisplayName,
                vehicleInDateTime = result.vehicleInDateTime,
                vehicleOutDateTime = result.vehicleOutDateTime,
                isVehicleIn = result.isVehicleIn,
                isVehicleOut = result.isVehicleOut,
            )
        }

        // Long names keep only the first initial before the last name.
        private fun formatOwnerName(firstName: String, lastName: String): String {
            // With an empty first name the result starts with a space, and the trim below removes
            // it.
            val firstInitial = if (firstName.isNotEmpty()) "${firstName[0]}." else ""
            // "Ann Smith" is 9 characters and is kept whole. "Christopher Montgomery" is 22
            // characters and becomes "C. Montgomery". The 20-character check counts the full first
            // name.
            val name = if ((firstName + " " + lastName).length > 20) {
                firstInitial
            } else {
                firstName
            } + " " + lastName
            // A name that is still too long after the initial is used, such as a very long last
            // name, is cut by ellipseAt.
            return ellipseAt(name.trim(), 20)
        }

        private fun parseEstimatorInitials(name: String): String {
            if (name.isBlank()) return ""
            // The name is split on single spaces, so "Jane Doe" gives "JD". A double space creates
            // an empty part, and getOrNull then adds nothing for that part.
            val parts = name.split(" ")
            return when {
                parts.size > 1 -> (parts[0].getOrNull(0)?.toString() ?: "") + (parts[1].getOrNull(0)?.toString() ?: "")
                parts.size == 1 -> parts[0].getOrNull(0)?.toString() ?: ""
                else -> ""
            }
        }

        /**
         * Keeps the last 8 characters, so "123456789012" becomes "...56789012". A blank value
         * becomes an empty string, not a trimmed one.
         */
        private fun truncateJobNumber(value: String): String {
            return if (value.isBlank()) {
                ""
            } else if (value.length > 8) {
                "..." + value.takeLast(8)
            } else {
                value
            }
        }

        private fun ellipseAt(value: String, maxLength: Int): String {
            // maxLength counts only the kept prefix, so a cut result is maxLength + 3 characters
            // long, which is 23 for the 20 used here.
            return if (value.length > maxLength) value.take(maxLength) + "..." else value
        }
    }
}
