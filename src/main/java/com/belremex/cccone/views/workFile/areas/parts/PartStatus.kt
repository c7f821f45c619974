package com.belremex.cccone.views.workFile.areas.parts

/**
 * Enum class indicating status of a part.
 */
enum class PartStatus {
    NotOrdered,
    Ordered,
    Received;

    /** Returns the friendly display value */
    val description: String
        get() {
            // Received text also doubles as the due date text for received parts, so renaming
            // changes that column too.
            return when (this) {
                NotOrdered -> "Not Ordered"
                Ordered -> "Ordered"
                Received -> "Received"
            }
        }

}
