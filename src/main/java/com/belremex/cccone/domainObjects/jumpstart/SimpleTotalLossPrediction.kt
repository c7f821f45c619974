package com.belremex.cccone.domainobjects.jumpstart

/**
 * Holds the result of a total loss prediction.
 *
 * @param code                 the total loss code
 * @param totalLossDescription the description for the code
 */
class SimpleTotalLossPrediction(
        val code: String,
        val totalLossDescription: String?,
        val errorMessage: String?)
