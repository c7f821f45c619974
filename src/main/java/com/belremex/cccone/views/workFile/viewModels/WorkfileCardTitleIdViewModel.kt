package com.belremex.cccone.views.workFile.viewModels

import com.belremex.framework.core.android.tools.ResourceResolver

/**
 * Simple implementation of a view model headers where the title is a simple string resource ID.
 *
 */
interface WorkfileCardTitleIdViewModel:
    WorkfileCardTitleViewModel
{

    /**
     * String resource ID of the title
     */
    val titleStringRes: Int

    // Used to turn titleStringRes into the title text each time title is read, so the string is
    // not cached.
    val resources: ResourceResolver

    /**
     * The simple title shows what the ID in the title view model points to.
     */
    override val title: String
        get() = resources.getString(titleStringRes)

}
