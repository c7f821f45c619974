/*
 * Error for task operations, passing its type, cause and detail text to WorkfileError.
 */
package com.belremex.cccone.services.workfile

class TasksError(type: WorkfileErrorType, throwable: Throwable? = null, info: String? = null) :
    WorkfileError(type, throwable, info)
