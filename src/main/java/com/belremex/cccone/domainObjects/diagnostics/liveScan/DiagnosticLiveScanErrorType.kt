/*
 * Two kinds of live-scan error, mapped by Gson to the strings WARN and ERROR, which also serve as
 * each constant's id.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class DiagnosticLiveScanErrorType(val value: String) : Identifiable<String> {
    @SerializedName("WARN")
    Warning("WARN"),
    @SerializedName("ERROR")
    Error("ERROR");

    override val id: String get() = value
}
