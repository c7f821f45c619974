package com.belremex.cccone.views.workFile.areas.checklistTab

import android.content.Intent

/**
 * Receives results from views started by the checklist menu, such as the sop item detail view.
 */
interface IChecklistMenuResultHandler {

    /**
     * Handles any final updates to a sop item detail view result
     */
    fun handleSopItemDetailUpdates(resultCode: Int, data: Intent?)

    /**
     * Resets the guard on another activity we are attempting to launch
     */
    fun resetActivityStartedGuard()
}
