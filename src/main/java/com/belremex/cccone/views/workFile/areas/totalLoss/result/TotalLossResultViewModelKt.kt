/*
 * Parses a code string into a TotalLossPrediction and maps a prediction to a title, a drawable and
 * an analytics label. For example, "otl" becomes OTL, which has the title "PREDICTED TOTAL LOSS"
 * and the label "predicted".
 */
@file:JvmName("TotalLossResultViewModelKt")

package com.belremex.cccone.views.workFile.areas.totalLoss.result

import com.belremex.cccone.R

/**
 * toAnalyticsLabel covers these five values with no else branch, so the else branch here and in
 * the next function only ever means INV.
 */
fun TotalLossPrediction.toTitle() = when (this) {
    TotalLossPrediction.REP -> "PREDICTED REPAIRABLE"
    TotalLossPrediction.BTL -> "BORDERLINE TOTAL LOSS"
    TotalLossPrediction.PTL -> "PROBABLE TOTAL LOSS"
    TotalLossPrediction.OTL -> "PREDICTED TOTAL LOSS"
    else -> "We're sorry."
}

fun TotalLossPrediction.toDrawableResource() = when (this) {
    TotalLossPrediction.REP -> R.drawable.total_loss_repairable
    // BTL and PTL share one image even though their titles differ.
    TotalLossPrediction.BTL, TotalLossPrediction.PTL -> R.drawable.total_loss_probable
    TotalLossPrediction.OTL -> R.drawable.total_loss_obvious
    else -> R.drawable.total_loss_cloud_sad
}

fun TotalLossPrediction.toAnalyticsLabel() = when (this) {
    TotalLossPrediction.REP -> "repairable"
    TotalLossPrediction.BTL -> "borderline"
    TotalLossPrediction.PTL -> "probable"
    TotalLossPrediction.OTL -> "predicted"
    TotalLossPrediction.INV -> "none"
}

/**
 * Only codes written all upper case or all lower case match, so "Rep", padded text or empty text
 * yields INV.
 */
fun String.toTotalLossPrediction() = when (this) {
    "BTL", "btl" -> TotalLossPrediction.BTL
    "OTL", "otl" -> TotalLossPrediction.OTL
    "PTL", "ptl" -> TotalLossPrediction.PTL
    "REP", "rep" -> TotalLossPrediction.REP
    else -> TotalLossPrediction.INV
}
