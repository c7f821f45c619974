package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import android.os.Parcelable
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * This class represents a workfile sop item.
 */
@Parcelize
data class WorkfileSopItemDto(
    val workfileID: Long,
    val sopItemID: Int,
    val sopItemStatus: WorkFileSopItemStatusType,
    val sopItemName: String,
    val sopItemName2: String?,
    val modifiedDateTime: Date,
    val sequence: Int,
    val sopItemDescription: String?,
    val sopItemDescription2: String?,
    val trainingUrl: String?,
    val repairOrderSopItemID: Long,
    val sopItemType: SopItemType,
    val historyItems: List<SopHistoryItemDto>
) : Parcelable
