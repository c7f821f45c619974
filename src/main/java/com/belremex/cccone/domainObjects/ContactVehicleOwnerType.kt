/*
 * Gives the two owner kinds fixed integer ids: Insured is 1 and Claimant is 2.
 */
package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Whether the vehicle owner is the insured or the claimant.
 */
enum class ContactVehicleOwnerType(override val id: Int) : Identifiable<Int> {
    Insured(1),
    Claimant(2)
}
