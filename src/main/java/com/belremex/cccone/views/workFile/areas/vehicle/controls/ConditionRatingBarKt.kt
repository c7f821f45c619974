/*
 * Exposes "rating" and "listener" binding attributes on ConditionRatingBar, each forwarding to the
 * matching setter.
 */
@file:JvmName("ConditionRatingBarKt")

package com.belremex.cccone.views.workFile.areas.vehicle.controls

import androidx.databinding.BindingAdapter

@BindingAdapter("rating")
fun ConditionRatingBar.setRating(rating: ConditionRatingBar.Rating) {
    setConditionRating(rating)
}

@BindingAdapter("listener")
fun ConditionRatingBar.setListener(listener: OnConditionRatingBarListener?) {
    setOnConditionRatingBarChangedListener(listener)
}
