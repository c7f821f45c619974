package com.belremex.cccone.domainobjects

/**
 * Object representing the status types related to checklists.
 *
 * Provides predefined constants for representing the status of a checklist.
 */
object ChecklistTypeStatus {
    /**
     * Represents the completed status of a checklist.
     */
    const val Completed = "COMPLETED"
}
