/*
 * Receives each finished note or task activity's result code and Intent; the Intent may be null,
 * so handlers must check it before reading extras.
 */
package com.belremex.cccone.views.workFile

import android.content.Intent

/**
 * Handles the results of activities started by the workfile menu actions.
 */
interface IWorkfileActionsResultHandler {
    fun handleNewTaskCreated(resultCode: Int, data: Intent?)
    fun handleNewNoteCreated(resultCode: Int, data: Intent?)

    /**
     * Resets the guard on another activity we are attempting to launch
     */
    fun resetActivityStartedGuard()
}
