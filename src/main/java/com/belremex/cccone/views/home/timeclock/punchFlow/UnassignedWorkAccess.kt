package com.belremex.cccone.views.home.timeclock.punchFlow

/**
 * Access level for unassigned work
 */
enum class UnassignedWorkAccess {
    /**
     * Access is allowed
     */
    Allowed,

    /**
     * Access is restricted
     */
    Restricted
}
