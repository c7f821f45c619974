/*
 * Lists three stages an HR payroll can be in.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

enum class HRPayStatus
{
    Preprocessing,
    Processing,
    Ready,
}
