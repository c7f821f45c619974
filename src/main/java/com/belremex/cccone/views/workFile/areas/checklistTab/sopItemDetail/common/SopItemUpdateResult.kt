/*
 * Result of a successful save: the updated item and the new attachment, if one was made.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.WorkFileSopItem

class SopItemUpdateResult(val sopItem: WorkFileSopItem, val attachment: WorkFileAttachment? = null)
