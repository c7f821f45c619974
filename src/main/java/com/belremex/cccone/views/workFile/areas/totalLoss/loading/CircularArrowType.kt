package com.belremex.cccone.views.workFile.areas.totalLoss.loading

enum class CircularArrowType {
    Rotation, Trim;

    /** Adding anything leaves the type unchanged. */
    operator fun plus(other: Any?): CircularArrowType = this
}
