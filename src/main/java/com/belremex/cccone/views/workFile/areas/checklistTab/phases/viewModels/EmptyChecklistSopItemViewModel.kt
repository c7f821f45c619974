package com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels

import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel

/**
 * Empty view model added when no checklist items pass the filter.
 */

class EmptyChecklistSopItemViewModel : ChecklistSopItemModel(null, null, null,null,false),EmptyItemModel
