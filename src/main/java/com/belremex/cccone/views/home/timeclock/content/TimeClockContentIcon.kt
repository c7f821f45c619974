/*
 * Enumerates the icon choices a time clock action button can show.
 */
package com.belremex.cccone.views.home.timeclock.content

enum class TimeClockContentIcon {
    PunchIn,
    Clock,
    SwitchWork,
    UnpaidBreak,
    PowerButton,
    Resume
}
