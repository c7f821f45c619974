package com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels

import com.belremex.cccone.views.workFile.areas.tasks.viewModels.WorkfileTaskItemViewModel

/**
 * Empty view model added when no task items pass the filter.
 */

class EmptyTaskItemViewModel : WorkfileTaskItemViewModel(null, null), EmptyItemModel
