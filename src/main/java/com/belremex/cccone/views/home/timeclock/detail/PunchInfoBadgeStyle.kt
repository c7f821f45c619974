/*
 * Lists the three styles a punch info badge can take.
 */
package com.belremex.cccone.views.home.timeclock.detail

internal enum class PunchInfoBadgeStyle {
    Note,
    Alert,
    SevereAlert,
}
