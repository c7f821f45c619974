package com.belremex.framework.ui

import androidx.annotation.ColorRes

/**
 * An item that can be converted into a view, and included in a BulletedList.
 */
class BulletedListItem (
        val indentationLevel : Indentation,
        val text : String,
        @ColorRes internal val colorResId: Int) {

    /**
     * Nesting depth of a bullet row; ordered from outermost to innermost.
     */
    enum class Indentation {
        FIRST,
        SECOND,
        THIRD
    }
}
