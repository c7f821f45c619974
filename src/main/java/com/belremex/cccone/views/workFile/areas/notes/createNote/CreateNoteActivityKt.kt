/*
 * Holds the request code and intent keys for the note screen, plus a launcher that opens it with a
 * work file id and origin text for a result that callers match on REQUEST_NEW_NOTE.
 */
@file:JvmName("CreateNoteActivityKt")

package com.belremex.cccone.views.workFile.areas.notes.createNote

import android.app.Activity
import android.content.Intent

const val REQUEST_NEW_NOTE = 37590
const val NOTES_WORKFILE_ID_KEY = "notes_workfile_id_key"
const val NOTE_CREATE_ORIGIN_KEY = "notes_create_origin_key"
const val NOTE_RESULT_KEY = "note_result_key"
const val NOTE_SAVE_ERROR_TITLE = "Unable to save note"
const val NOTE_SAVED_STATE_KEY = "notes_saved_state"

fun Activity.startNewNoteActivity(workfileId: Long, originText: String) {
    val noteActivityIntent = Intent(this, CreateNoteActivity::class.java).apply {
        // If the screen is already in the task, activities above it are cleared.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        putExtra(NOTES_WORKFILE_ID_KEY, workfileId)
        putExtra(NOTE_CREATE_ORIGIN_KEY, originText)
    }
    startActivityForResult(noteActivityIntent, REQUEST_NEW_NOTE)
}
