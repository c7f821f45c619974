/*
 * Lists scan progress states. Gson maps each state by its SerializedName and id returns the same
 * value, so NotFound is read and written as NOT_FOUND while the other constants use their own
 * names.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class DiagnosticScanProgressStatusType(var value: String) : Identifiable<String> {
    @SerializedName("Completed")
    Completed("Completed"),
    @SerializedName("InProgress")
    InProgress("InProgress"),
    @SerializedName("Cancelled")
    Cancelled("Cancelled"),
    @SerializedName("NOT_FOUND")
    NotFound("NOT_FOUND");

    override val id: String
        get() = value
}
