/*
 * Lists the kinds of live-scan update, and each constant carries the same string as its Gson
 * SerializedName, so the JSON text and the value always match.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class DiagnosticLiveScanUpdateType(val value: String) : Identifiable<String> {
    @SerializedName("MESSAGE")
    Message("MESSAGE"),
    @SerializedName("ALERT")
    Alert("ALERT"),
    @SerializedName("PROMPT")
    Prompt("PROMPT"),
    @SerializedName("SCANDATA")
    ScanData("SCANDATA"),
    @SerializedName("INFO")
    Info("INFO"),
    @SerializedName("PROGRESS_UPDATE")
    ProgressUpdate("PROGRESS_UPDATE"),
    @SerializedName("SCAN_REPORT")
    ScanReport("SCAN_REPORT"),
    @SerializedName("SCAN_RESULT")
    ScanResult("SCAN_RESULT");

    /**
     * The identifier is the wire string itself, so ScanResult gives SCAN_RESULT rather than its
     * constant name.
     */
    override val id: String
        get() = value
}
