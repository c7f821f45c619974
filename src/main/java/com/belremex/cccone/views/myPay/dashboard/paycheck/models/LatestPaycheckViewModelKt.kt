package com.belremex.cccone.views.myPay.dashboard.paycheck.models

/**
 * A null status maps to Unknown; any other text is passed to fromString.
 */
fun String?.getPayCardStatus(): PayCardStatus {
    return this?.let {
        PayCardStatus.Companion.fromString(this)
    } ?: PayCardStatus.Unknown
}
