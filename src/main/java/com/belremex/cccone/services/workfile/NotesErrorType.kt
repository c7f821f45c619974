/*
 * Note-specific error kind; NotesService uses Generic for API-reported failures and unclassified
 * exceptions.
 */
package com.belremex.cccone.services.workfile

enum class NotesErrorType : WorkfileErrorType { Generic }
