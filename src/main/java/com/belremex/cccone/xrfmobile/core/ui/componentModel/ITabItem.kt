package com.belremex.cccone.xrfmobile.core.ui.componentModel

/**
 * Represents a tab item structure.
 */
interface ITabItem {
    /**
     * Tab item name.
     */
    val name: String

    /**
     * Tab item title.
     */
    val title: String
}
