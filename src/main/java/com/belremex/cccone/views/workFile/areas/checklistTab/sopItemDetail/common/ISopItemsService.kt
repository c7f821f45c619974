/*
 * Service contract for changing an SOP item: each call takes ISopItemData and an optional
 * SopItemUpdateHandler. A request can be built first with createSopItemUpdateRequest and then sent
 * through the updateSopItem overload that accepts it.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import com.belremex.cccone.domainobjects.WorkFileSopItemUpdateRequest

/**
 * Each status action takes the item data and reports through a handler, which may be null.
 */
interface ISopItemsService {

    fun createSopItemUpdateRequest(model: ISopItemData) : WorkFileSopItemUpdateRequest
    fun updateSopItem(model: ISopItemData, handler: SopItemUpdateHandler? = null)

    fun updateSopItem(model: ISopItemData, request: WorkFileSopItemUpdateRequest, handler: SopItemUpdateHandler? = null)
    /**
     * Unlike updateSopItem and updateWithReverseStatus, the pass, fail, affirm and deny actions
     * have no default handler, so callers must pass one, even if it is null.
     */
    fun passSopItem(model: ISopItemData, handler: SopItemUpdateHandler?)
    fun updateWithReverseStatus(model: ISopItemData, handler: SopItemUpdateHandler? = null)
    fun failSopItem(model: ISopItemData, handler: SopItemUpdateHandler?)
    fun affirmSopItem(model: ISopItemData, handler: SopItemUpdateHandler?)
    fun denySopItem(model: ISopItemData, handler: SopItemUpdateHandler?)
}
