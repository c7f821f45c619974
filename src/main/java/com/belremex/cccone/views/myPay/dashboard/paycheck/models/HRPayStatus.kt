/*
 * Enumerates three HR pay stages, declared in the order Preprocessing, Processing, Ready.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

enum class HRPayStatus {
    Preprocessing,
    Processing,
    Ready
}
