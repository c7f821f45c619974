/*
 * An error report record that fills its id with a random UUID and its creation time with the
 * current local time unless they are given, and writes that time through an offset-aware
 * serializer.
 */
package com.belremex.cccone.rfmobilex.error

import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.uuid.Uuid
import kotlin.uuid.ExperimentalUuidApi

@OptIn(ExperimentalUuidApi::class)
@Serializable
data class ErrorReport(
    val id: String = Uuid.random().toString(),
    val machine: String,
    val user: String? = null,
    val os: String,
    val message: String,
    val applicationVersion: String,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val createdDateTime: LocalDateTime = LocalDateTime.now(),
    var isUploadRequired: Boolean = false,
    var isDisplayRequired: Boolean = false,
    val isCrash: Boolean = false,
) {
    /**
     * Encodes the current flag values, so changes made to the two var flags after creation appear
     * in the output.
     */
    fun toJson() = Json { ignoreUnknownKeys = true }.encodeToString(this)
}
