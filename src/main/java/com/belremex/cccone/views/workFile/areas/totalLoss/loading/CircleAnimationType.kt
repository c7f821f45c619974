package com.belremex.cccone.views.workFile.areas.totalLoss.loading

internal enum class CircleAnimationType {
    StartAngle, SweepAngle;

    /** Adding anything leaves the type unchanged. */
    operator fun plus(other: Any?): CircleAnimationType = this
}
