/*
 * Default filter list, which holds only the emoji filter.
 */
package com.belremex.cccone.app.ui.inputFilter

class TextInputFilters {
    companion object {
        val Default: List<ITextInputFilter> = listOf(
            EmojiInputFilter(),
        )
    }
}
