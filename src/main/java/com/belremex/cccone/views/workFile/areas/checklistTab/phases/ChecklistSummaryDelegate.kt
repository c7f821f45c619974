/*
 * Declares what a checklist summary host supplies: editing of a worker task, plus the checklist
 * menu item factory and workfile menu controller.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.phases

import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.views.workFile.WorkfileMenuViewController
import com.belremex.cccone.views.workFile.areas.checklistTab.ChecklistMenuItemFactory

interface ChecklistSummaryDelegate {
    fun editTask(task: WorkerTask)

    val menuItemsFactory: ChecklistMenuItemFactory
    val menuController: WorkfileMenuViewController
}
