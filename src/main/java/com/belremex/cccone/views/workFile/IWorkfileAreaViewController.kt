package com.belremex.cccone.views.workFile

/**
 * A view controller shown as one tab (area) of the workfile.
 */
interface IWorkfileAreaViewController {
    /**
     * Identifies the tab this controller is shown in.
     */
    val tabId: WorkfileTabItemIdentifier
}
