/*
 * Holds one operation on a universal key; debugDescription joins all four fields into one line,
 * printing nulls as "null".
 */
package com.belremex.cccone.domainobjects.jumpstart

class UniversalKeyOperation constructor(
        val universalKey: Int,
        val location: String?,
        val operation: String?,
        val laborHours: Double?
) {
    fun debugDescription(): String {
        return "key: $universalKey, location: $location, operation: $operation, laborHours: $laborHours"
    }

}
