package com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock

/**
 * Supplies the mock-timecard scenario to serve.
 */
fun interface ScenarioProvider {
    /** The active scenario, or `null` when none is active. */
    fun active(): TimecardScenario?
}
