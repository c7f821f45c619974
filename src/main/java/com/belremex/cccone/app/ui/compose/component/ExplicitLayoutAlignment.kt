package com.belremex.cccone.app.ui.compose.component

/**
 * Defines the alignment of items inside a list item where some items should be left aligned and
 * some items
 * should be right aligned.
 */
enum class ExplicitLayoutAlignment {

    /**
     * List items  are arranged in a column as their children begin at the left of the screen.
     */
    LEFT,

    /**
     * List items  are arranged in a column as their children are centered.
     */
    CENTER,

    /**
     * List items  are arranged in a column as their children begin at the right of the screen.
     */
    RIGHT,

    /**
     * Unlike the other values, items here are not all given one alignment: some sit at the left
     * and some at the right.
     */
    MIXED;
}
