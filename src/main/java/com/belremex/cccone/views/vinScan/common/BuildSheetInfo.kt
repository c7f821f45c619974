/*
 * Nullable build sheet flags; a null wasBuildSheetUsed makes buildSheetTitle show the applying
 * message.
 */
package com.belremex.cccone.views.vinScan.common

data class BuildSheetInfo(
    val isConfidenceHigh: Boolean?,
    val wasBuildSheetUsed: Boolean?
)
