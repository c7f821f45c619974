/*
 * Detail model contract that makes the note, attachment and completion flag writable, and adds a
 * training link plus note and photo validators returning optional strings.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

interface ISopItemDetailModel : ISopItemModel, ISopItemData {
    override var note: String?
    override var attachmentGuid: String?
    var sopItemIsComplete: Boolean

    val trainingUrl: String?
    val shouldLaunchTrainingWebSite: Boolean
    fun launchTrainingUrl()
    fun validateNoteInput(): String?
    fun validatePhotoInput(): String?
}
