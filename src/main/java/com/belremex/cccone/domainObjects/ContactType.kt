/*
 * Gives each contact role a fixed integer id from 1 through 10. toString supplies display labels:
 * it renames three roles and otherwise falls back to the constant name, for example Witness.
 */
package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Role of a workfile contact.
 */
enum class ContactType(override val id: Int) : Identifiable<Int> {
    VehicleOwner(1),
    Supplier(2),
    Adjuster(3),
    Attorney(4),
    Insured(5),
    LienHolder(6),
    Police(7),
    Other(8),
    VehicleDriver(9),
    Witness(10);

    override fun toString(): String {
        return when (this) {
            VehicleOwner -> "Owner"
            LienHolder -> "Lienholder"
            VehicleDriver -> "Driver"
            else -> name
        }
    }
}
