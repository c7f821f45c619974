package com.belremex.cccone.domainobjects

/**
 * A lean class that provides a minimum amount of information of an estimate.
 */
class EstimateInfo {

    /**
     * Estimate Gross Amount
     */
    var estimateGrossAmount : Double? = null
}
