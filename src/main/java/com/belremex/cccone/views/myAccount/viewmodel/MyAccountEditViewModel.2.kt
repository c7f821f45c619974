package com.belremex.cccone.views.myAccount.viewmodel

/**
 * Strips every non-digit and formats the first ten digits as "(AAA) BBB-CCCC"; any further digits
 * become an extension, so "555.123.4567 ext 89" gives "(555) 123-4567 x89".
 */
fun String.ensureCCCPhoneFormat(): String {
    val digits = filter { it.isDigit() }
    // Input with no digits yields an empty string rather than a bare "(".
    if (digits.isEmpty()) return ""

    val mainDigitsCount = 10
    val formatable = if (digits.length > mainDigitsCount) {
        digits.substring(0, mainDigitsCount)
    } else {
        digits
    }
    // Insert offsets count the characters already added: "(" shifts the digits by one, ") " sits
    // after three digits at index 4, and "-" lands at index 9. With fewer than ten digits the
    // later offsets can exceed the builder length and throw.
    val result = StringBuilder(formatable)
        .insert(0, "(")
        .insert(4, ") ")
        .insert(9, "-")
        .toString()

    if (digits.length <= mainDigitsCount) {
        return result
    }
    // Everything past the tenth digit is kept unformatted as the extension.
    val extension = digits.substring(mainDigitsCount)
    return "$result x$extension"
}
