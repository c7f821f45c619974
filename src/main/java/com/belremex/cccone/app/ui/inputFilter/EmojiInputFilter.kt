/*
 * Flags input that has any code point in either listed range, so that text gets filtered.
 */
package com.belremex.cccone.app.ui.inputFilter

import java.util.regex.Pattern

class EmojiInputFilter : ITextInputFilter {
    override fun filter(input: String): Boolean {
        return Pattern.compile(
            "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}]",
            Pattern.CASE_INSENSITIVE
        ).matcher(input).find()
    }
}
