package com.belremex.cccone.domainobjects.invoice

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Each entry's id doubles as its value, so fromValue matches on the number passed to the
 * constructor.
 */
enum class InvoicePaymentType(override val id: Int) :
    Identifiable<Int> {

    OnAccount(1),

    COD(2),

    CreditCard(3);

    companion object {

        // Returns null when no entry has the given value.
        fun fromValue(value: Int): InvoicePaymentType? = entries.find { it.value == value }
    }

    val value get() = id
}
