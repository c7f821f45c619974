/*
 * Holds one invoice scan upload as a kotlinx serializable record of the invoice extract id, the
 * repair facility id and the upload time.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The upload time is encoded and decoded through ISODateTimeWithOffsetSerializer instead of the
 * default LocalDateTime serializer.
 */
@Serializable
data class InvoiceScanUploadRecord(
    val invoiceExtractId: Long,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val uploadedDateTime: LocalDateTime,
    val repairFacilityId: Int
)
