/*
 * Wraps a single Note; data-class equality and copy act on that note.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.Note

data class NewNoteCreated(val note: Note)
