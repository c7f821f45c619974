/*
 * One predicted operation for a universal key, with optional labor hours, damage probability and
 * operation probability.
 */
package com.belremex.cccone.domainobjects.jumpstart

data class UniversalKeyPrediction(
        val laborHours: Double?,
        val universalKey: Int,
        val locationId: String?,
        val damageProbability: Double?,
        val operation: String,
        val operationProbability: Double?
)
