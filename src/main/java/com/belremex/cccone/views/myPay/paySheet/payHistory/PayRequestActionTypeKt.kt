/*
 * Finds the constant whose name matches exactly, with case counted, and throws
 * EnumUnsupportedException for any other text.
 */
package com.belremex.cccone.views.myPay.paySheet.payHistory

import com.belremex.cccone.app.enum_.EnumUnsupportedException

fun String.toPayRequestActionType(): PayRequestActionType {
    return PayRequestActionType.entries.firstOrNull { it.name == this } ?:
    throw EnumUnsupportedException(PayRequestActionType::class.java.simpleName, this)
}
