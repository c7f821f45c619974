/*
 * Kinds of operation an estimate line can carry, from None through Pdr.
 */
package com.belremex.cccone.domainobjects.jumpstart

enum class EstimateOperationType {
    None,
    Replace,
    Repair,
    Refinish,
    RefinishBlend,
    RI,
    Section,
    Align,
    Blank,
    Sublet,
    Header,
    GroupHeader,
    RecondReplace,
    RecoreReplace,
    BlankOverhaul,
    Pdr
}
