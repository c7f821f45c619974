/*
 * Holds package-level color resource ids, which the footer Factory resolves into actual colors.
 */
package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.R

val redColorRes = R.color.indicator_red
val blackColorRes = R.color.black
val blueColorRes = R.color.primaryBlue
val dividerGreyColorRes = R.color.dividerGrey
val whiteColorRes = R.color.white
val grey68ColorRes = R.color.grey68
