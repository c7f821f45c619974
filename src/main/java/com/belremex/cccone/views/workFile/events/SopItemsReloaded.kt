/*
 * Pairs an updated WorkFileSopItem with an attachment GUID that may be null.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.WorkFileSopItem

data class SopItemsReloaded(val updatedItem: WorkFileSopItem, val attachmentGuid: String?)
