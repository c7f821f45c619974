package com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock

/**
 * A [ScenarioProvider] whose active [scenario] can be changed at runtime.
 */
internal object MutableScenarioProvider : ScenarioProvider {
    /**
     * The default is served until something assigns a new value; active() never returns null here.
     */
    var scenario: TimecardScenario = TimecardScenario.CLOCKED_IN_MULTI_RO_OVER_12H
    override fun active(): TimecardScenario = scenario
}
