package com.belremex.cccone.views.workFile.viewModels

/**
 * Minimum implementation of a workfile area header properties.
 *
 */
interface WorkfileCardTitleViewModel
{

    /**
     * True to display the menu icon
     */
    val isMenuVisible: Boolean
        get() = false

    /**
     * Title text of the header
     */
    val title: String

}
