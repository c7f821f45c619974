/*
 * Holds one estimate line as mutable nullable properties, all starting as null, so an unset value
 * stays distinct from zero, false or an empty string; it does no validation or computing.
 */
package com.belremex.cccone.domainobjects

class EstimateLineItem {

    var description: String? = null
    var quantity: Long? = null
    var estimateLineItemID: Long? = null

    var modifiedSupplementNumber: String? = null

    var lineItemType: String? = null

    /**
     * Each is...Modified and is...Included flag here is a nullable Boolean, so a reader must treat
     * null as a third state beside true and false.
     */
    var isDescriptionModified: Boolean? = null

    var paintHours: Double? = null

    var extPrice: Double? = null

    var isExtPriceModified: Boolean? = null

    var isPriceIncluded: Boolean? = null

    var lineNumber: Long? = null

    var isLaborModified: Boolean? = null

    var isLaborIncluded: Boolean? = null

    var isPaintModified: Boolean? = null

    var isPaintIncluded: Boolean? = null

    var lineNotes: String? = null

    var laborHours: Double? = null

    var estimateLineNumber: Int? = null

    var estimateLineGroup: Int? = null

    var estimateLineKey: Int? = null

    var isPartCodeLine: Boolean? = null

    var lineType: Int? = null

    var operation: String? = null

    var partType: String? = null

    var partNumber: String? = null

    var altPartNumber: String? = null

    var notOrderable: Boolean? = null
}
