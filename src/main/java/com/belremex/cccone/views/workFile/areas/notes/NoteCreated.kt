package com.belremex.cccone.views.workFile.areas.notes

/**
 * A note has been created.
 */
object NoteCreated : NotesEvent("note_added", "")
