/*
 * Read-only value holder for a license plate's number, expiry and state code.
 */
package com.belremex.cccone.views.workFile.models

import org.threeten.bp.OffsetDateTime

data class ImmutableLicensePlate(
    val number: String?,
    val expirationDate: OffsetDateTime?,
    val stateCode: String?
)
