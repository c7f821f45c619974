/*
 * Contract for SOP item fragments: an optional model, a layout resource, and injection,
 * layout-finished and end-of-activity callbacks.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

interface ISopItemFragment {
    var baseModel: ISopItemModel?
    val layoutRes: Int

    fun onFragmentInjected()
    fun onViewFinishedLayout()
    fun endActivity(sopItemId: Int, attachmentGuid: String?, resultCode: Int)
}
