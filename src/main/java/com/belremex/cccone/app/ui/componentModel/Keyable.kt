package com.belremex.cccone.app.ui.componentModel

/**
 * provides an integer key identifying the item
 */
interface Keyable {
    /**
     * Integer key identifying the item.
     */
    val key : Int
}
