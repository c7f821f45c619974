/*
 * Serializable response body that wraps a single workfile detail, which may be null.
 */
package com.belremex.cccone.xrfmobile.services.workfile.dto

import com.belremex.cccone.server.infrastructure.domainObjects.workfile.WorkfileDetail

import kotlinx.serialization.Serializable

@Serializable
data class GetWorkfileDetailResponse(
    val workfileDetail: WorkfileDetail?
)
