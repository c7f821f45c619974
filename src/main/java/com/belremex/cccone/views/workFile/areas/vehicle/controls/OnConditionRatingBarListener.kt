/*
 * Callback that ConditionRatingBar invokes with the rating when a drag ends.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.controls

interface OnConditionRatingBarListener {
    fun onRatingChanged(rating: ConditionRatingBar.Rating)
}
