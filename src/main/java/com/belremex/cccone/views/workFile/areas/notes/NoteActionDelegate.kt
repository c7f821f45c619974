/*
 * Callback contract through which a note card passes its expand or collapse taps to the
 * controller.
 */
package com.belremex.cccone.views.workFile.areas.notes

interface NoteActionDelegate {
    /**
     * The tab controller's implementation expands or collapses seeMoreView depending on
     * note.isExpanded.
     */
    fun onExpandClick(note: NoteViewModel, seeMoreView: ExpandableNoteArrowView)
}
