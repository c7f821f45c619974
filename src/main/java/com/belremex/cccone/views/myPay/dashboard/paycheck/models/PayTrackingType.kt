/*
 * A choice between two kinds of pay tracking: Limited and RealTime.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

enum class PayTrackingType {
    Limited,
    RealTime
}
