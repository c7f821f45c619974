package com.belremex.cccone.modules.error.domainObjects

import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.core.common.system.Guid
import java.io.Serializable
import java.util.Date

/**
 * Contains all the details of an exception/error which can be sent to a service endpoint.
 *
 * @property id Unique identification of this `ErrorReport`.
 * @property machine Machine name of the device.
 * @property user Username of the user logged in.
 * @property os The operating system of the device.
 * @property message The exception message produced from the error.
 * @property applicationVersion The version of application.
 * @property createdDateTime Date and time when this `ErrorReport` was created.
 * @property isUploadRequired Whether to upload this `ErrorReport` to the service endpoint.
 * @property isDisplayRequired Whether this `ErrorReport` should be highlighted or notify the user. Default to `false`.
 * @property isCrash Whether this `ErrorReport` produced was because of crashes. Default to `false`.
 */
data class ErrorReport constructor(
    val id: String = Guid.newGuid(),
    val machine: String,
    val user: String?,
    val os: String,
    val message: String,
    val applicationVersion: String,
    val createdDateTime: Date = Date(),
    val isUploadRequired: Boolean = false,
    var isDisplayRequired: Boolean = false,
    val isCrash: Boolean = false
) : Serializable {

    /**
     * Builds a report from JSON, e.g. one persisted before being queued for upload.
     */
    companion object {

        /**
         * Throws a NullPointerException instead of returning null when the serializer yields null
         * for the given JSON.
         */
        fun fromJson(json: String): ErrorReport =
            JsonSerializer<ErrorReport>().deserialize(json, ErrorReport::class.java)!!
    }
}
