/*
 * Lists the roles a contact can play, each with an integer rawValue from 1 to 13 and a separate
 * SerialName string.
 */
package com.belremex.cccone.domainObjects.eaas.contact

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization reads and writes these entries by their SerialName strings, such as
 * VehicleOwner, not by rawValue.
 */
@Serializable
enum class ContactType(
    override val rawValue: Int,
) : RawRepresentable<Int> {
    @SerialName("VehicleOwner")
    VEHICLE_OWNER(1),

    @SerialName("Supplier")
    SUPPLIER(2),

    @SerialName("Adjuster")
    ADJUSTER(3),

    @SerialName("Attorney")
    ATTORNEY(4),

    @SerialName("Insured")
    INSURED(5),

    @SerialName("Lienholder")
    LIENHOLDER(6),

    @SerialName("Police")
    POLICE(7),

    @SerialName("Other")
    OTHER(8),

    @SerialName("VehicleDriver")
    VEHICLE_DRIVER(9),

    @SerialName("Witness")
    WITNESS(10),

    @SerialName("Estimator")
    ESTIMATOR(11),

    @SerialName("Insurance")
    INSURANCE(12),

    @SerialName("Rental")
    RENTAL(13),
}
