package com.belremex.cccone.views.workFile.areas.notes

/**
 * Error saving the note
 */
class NoteCreateError(label: String) : ErrorNotesEvent("unable_to_add_note", label)
