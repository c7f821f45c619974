package com.belremex.cccone.views.home.timeclock.punchFlow

/**
 * Navigation routes for the labor clock-in flow.
 */
sealed interface LaborPunchRoute {
    /**
     * Each step is a singleton with no arguments.
     */
    data object SelectTeam : LaborPunchRoute
    data object SelectRO : LaborPunchRoute
    data object SelectLaborType : LaborPunchRoute
}
