package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.system.Guid

import java.io.Serializable
import java.util.Date

/**
 *  Represents an error that may be uploaded or shown to the user
 */
data class ErrorReport(
    val id: String = Guid.newGuid(),
    val machine: String,
    val user: String?,
    val os: String,
    val message: String,
    val applicationVersion: String,
    val createdDateTime: Date = Date(),
    val isUploadRequired: Boolean = false,
    var isDisplayRequired: Boolean = false
    ) : Serializable
