/*
 * Holds an estimate's money totals as nullable Double properties, all null until set; it does no
 * summing itself.
 */
package com.belremex.cccone.domainobjects

class EstimateTotals {

    var totalPartAmt: Double? = null

    var totalMaterialAmt: Double? = null

    var insurancePayAmount: Double? = null

    var totalOtherAmt: Double? = null

    var totalLaborAmt: Double? = null

    var customerPayAmount: Double? = null

    var grandTotal: Double? = null

    var estimateVersion: String? = null
}
