/*
 * The two pay tracking modes are limited and real-time.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

enum class PayTrackingType {
    Limited,
    RealTime
}
