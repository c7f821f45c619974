/*
 * Outcome of creating a note: the Note the server returned, or a NotesError, both defaulting to
 * null.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.domainobjects.Note

data class NotesResult(override val result: Note? = null, override val error: NotesError? = null) :
    ResultXor<Note>(result, error)
