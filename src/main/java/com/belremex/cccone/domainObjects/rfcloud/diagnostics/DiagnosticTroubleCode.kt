/*
 * Holds a diagnostic trouble code with its description, type and an optional stamp, which is a raw
 * string value plus its unit. createStampDisplayString turns the stamp into display text chosen by
 * the unit. Distance units get a number pattern, date-times get the standard date and time
 * formats, and key cycles get the unit's description appended. Any other case gives an empty
 * string. Type and unit are serialized through custom serializers.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.xrfmobile.core.date.LocalDateTimeUtil
import com.belremex.cccone.xrfmobile.core.number.NumberFormatter
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.serialization.Serializable

@Serializable
class DiagnosticTroubleCode(

    var code: String = "",

    var description: String = "",

    @Serializable(with = DTCTypeSerializer::class)
    var type: DTCType? = null,

    var providerAnnotation: String? = null,

    var stampValue: String? = null,

    @Serializable(with = StampUnitOfMeasureSerializer::class)
    var stampUnitOfMeasure: StampUnitOfMeasure? = null
){
    fun createStampDisplayString(): String{
        // A null stampUnitOfMeasure matches no listed case and falls to else, giving an empty
        // string.
        val result = when(stampUnitOfMeasure){
            StampUnitOfMeasure.KILOMETERS,
            StampUnitOfMeasure.MILES -> {
                if(stampValue == null)
                    ""
                else {
                    // A non-numeric stampValue is shown as an empty string, like the DATETIME branch.
                    val parsedValue = stampValue!!.toDoubleOrNull()
                    if(parsedValue == null)
                        ""
                    else
                    NumberFormatter().format(
                            value = parsedValue,
                            format = "#,###",
                            maxLength = 7)
                }
            }
            StampUnitOfMeasure.DATETIME -> {
                try{
                    if(stampValue != null){
                        val format = LocalDateTime.Format{
                            // The input must match this pattern exactly. T and Z are literal text,
                            // so Z is not read as a zone and the time is kept as written.
                            byUnicodePattern("uuuu-MM-dd'T'HH:mm:ss.SSS'Z'")
                        }
                        val parsedValue = stampValue!!

                        val date = LocalDateTime.parse(parsedValue, format)
                        date.format(LocalDateTimeUtil.getStandardDateFormat(true) )
                            .plus(" ")
                            .plus(date.time.format(LocalDateTimeUtil.getStandardTimeFormat()))
                    }else
                        ""
                }catch (ex: Exception){
                    // Any parse or format failure is logged and shown as an empty string.
                    tracerX.traceError("Failed to parse stamp unit of measure date time to string.  $stampValue", ex)
                    ""
                }
            }
            StampUnitOfMeasure.UNKNOWN -> {
                ""
            }
            StampUnitOfMeasure.KEYCYCLES -> {
                // The value is joined as-is, without parsing, with a space before the unit's
                // description.
                stampValue + " " + stampUnitOfMeasure!!.getDescription()
            }
            else -> {
                ""
            }
        }

        return result
    }
}
