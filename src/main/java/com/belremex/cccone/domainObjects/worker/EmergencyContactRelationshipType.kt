/*
 * Maps emergency-contact relationships to fixed numeric codes 1 to 4 and to display names, with
 * lookups in both directions.
 */
package com.belremex.cccone.domainobjects.worker

enum class EmergencyContactRelationshipType(val value: Int) {
    Spouse(1),
    Relative(2),
    Friend(3),
    Other(4);

    companion object {
        /**
         * Searches the four entries one by one; any code outside 1..4, such as 0, gives null
         * instead of throwing.
         */
        fun fromValue(value: Int): EmergencyContactRelationshipType? {
            return values().find { it.value == value }
        }

        fun toString(type: EmergencyContactRelationshipType): String {
            return when(type) {
                Spouse -> "Spouse"
                Relative -> "Relative"
                Friend -> "Friend"
                Other -> "Other"
            }
        }
    }
}
