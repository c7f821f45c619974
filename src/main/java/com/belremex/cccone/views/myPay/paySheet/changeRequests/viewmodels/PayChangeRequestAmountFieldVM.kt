/*
 * Holds a currency amount for a pay change request and keeps the field text as its formatted
 * display. Setting amount reformats text, and typed digits are turned into an amount by
 * formatToCurrency.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import java.text.DecimalFormat

open class PayChangeRequestAmountFieldVM(
    fieldType: PayChangeRequestFieldType = PayChangeRequestFieldType.AMOUNT,
    isEnabled: Boolean = false,
    isReadOnly: Boolean = false,
    isFocused: Boolean = false,
    isRequired: Boolean = false,
    initialAmount: Double? = null,
    val currencyFormat: DecimalFormat? = null
): PayChangeRequestFieldVM(fieldType, isEnabled, isReadOnly, isFocused, isRequired) {

    /**
     * The initial amount bypasses this setter, so text stays unformatted until the first
     * assignment.
     */
    var amount: Double? = initialAmount
        set(newValue) {
            field = newValue
            this.text = formatAmountForDisplay(newValue)
        }

    protected open fun formatAmountForDisplay(value: Double?): String {
        // Without a currencyFormat, or with a null value, the display is an empty string.
        return value?.toDouble()?.let { currencyFormat?.format(it) } ?: ""
    }

    fun formatToCurrency(input: String): String {
        // Digits are read as cents and only the last six are kept, so "12345" gives 123.45 and
        // "1234567" gives 2345.67. Non-digit input makes toLong throw.
        val lastDigits = input.takeLast(6)
        amount = (if (lastDigits.isEmpty()) 0L else lastDigits.toLong()) / 100.0
        // Returns the text just reformatted by the amount setter.
        return text
    }

    override fun isValueValid(): Boolean {
        // A required amount must be strictly positive, so 0.0 fails and so does null.
        return if (isRequired) amount != null && amount!! > 0.0 else true
    }
    /**
     * The incoming value is ignored, and the check uses the amount already stored.
     */
    override fun validateOnValueChange(newValue: Any?): Boolean {
        return isValueValid()
    }

    override fun clearField() {
        amount = null
    }
}
