package com.belremex.cccone.views.workFile.areas.notes.createNote

import android.view.View

/**
 * The create-note view reports user actions through this listener; focus changes may arrive with a
 * null view.
 */
interface CreateNoteActionsListener {

    /**
     * Fired when the note type is selected by user (clicked in this instance)
     */
    fun onNoteTypeClick()

    /**
     * Fired when the view state changes between focused / unfocused
     */
    fun onNoteTextFocusChange(view: View, hasFocus: Boolean)

    /**
     * Fired when the create note button is clicked
     */
    fun onCreateNoteClicked()
}
