package com.belremex.cccone.views.home.timeclock.punchFlow

/** Min/max camera zoom ratios. */
data class ZoomBounds(val minRatio: Float, val maxRatio: Float)
