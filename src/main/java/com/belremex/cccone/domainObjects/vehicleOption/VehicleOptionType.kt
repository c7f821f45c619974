/*
 * Classifies a vehicle option; each constant has a Gson serialized name equal to its value.
 */
package com.belremex.cccone.domainobjects.vehicleOption

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.annotations.SerializedName

enum class VehicleOptionType(val value: String) : Identifiable<String> {
    @SerializedName("Unknown")
    Unknown("Unknown"),

    @SerializedName("Available")
    Available("Available"),

    @SerializedName("Standard")
    Standard("Standard"),

    @SerializedName("Predominant")
    Predominant("Predominant");

    /**
     * The identifier is the stored value, so every entry's id matches its constant name.
     */
    override val id: String
        get() = value
}
