/*
 * Defines the single assignment feature code, each paired with its string value.
 */
package com.belremex.cccone.views.workFile.viewModels

enum class AssignmentFeatureCode(val value: String)
{
    PredictTotalLoss("mpstl")
}
