package com.belremex.cccone.domainobjects

/**
 * Enum class representing the backorder status of a part.
 * Each value is associated with a specific integer value and a descriptive string.
 *
 * @property value [Int] Numeric representation of the backorder status.
 * @property description [String] Descriptive text corresponding to the backorder status.
 */
enum class BackorderStatus(val value: Int) {
    /**
     * The part has not been backordered.
     */
    NotBackordered(1),

    /**
     * The part is currently backordered.
     */
    Backordered(2),

    /**
     * The part was previously backordered but is no longer.
     */
    PreviouslyBackordered(3);

    /**
     * Provides a descriptive text for the backorder status.
     * Uses a `when` statement to return the appropriate description for this status.
     */
    val description: String
        get() = when (this) {
            // The `when` has no else branch, so any new constant fails to compile until it is
            // given a description here.
            NotBackordered -> "Not Backordered"
            // Written as two words, "Back Ordered", unlike the single word "Backordered" in the
            // other descriptions, so edit this text with care.
            Backordered -> "Back Ordered"
            PreviouslyBackordered -> "Previously Backordered"
        }
}
