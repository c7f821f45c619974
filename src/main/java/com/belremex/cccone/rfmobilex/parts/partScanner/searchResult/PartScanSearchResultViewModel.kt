/*
 * Holds one part-scan search hit for display and formats its raw fields into screen-ready strings:
 * a shortened repair order number, the owner name, the vehicle description and the estimator
 * initials. Instances come from the companion's fromModel, which maps an
 * InvoicePartScanSearchResult, and can be turned back into a ScannedPartModel. The photo is
 * fetched on demand through the injected attachment service.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.searchResult

import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchResult
import com.belremex.cccone.rfmobilex.parts.partScanner.model.ScannedPartModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.inject

data class PartScanSearchResultViewModel(
    val workfileId: Long,
    val invoiceId: Long? = null,
    val invoiceExtractId: Long? = null,
    val invoiceNumber: String? = null,
    val partNumber: String,
    val partDescription: String,
    val unitListPrice: Double = 0.0,
    val unitCost: Double = 0.0,
    val primaryPhotoGuid: String? = null,
    val serviceWriterName: String? = null,
    val ownerFirstName: String? = null,
    val ownerLastName: String? = null,
    val companyName: String? = null,
    val hatNumber: String? = null,
    val roNumber: String? = null,
    val vehicleInfo: Vehicle? = null,
    val vin: String? = null,
    val isIndividual: Boolean = true,
    val serviceWriterWorkerID: Int? = null,
    val modifiedDateTime: LocalDateTime,
) : CCCSharedViewModelBase() {

    /**
     * Resolved through Koin on first access, so construction does not need the service; only
     * downloadPhoto uses it.
     */
    val attachmentService: IAttachmentService by inject()

    fun toScannedPartModel(): ScannedPartModel = ScannedPartModel.fromInvoicePartScanSearchResult(this)

    /**
     * Get truncated repair order number for display
     * Shows last 8 characters with ellipsis prefix
     */
    val truncatedRONumber: String?
        get() =
            roNumber?.let { ro ->
                if (ro.length > 8) {
                    "..." + ro.substring(ro.length - 8)
                } else {
                    // Numbers of 8 characters or fewer are returned in full. Example: "RO-2024-000123" (14
                    // chars) becomes "...4-000123".
                    ro
                }
            }

    /**
     * Get display name for owner (handles both individual and business)
     */
    val ownerDisplayName: String
        get() =
            if (isIndividual) {
                "${ownerFirstName ?: ""} ${ownerLastName ?: ""}"
            } else {
                // An individual with both names null yields a single space, and a missing half
                // leaves a leading or trailing space. A business with no companyName yields an
                // empty string.
                companyName ?: ""
            }

    /**
     * Get vehicle display string
     */
    val vehicleDisplay: String?
        get() = vehicleInfo?.getVehicleDescription()

    /**
     * Get initials of estimator from service writer name
     */
    val estimatorInitials: String
        get() = serviceWriterName?.let { getServiceWriterInitials(it) } ?: ""

    /**
     * Splits on single spaces and uses at most the first two pieces. For example, "Jane Q Doe"
     * becomes "J Q" and "Jane" becomes "J".
     */
    private fun getServiceWriterInitials(writerName: String): String {
        val parts = writerName.split(" ")
        return when {
            parts.size > 1 -> {
                // Empty pieces come from doubled or leading spaces. "Jane  Doe" splits to ["Jane",
                // "", "Doe"] and gives "J " (J followed by a space).
                val firstInitial = if (parts[0].isNotEmpty()) parts[0][0].toString() else ""
                val lastInitial = if (parts[1].isNotEmpty()) parts[1][0].toString() else ""
                "$firstInitial $lastInitial"
            }
            // An empty name splits to [""], which reaches the else branch and returns "".
            parts.size == 1 && parts[0].isNotEmpty() -> parts[0][0].toString()
            else -> ""
        }
    }

    /**
     * Download primary photo bitmap
     * @return ByteArray of downloaded image or null if there is no primary photo
     * */
    suspend fun downloadPhoto(): ByteArray? = primaryPhotoGuid?.let { guid -> attachmentService.downloadBitmap(guid, true) }

    companion object {
        /**
         * Fields absent from the search result take fixed values. workfileId is 0, a null
         * invoiceID becomes 0, and a null invoiceNumber becomes "". The owner and service-writer
         * fields keep their defaults, so isIndividual stays true and ownerDisplayName is " ".
         */
        fun fromModel(result: InvoicePartScanSearchResult) =
            result.run {
                // A Vehicle is always built here, even when every vehicle field is null, so
                // vehicleDisplay is never null for objects made this way. modifiedDateTime records
                // the time of conversion, not a value from the result.
                PartScanSearchResultViewModel(
                    workfileId = 0L,
                    invoiceId = invoiceID ?: 0L,
                    invoiceExtractId = invoiceExtractID,
                    invoiceNumber = invoiceNumber ?: "",
                    primaryPhotoGuid = primaryPhotoGuid,
                    hatNumber = null,
                    roNumber = repairOrderNumber,
                    partDescription = partDescription,
                    partNumber = partNumber,
                    unitCost = unitCost,
                    unitListPrice = unitListPrice,
                    vehicleInfo =
                        Vehicle(
                            vin = result.vin,
                            year = result.year?.toInt(),
                            makeName = result.makeName,
                            makeCode = result.makeCode,
                            modelName = result.modelName,
                            bodyStyleName = result.bodyStyleName,
                            engineName = result.engineName,
                        ),
                    vin = result.vin,
                    modifiedDateTime = LocalDateTime.now(),
                )
            }
    }
}
