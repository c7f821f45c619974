/*
 * Sealed base that gives every paysheet line item an optional id, a pay amount and a selection
 * flag.
 */
package com.belremex.cccone.domainobjects.payroll

sealed class PaysheetItemBase
{
    abstract var id : Int?
    abstract var payAmount: Double
    abstract var isSelected: Boolean

}
