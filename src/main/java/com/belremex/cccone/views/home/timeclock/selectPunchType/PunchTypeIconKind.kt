/*
 * Holds six categories, with ordinals running from 0 for PaidBreak to 5 for Work.
 */
package com.belremex.cccone.views.home.timeclock.selectPunchType

/** Icon category for a punch type. */
internal enum class PunchTypeIconKind {
    PaidBreak,
    UnpaidBreak,
    RepairOrders,
    Team,
    ShopTime,
    Work
}
