/*
 * One filter choice: its display title, filter type and mutable selection flag.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.filter

data class ChecklistFilterItemModel(val title: String, val filterType: ChecklistFilterType,
                                    var isSelected: Boolean = false)
