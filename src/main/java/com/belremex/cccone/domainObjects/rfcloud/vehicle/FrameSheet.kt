/*
 * Serializable holder for two strings, either of which may be null.
 */
package com.belremex.cccone.domainObjects.rfcloud.vehicle

import kotlinx.serialization.Serializable

@Serializable
class FrameSheet(
    val bodyOpFrameImage : String ?,
    val pageNumberFrameContent: String?,
)
