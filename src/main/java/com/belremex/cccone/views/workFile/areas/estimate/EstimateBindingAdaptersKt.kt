/*
 * Data-binding adapters that style estimate text views, using three colors resolved once from
 * resources and cached in top-level variables shared by every call. Each adapter resolves the
 * colors before applying them.
 */
@file:JvmName("EstimateBindingAdaptersKt")

package com.belremex.cccone.views.workFile.areas.estimate

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.belremex.cccone.R
import com.belremex.framework.ui.databinding.setVisibleWhenOrInvisible

@BindingAdapter("isLatestSupplement", "isVisibleWhen_orInvisible")
fun TextView.configureSupplementNumber(isLatestSupplement: Boolean?, isVisibleWhen_orInvisible: Boolean?) {
    // Null counts as false for both flags.
    val isVisible = isVisibleWhen_orInvisible == true
    val latest = isLatestSupplement == true

    setVisibleWhenOrInvisible(isVisible)

    // Only a visible latest supplement gets the solid grey background with white text; hidden or
    // older ones get the drawable background with grey text.
    if (isVisible && latest) {
        initializeColors(context)
        setBackgroundColor(colorMidGrey)
        setTextColor(colorWhite)
    } else {
        initializeColors(context)
        setBackgroundResource(com.belremex.framework.ui.R.drawable.supplement_number_background)
        setTextColor(colorMidGrey)
    }
}

@BindingAdapter("configureEstimateHeader")
fun TextView.configureEstimateHeader(configureEstimateHeader: Boolean?) {
    initializeColors(context)

    if (configureEstimateHeader == true) {
        setTextColor(colorMidGrey)
        setTypeface(null, Typeface.BOLD)
    } else {
        setTextColor(colorBlack)
        setTypeface(null, Typeface.NORMAL)
    }
}

/**
 * -1 marks a color not yet loaded; initializeColors checks colorWhite alone, so all three are set
 * together.
 */
var colorBlack = -1
var colorWhite = -1
var colorMidGrey = -1

private fun initializeColors(ctx: Context) {
    if (colorWhite == -1) {
        colorWhite = ContextCompat.getColor(ctx, R.color.white)
        colorMidGrey = ContextCompat.getColor(ctx, R.color.midGrey)
        colorBlack = ContextCompat.getColor(ctx, android.R.color.black)
    }
}
