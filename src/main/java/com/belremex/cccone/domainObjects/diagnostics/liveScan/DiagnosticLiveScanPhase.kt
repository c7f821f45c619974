/*
 * Three repair stages of a live scan, each serialized by Gson under its own constant name, which
 * is also returned as the id.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

import com.belremex.cccone.domainobjects.diagnostics.ScanPhase
import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class DiagnosticLiveScanPhase(val value: String) : Identifiable<String> {

    @SerializedName("PreRepair")
    PreRepair("PreRepair"),
    @SerializedName("PostRepair")
    PostRepair("PostRepair"),
    @SerializedName("InProcess")
    InProcess("InProcess");

    override val id: String get() = value

    /**
     * Gives display text rather than the wire value: for example, InProcess prints as "In-proc
     * repair" while its id stays "InProcess".
     */
    override fun toString(): String {
        return when(this) {
            PreRepair -> "Pre-repair"
            PostRepair -> "Post-repair"
            InProcess -> "In-proc repair"
        }
    }

    /**
     * Maps each phase one-to-one onto the ScanPhase constant of the same name; because the when is
     * exhaustive, adding a phase fails to compile until it is mapped here.
     */
    fun toScanPhaseType(): ScanPhase {
        return when(this) {
            PreRepair -> ScanPhase.PreRepair
            PostRepair -> ScanPhase.PostRepair
            InProcess -> ScanPhase.InProcess
        }
    }
}
