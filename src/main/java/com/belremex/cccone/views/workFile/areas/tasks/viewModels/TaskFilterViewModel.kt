/*
 * Filter choices for the tasks list: a checklist filter model whose items are its all, incomplete
 * and complete entries, in that order.
 */
package com.belremex.cccone.views.workFile.areas.tasks.viewModels

import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterItemModel
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel
import javax.inject.Inject

class TaskFilterViewModel @Inject constructor() : ChecklistFilterModel() {

    override val items: List<ChecklistFilterItemModel> =
        listOf(allFilterItem, incompleteFilterItem, completeFilterItem)
}
