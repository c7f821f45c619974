/*
 * Turns one work order detail entry into an estimate-style line view model and adds a part number,
 * assigned hours and a labor type label taken from the work order line. The estimate line goes to
 * the superclass, while the work order line fills the gaps when no estimate line exists.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.LaborType
import com.belremex.cccone.domainobjects.WorkOrderDetailsLineItem
import com.belremex.cccone.domainobjects.asLaborType
import com.belremex.cccone.views.workFile.areas.common.estimate.EstimateStyleLineViewModel
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineValueFormatter
import com.belremex.cccone.views.workFile.areas.estimate.lines.IEstimateLineValueFormatter
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.ui.R

open class WorkOrderDetailItemViewModel(
        val item: WorkOrderDetailsFinalItem,
        formatter: IEstimateLineValueFormatter = EstimateLineValueFormatter.create())
    : EstimateStyleLineViewModel(item.estimateLineItem, formatter), WorkOrderDetailItem {

    val isHeader: Boolean = item.isHeader
    val originalDescription: String? = item.estimateLineItem?.description
    val clickableBackgroundResource = Resource.Platform.Id(R.drawable.workorder_detail_line_background)
    val clickableBackgroundImageOptions = Options()

    var partNumber: String? = null
        private set

    var laborTypeDisplayName: String? = null
        private set

    private val detailItem: WorkOrderDetailsLineItem = item.workOrderLineItem
    private val shouldShowAssignedHours: Boolean = item.shouldShowAssignedHours

    var assignedHours: String? = null
        private set

    /**
     * Placed after the property initializers, so detailItem and shouldShowAssignedHours are
     * already set when initializeDetailItem reads them.
     */
    init {
        initializeDetailItem(item.estimateLineItem, formatter)
    }

    /**
     * Uses the estimate line's own description when one exists; otherwise it falls back to the
     * work order line's part description.
     */
    final override fun buildLineDescription(lineItem: EstimateLineItem?): String? {
        var result: String? = null

        when {
            lineItem != null -> result = super.buildLineDescription(lineItem)
            detailItem != null -> result = detailItem.partDescription
        }

        return result
    }

    private fun initializeDetailItem(item: EstimateLineItem?, formatter: IEstimateLineValueFormatter) {
        super.initializeNonGroupHeaderItem(item, formatter)

        // A part number is set only when the superclass produced a quantity. It prefers a
        // non-empty alternate part number, then a non-empty estimate part number, then the work
        // order line's part number.
        if (quantity != null) {
            partNumber = when {
                (item != null && item.altPartNumber?.isNotEmpty() == true) -> item.altPartNumber
                (item?.partNumber?.isNotEmpty() == true) -> item.partNumber
                else -> detailItem.linePartNumber
            }
        }

        // Header rows never get assigned hours, even when the flag is on.
        if (shouldShowAssignedHours && !isHeader) {
            assignedHours = formatter.decimalString(detailItem.assignedHours, false)
        }

        val laborTypeEnum = detailItem.laborType?.asLaborType()

        // User-defined labor types show the account name, and other labor types show the enum
        // description; a null labor type, or a branch that yields null, also falls back to the
        // account name.
        laborTypeDisplayName = laborTypeEnum?.let {
            when (it) {
                LaborType.UserDefined,
                LaborType.UserDefined1,
                LaborType.UserDefined2,
                LaborType.UserDefined3,
                LaborType.UserDefined4 -> detailItem.accountName
                else -> it.description
            }
        } ?: detailItem.accountName
    }

}
