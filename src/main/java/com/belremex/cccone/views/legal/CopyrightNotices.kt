/*
 * Builds a new list on each read, ordered FCA US, Ford, then MOTOR.
 */
package com.belremex.cccone.views.legal

val copyrightNotices: List<CopyrightNotice>
    get() = listOf(
        CopyrightNotice.FCA_US,
        CopyrightNotice.Ford,
        CopyrightNotice.MOTOR
    )
