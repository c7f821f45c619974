/*
 * Same shape as NewNoteCreated, but a distinct type, so handlers can tell them apart.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.Note

data class NewNoteSaved(val note: Note)
