/*
 * Enumerates the live scan operations and maps each one to fixed strings for its start,
 * completion, cancellation and end. Each constant's value is both its Gson serialized name and its
 * identifier. Every text method is an exhaustive when expression over the three constants, so
 * adding a constant needs a new branch in each method before the code compiles.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class DiagnosticLiveScanType(val value: String) : Identifiable<String> {
    @SerializedName("Scan")
    Scan("Scan"),
    @SerializedName("Clear")
    Clear("Clear"),
    @SerializedName("SpecialFunction")
    SpecialFunction("SpecialFunction"),
    ;

    override val id: String
        get() = value

    /**
     * Gives a readable label rather than the wire value; for example, Clear reads as Clear DTCs.
     */
    override fun toString(): String {
        return when (this) {
            Scan -> "Diagnostic Scan"
            Clear -> "Clear DTCs"
            SpecialFunction -> "Special Function"
        }
    }

    /**
     * The SpecialFunction messages speak of calibration rather than using the constant name.
     */
    fun toProcessInitiationText(): String {
        return when (this) {
            Scan -> "Scan Started"
            Clear -> "Ok, Starting Clear DTCs."
            SpecialFunction -> "Ok, starting Calibration."
        }
    }

    fun toProcessCompleteText(): String {
        return when (this) {
            Scan -> "Congratulations! Scan Complete."
            Clear -> "Clear Codes Complete"
            SpecialFunction -> "Calibration Completed"
        }
    }

    fun toProcessExitTitle(): String {
        return when (this) {
            Scan -> "Running Code Scan"
            Clear -> "Clearing DTCs"
            SpecialFunction -> "Running calibration"
        }
    }

    /**
     * Returns lower-case phrases that are separate from the user-facing texts below;
     * SpecialFunction is written as one word here.
     */
    fun toCompletionString(): String {
        return when (this) {
            Scan -> "scan complete"
            Clear -> "clear complete"
            SpecialFunction -> "specialfunction complete"
        }
    }

    fun toCancelledString(): String {
        return when (this) {
            Scan -> "scan cancelled"
            Clear -> "clear cancelled"
            SpecialFunction -> "specialfunction cancelled"
        }
    }

    /**
     * Capitalised display counterpart of toCancelledString.
     */
    fun toUserFacingCancelledString(): String {
        return when (this) {
            Scan -> "Scan Cancelled"
            Clear -> "Clear Codes Cancelled"
            SpecialFunction -> "Calibration Cancelled"
        }
    }

    /**
     * Unlike the completion and cancelled texts, these keep SpecialFunction spelled as the
     * constant name.
     */
    fun toServerProcessEndsString(): String {
        return when (this) {
            Scan -> "Scan Ends"
            Clear -> "Clear Ends"
            SpecialFunction -> "SpecialFunction Ends"
        }
    }
}
