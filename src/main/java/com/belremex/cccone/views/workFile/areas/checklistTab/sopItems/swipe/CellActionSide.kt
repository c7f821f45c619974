/*
 * Enumerates the two horizontal sides, Left and Right, for cell actions.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe

enum class CellActionSide {
    Left,
    Right
}
