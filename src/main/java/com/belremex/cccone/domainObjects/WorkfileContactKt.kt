/*
 * Maps an exact phone type name to its ContactPhoneType value.
 */
package com.belremex.cccone.domainobjects

fun String.toContactPhoneType(): ContactPhoneType {
    // Matching is case-sensitive, and any other string, including one with spaces around it,
    // throws IllegalStateException instead of returning a default.
    return when (this) {
        "Day" -> ContactPhoneType.Day
        "Car" -> ContactPhoneType.Car
        "Modem" -> ContactPhoneType.Modem
        "Fax" -> ContactPhoneType.Fax
        "Other" -> ContactPhoneType.Other
        "Business" -> ContactPhoneType.Business
        "Pager" -> ContactPhoneType.Pager
        "Evening" -> ContactPhoneType.Evening
        "Mobile" -> ContactPhoneType.Mobile
        else -> throw IllegalStateException("Can not find matching ContactPhoneType")
    }
}
