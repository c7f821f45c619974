package com.belremex.cccone.app.ui.inputFilter

import java.util.regex.Pattern

class EmojiInputFilter : ITextInputFilter {
    override fun filter(input: String): Boolean {
        return Pattern.compile(
            "",
            Pattern.CASE_INSENSITIVE
        ).matcher(input).find()
    }
}
