/*
 * Enumerates twelve icon keys that time card detail code selects by constant.
 */
package com.belremex.cccone.views.home.timeclock.detail

enum class TimeCardDetailIcon {
    PunchType,
    RepairOrders,
    Team,
    ShopTime,
    PaidBreak,
    UnpaidBreak,
    ClockOut,
    PunchIn,
    EmptyInbox,
    Calendar,
    Back,
    VoidPunch
}
