/*
 * Holds two string constants used as navigation route names.
 */
package com.belremex.cccone.views.home.timeclock.detail

object TimeCardDetailNavPaths {
    const val TimeCardDetail = "TimeCardDetail"
    const val ROPunchHistoryDetail = "ROPunchHistoryDetail"
}
