package com.belremex.cccone.domainobjects.diagnostics

import com.belremex.framework.core.common.strings.NumberFormatter
import com.belremex.framework.core.common.tools.DateTimeUtil

/**
 * A DTC (Diagnostic Trouble Code).
 *
 * @property code The code for the DTC.
 * @property description The description for the DTC.
 * @property type The type for the DTC.
 * @property providerAnnotation Annotation data from the provider.
 * @property stampValue The value of the stamp for this trouble code.
 * @property stampUnitOfMeasure The unit of measure for the [stampValue].
 */
public data class DiagnosticTroubleCode(
    var code: String,
    var description: String,
    var type: Long? = null,
    var providerAnnotation: String? = null,
    var stampValue: String? = null,
    var stampUnitOfMeasure: Long? = null){

    /**
     * Generates the correctly formatted display string, using [stampValue] and [stampUnitOfMeasure], for a stamp.
     */
    public fun createStampDisplayString(): String {
        // An unrecognized or null unit maps to UNKNOWN, so the display string is empty rather than
        // failing.
        val stampUnitOfMeasureEnum = StampUnitOfMeasure.of(stampUnitOfMeasure)
        var displayString = ""

        when (stampUnitOfMeasureEnum) {
            StampUnitOfMeasure.DATETIME -> {
                val stampDateString = stampValue
                if (stampDateString != null) {
                    // The input must be ISO-8601 UTC with milliseconds; the output drops the
                    // seconds, e.g. "2023-04-05T14:07:00.000Z" becomes "4/5/23 2:07 PM".
                    val inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    val outputFormat = "M/d/yy h:mm a"
                    val stampDate = DateTimeUtil.convertToDateUnsafe(stampDateString, inputFormat)
                    // A null result from the conversion yields an empty string, not "null".
                    displayString = DateTimeUtil.convertToString(stampDate, outputFormat) ?: ""
                }
            }
            StampUnitOfMeasure.MILES, StampUnitOfMeasure.KILOMETERS -> {
                // Groups thousands with commas, e.g. "123456" becomes "123,456" followed by the
                // unit description.
                val formattedNumberString = NumberFormatter("#,###", 7).formatNumberValue(stampValue)
                displayString = "$formattedNumberString ${stampUnitOfMeasureEnum.description}"
            }
            // Key cycles are shown unformatted; a null value prints as the text "null".
            StampUnitOfMeasure.KEYCYCLES -> displayString = "${stampValue} ${stampUnitOfMeasureEnum.description}"
            StampUnitOfMeasure.UNKNOWN -> displayString = ""
        }

        return displayString
    }
}
