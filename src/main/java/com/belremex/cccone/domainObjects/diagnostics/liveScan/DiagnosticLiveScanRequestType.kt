/*
 * Lists the three kinds of live scan request, each tied to one string that serves as both its Gson
 * serialized name and its identifier.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class DiagnosticLiveScanRequestType(val value: String) : Identifiable<String> {
    @SerializedName("OE")
    OE("OE"),
    @SerializedName("AM")
    AM("AM"),
    @SerializedName("TECH_ASSISTED")
    TechAssisted("TECH_ASSISTED"),
    ;

    override val id: String
        get() = value

    /**
     * Display text can differ from the wire value: AM reads as Quick Scan.
     */
    override fun toString(): String {
        return when (this) {
            OE -> "OE"
            AM -> "Quick Scan"
            TechAssisted -> "Tech Assisted"
        }
    }
}
