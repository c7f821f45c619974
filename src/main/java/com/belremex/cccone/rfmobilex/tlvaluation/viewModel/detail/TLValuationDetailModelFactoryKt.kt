/*
 * Defines the loss-date pattern and builds picker text for a total-loss ID, prefixing a truncated
 * office short name when present.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern

@OptIn(FormatStringsInDatetimeFormats::class)
val LossDateFormat: DateTimeFormat<LocalDateTime> = LocalDateTime.Format {
    // Month and day have no padding, so single-digit values print and parse as one digit.
    byUnicodePattern("uuuu-M-d")
}

private fun left(str: String, len: Int): String {
    return (if (len >= str.length) str else str.substring(0, len))
}

internal fun TotalLossIdResponse.getPickerItemDisplayText(): String =
    if (officeShortName.isNullOrEmpty())
        totalLossId
    else
        left(officeShortName, 15) + "-" + totalLossId
