/*
 * Parcelable record of one SOP item history entry: the status set, who set it, notes, attachment,
 * time and history ID, with the parcel code generated by @Parcelize.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import android.os.Parcelable
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class SopHistoryItemDto(
    val sopItemStatus: WorkFileSopItemStatusType,
    val createdByDisplayName: String?,
    val notes: String?,
    val attachmentGuid: String?,
    val createdDateTime: Date,
    val repairOrderSopItemHistoryID: Long
) : Parcelable
