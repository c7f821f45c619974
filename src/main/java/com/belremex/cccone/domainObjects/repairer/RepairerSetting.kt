/*
 * Repairer settings: a nullable overall goal percent and a total-loss-prediction flag.
 */
package com.belremex.cccone.domainobjects.repairer

data class RepairerSetting(
    val overallGoalPercent: Double?,

    val isTotalLossPredictionEnabled: Boolean
)
