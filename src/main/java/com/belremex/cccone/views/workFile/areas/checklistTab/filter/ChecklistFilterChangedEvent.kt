/*
 * Posted by ChecklistFilterModel with the newly selected filter type.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.filter

data class ChecklistFilterChangedEvent(val filterType: ChecklistFilterType)
