/*
 * Lists the kinds of pay change request fields, each with a numeric id and the placeholder and
 * label text the form shows for it.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

/**
 * value is used as the field id, so getId in the field view model returns it; for example, HOURS
 * gives 1.
 */
enum class PayChangeRequestFieldType(val value:Int) {
    REQUEST_TYPE(0),
    HOURS(1),
    ASSIGNED_HOURS(2),
    UNPAID_HOURS(3),
    MISSING_RO(4),
    LABOR_TYPE(5),
    AMOUNT(6),
    COMMENT(7);

    val placeholder: String
        get() = when(this){
            REQUEST_TYPE -> "Select..."
            HOURS -> "Request Hours"
            MISSING_RO -> "Select..."
            LABOR_TYPE -> "Select..."
            ASSIGNED_HOURS -> "0.00"
            UNPAID_HOURS -> "0.00"
            AMOUNT -> "Request Amount"
            COMMENT -> "Comments"
        }

    val label: String ?
        get() = when(this){
            REQUEST_TYPE -> "Request type"
            HOURS -> "Request Hours"
            MISSING_RO -> "RO Number"
            LABOR_TYPE -> "Labor Type"
            ASSIGNED_HOURS -> "Assigned Hours"
            UNPAID_HOURS -> "Unpaid Hours"
            AMOUNT -> "Request Amount"
            // COMMENT is the only type without a label, which is why label is nullable.
            COMMENT -> null
        }
}
