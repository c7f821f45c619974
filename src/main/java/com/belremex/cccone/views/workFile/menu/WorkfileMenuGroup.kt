/*
 * Groups a mutable list of menu items under one group type; data-class equality uses only type,
 * because items is declared in the body.
 */
package com.belremex.cccone.views.workFile.menu

import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem

data class WorkfileMenuGroup(val type: Type){
    val items = ArrayList<IWorkfileMenuItem>()

    enum class Type{
        AddNew, Contacts, Checklist, MiscSpace
    }
}
