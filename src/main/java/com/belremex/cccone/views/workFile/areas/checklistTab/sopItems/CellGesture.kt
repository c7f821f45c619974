/*
 * Two gesture kinds for a cell, tap and swipe.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems

enum class CellGesture {
    Tap,
    Swipe
}
