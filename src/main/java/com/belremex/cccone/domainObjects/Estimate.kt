/*
 * Models an estimate whose total-loss flag is derived from its supplement number, with extensions
 * mapping a line item to an EstimateLineType and an Int to its GenericLineSourceType.
 */
package com.belremex.cccone.domainobjects

const val TOTAL_LOSS_SUPPLEMENT_CODE = "TTL"
class Estimate {
    /**
     * A null supplement number gives false.
     */
    val isTotalLoss: Boolean
        get() = latestSupplementNumber == TOTAL_LOSS_SUPPLEMENT_CODE

    var id: Long? = null
    var estimatingPlatform: String? = null
    var latestSupplementNumber: String? = null
    var estimateLineItems: List<EstimateLineItem>? = null
    var totals: EstimateTotals? = null
}
/**
 * A null item or lineType gives Standard; Manual lines split by isPartCodeLine, with null counting
 * as false.
 */
fun EstimateLineItem?.toEstimateLineType(): EstimateLineType =
    this?.lineType?.let {
        var type: EstimateLineType? = null
        if (it == GenericLineSourceType.Manual.value) {
            type = if (this.isPartCodeLine == true) EstimateLineType.PartCode else EstimateLineType.Manual
        } else if (it == GenericLineSourceType.Header.value) {
            type = EstimateLineType.GroupHeader
        } else {
            type = EstimateLineType.Standard
        }
        type
    } ?: EstimateLineType.Standard

fun Int?.asLineType(): GenericLineSourceType? {
    // A null or unmatched value returns null.
    return GenericLineSourceType.values().firstOrNull { this != null && this == it.value }
}
