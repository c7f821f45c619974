/*
 * Event carrying a workfile SOP item that has been updated.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.events

import com.belremex.cccone.domainobjects.WorkFileSopItem

class ChecklistSopItemUpdatedEvent(val sopItem: WorkFileSopItem)
