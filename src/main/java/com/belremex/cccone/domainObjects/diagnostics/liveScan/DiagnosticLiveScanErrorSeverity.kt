/*
 * Four severity levels for live-scan errors; Gson reads and writes each one by its upper-case
 * string, and that same string is returned as the Identifiable id.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class DiagnosticLiveScanErrorSeverity(val value: String) : Identifiable<String> {
    @SerializedName("CRITICAL")
    Critical("CRITICAL"),
    @SerializedName("HIGH")
    High("HIGH"),
    @SerializedName("MEDIUM")
    Medium("MEDIUM"),
    @SerializedName("LOW")
    Low("LOW");

    override val id: String get() = value
}
