/*
 * Maps five vehicle type names to one-letter string codes.
 */
package com.belremex.cccone.domainObjects.rfcloud.vehicle

class VehicleType {
    /**
     * Compile-time constants, so callers inline the letters.
     */
    companion object {
        const val Car: String = "C"
        const val Pickup: String = "P"
        const val SUV: String = "U"
        const val SpecialtyCar: String = "S"
        const val Van: String = "V"
    }
}
