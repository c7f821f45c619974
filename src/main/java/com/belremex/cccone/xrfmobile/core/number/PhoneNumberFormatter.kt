/*
 * Shapes free-form phone input as digits only. It splits them into a 3-digit area code, a 3-digit
 * prefix, a 4-digit suffix and an extension of up to 8 digits. Anything past 18 digits is dropped.
 * Companion helpers split stored digits into number and extension, join them back, and check
 * length. All of them ignore every non-digit character.
 */
package com.belremex.cccone.xrfmobile.core.number

class PhoneNumberFormatter {
    fun format(input: String?): String {
        if (input.isNullOrBlank()) {
            return ""
        }
        // Only digits are kept, so formatting a string it already produced gives the same result
        // again.
        val digits = input.filter { it.isDigit() }
        if (digits.isEmpty()) {
            return ""
        }

        var areaCode = digits.take(3)
        var telephonePrefix = digits.drop(3).take(3)
        var telephoneSuffix = digits.drop(6).take(4)
        var extension = digits.drop(10).take(8)

        return buildString {
            if (areaCode.isNotEmpty()) {
                append('(')
                append(areaCode)
                // The closing parenthesis and the space are added only once more digits follow.
                // For example, "12" gives "(12", "12345" gives "(123) 45", and "1231231234567"
                // gives "(123) 123-1234 x567".
                if (digits.length > 3) {
                    append(')')
                }
            }
            if (telephonePrefix.isNotEmpty()) {
                if (digits.length > 3) {
                    append(' ')
                }
                append(telephonePrefix)
            }
            if (telephoneSuffix.isNotEmpty()) {
                append('-')
                append(telephoneSuffix)
            }
            if (extension.isNotEmpty()) {
                append(" x")
                append(extension)
            }
        }
    }

    companion object {
        fun getNumberAndExtension(phoneNumber: String?): Pair<String?, String?> {
            var number: String? = null
            var extension: String? = null

            // Null or empty input returns (null, null). Other input returns the first 10 digits
            // and up to 8 extension digits. The extension is "" when there are 10 digits or fewer,
            // so "abc" gives ("", "").
            if (!phoneNumber.isNullOrEmpty()) {

                val digits = phoneNumber.filter {
                    it.isDigit()
                }

                number = digits.take(10)
                extension = if (digits.length > 10) digits.substring(10).take(8) else ""

            }

            return Pair(number, extension)
        }

        /*
        * Concatenates number and extension
        * example: for number = 1231231234 and extension = 14536 it returns 123123123414536
        * */
        fun getPhoneNumberUnformatted(number: String?, extension: String?): String? {
            var phoneNumberUnformatted: String? = null

            // Both parts empty gives null. A number alone is returned as is. An extension with an
            // empty or null number also gives null, through takeIf.
            val isPhoneFilled = !((number.isNullOrEmpty()) && (extension.isNullOrEmpty()))

            if (isPhoneFilled) {
                phoneNumberUnformatted = number

                if (!extension.isNullOrEmpty()) {
                    phoneNumberUnformatted = number?.takeIf { it.isNotEmpty() }?.let { phoneNumber ->
                        "$phoneNumber$extension"
                    }
                }
            }

            return phoneNumberUnformatted
        }

        fun isValidPhoneNumber(value: String): Boolean {
            val digits = value.filter { it.isDigit() }
            // The range 10 to 18 matches a 10-digit number plus an extension of at most 8 digits.
            return digits.length in 10..18
        }
    }
}
