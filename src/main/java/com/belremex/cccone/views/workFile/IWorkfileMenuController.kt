/*
 * Top-level menus arrive as groups, while submenus are flat item lists. setHasMenuOptions tells
 * the host whether any menu should be offered at all.
 */
package com.belremex.cccone.views.workFile

import com.belremex.cccone.views.workFile.menu.WorkfileMenuGroup
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem

/**
 * Controls the workfile menu shown over the workfile layout.
 */
interface IWorkfileMenuController {
    fun loadAndShowMenu(groups: List<WorkfileMenuGroup>)
    fun showSubMenu(items: List<IWorkfileMenuItem>)
    fun hideMenu()
    fun setHasMenuOptions(hasMenuOptions: Boolean)

    /**
     * Asks the menu to handle the next activity result.
     */
    fun requestHandleActivityResult()
}
