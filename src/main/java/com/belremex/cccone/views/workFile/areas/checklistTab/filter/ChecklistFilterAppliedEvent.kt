/*
 * Event carrying the checklist filter type that has been applied.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.filter

data class ChecklistFilterAppliedEvent(val filterType: ChecklistFilterType)
