/*
 * Three kinds of prompt content in a live scan, serialized by Gson as INPUT, SELECT and NOSELECT;
 * id returns the constant's current value.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class DiagnosticLiveScanPromptContentType(var value: String) : Identifiable<String> {

    @SerializedName("INPUT")
    Input("INPUT"),
    @SerializedName("SELECT")
    Select("SELECT"),
    @SerializedName("NOSELECT")
    NoSelect("NOSELECT");

    override val id: String get() = value
}
