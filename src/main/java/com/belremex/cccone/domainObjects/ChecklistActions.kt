package com.belremex.cccone.domainobjects

/**
 * Object representing constants for checklist actions.
 *
 * Provides predefined action values for completing or failing checklist items,
 * and for indicating yes, no, pass, or incomplete statuses.
 */
object ChecklistActions {
    /**
     * Action for marking an item as complete.
     */
    const val Complete = "DONE"

    /**
     * Action for marking an item as failed.
     */
    const val Fail = "FAIL"

    /**
     * Represents an incomplete status.
     */
    const val Incomplete = "INCOMPLETE"

    /**
     * Represents a negative response.
     */
    const val No = "NO"

    /**
     * Represents a positive pass status.
     */
    const val Pass = "PASS"

    /**
     * Represents an affirmative response.
     */
    const val Yes = "YES"
}
