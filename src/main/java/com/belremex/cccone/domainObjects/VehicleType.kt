/*
 * Single-letter vehicle category codes, kept as compile-time String constants in a companion
 * object rather than an enum.
 */
package com.belremex.cccone.domainobjects

class VehicleType {
    companion object {
        const val Car: String = "C"
        const val Pickup: String = "P"
        const val SUV: String = "U"
        const val SpecialtyCar: String = "S"
        const val Van: String = "V"
    }
}
