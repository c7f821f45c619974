/*
 * Notes and tasks each have a menu entry and a button entry, so an implementation can tell which
 * control started the action.
 */
package com.belremex.cccone.views.workFile

/**
 * Actions started from the workfile menu and the tab buttons.
 */
interface IWorkfileActionsHandler {
    fun addNoteFromMenu()
    fun addNoteFromButton()
    fun addTaskFromMenu()
    fun addTaskFromButton()
    fun addPhotoFromCameraFromMenu()
    fun addPhotoFromLibraryFromMenu()
    fun addVinFromMenu()
    fun displayRepairMethodsFromMenu()
    fun predictTotalLossFromMenu()
    fun requestValuationFromMenu()
}
