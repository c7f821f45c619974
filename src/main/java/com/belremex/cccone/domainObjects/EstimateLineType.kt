package com.belremex.cccone.domainobjects

/**
 * The different types of line items that can be part of an estimate.
 */
enum class EstimateLineType {
    /**
     * Order defines ordinal values; reordering changes any stored or compared ordinal.
     */
    Standard,
    PartCode,
    Manual,
    GroupHeader
}
