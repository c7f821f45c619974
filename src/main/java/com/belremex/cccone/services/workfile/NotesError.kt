/*
 * Error for note operations, passing its type, cause and detail text to WorkfileError.
 */
package com.belremex.cccone.services.workfile

class NotesError(type: WorkfileErrorType, throwable: Throwable? = null, info: String? = null) :
    WorkfileError(type, throwable, info)
