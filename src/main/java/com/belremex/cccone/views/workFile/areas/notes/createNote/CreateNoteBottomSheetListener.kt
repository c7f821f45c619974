/*
 * CreateNoteActivity implements this and shows its note-type picker sheet when onNoteTypeClick is
 * called.
 */
package com.belremex.cccone.views.workFile.areas.notes.createNote

interface CreateNoteBottomSheetListener {
    fun onNoteTypeClick()
}
