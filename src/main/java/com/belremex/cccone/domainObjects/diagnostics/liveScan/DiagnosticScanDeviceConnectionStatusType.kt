/*
 * Lists device connection states. Gson maps each state by its SerializedName, which contains a
 * space for InUse and NotConnected, and id returns that same string, for example In Use.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class DiagnosticScanDeviceConnectionStatusType(val value: String) : Identifiable<String> {
    @SerializedName("Available")
    Available("Available"),
    @SerializedName("In Use")
    InUse("In Use"),
    @SerializedName("Not Connected")
    NotConnected("Not Connected"),
    @SerializedName("Unknown")
    Unknown("Unknown");

    override val id: String
        get() = value
}
