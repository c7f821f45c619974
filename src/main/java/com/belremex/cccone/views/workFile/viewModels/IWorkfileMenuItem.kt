package com.belremex.cccone.views.workFile.viewModels

import androidx.annotation.DrawableRes
import com.belremex.framework.core.common.objectmodel.Action

/**
 * A basic view model that hold information for a menu item.
 *
 */
interface IWorkfileMenuItem {
    val type: WorkfileMenuItemType
    /**
     * Defaults to 0, meaning no drawable, for items that show no icon.
     */
    @get:DrawableRes
    val iconDrawableRes: Int
        get() {
            return 0
        }
    val title: String
    val action: Action?
    val dp: Int
    /**
     * Each item states whether it is highlighted; the factories shown never set it, so it stays
     * false.
     */
    val highlight: Boolean
}
