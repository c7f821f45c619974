/*
 * Read-only values the menu actions use about the open workfile, the current tab and the user.
 */
package com.belremex.cccone.views.workFile

import com.belremex.cccone.domainobjects.WorkFile

/**
 * Workfile data the menu actions read.
 */
interface IMenuDataProvider {
    val workFile: WorkFile
    val workfileId: Long
    val selectedRepairFacilityId: Int
    val currentTabId: WorkfileTabItemIdentifier
    val currentTabTitle: String
    val currentTabAnalyticsLabel: String
    val isUserTechnician: Boolean
    /**
     * Nullable, so callers must handle a workfile that has no service writer id.
     */
    val serviceWriterWorkerID: Int?
}
