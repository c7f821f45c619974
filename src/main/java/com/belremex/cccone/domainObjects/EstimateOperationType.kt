package com.belremex.cccone.domainobjects

import java.util.Locale

/**
 * Represents the operation type for an estimate line item.
 *
 * Each value is described by a string literal of the form ID,Title,ShortTitle.
 * The class is open so further operation types can be defined by extending it.
 */
open class EstimateOperationType(stringLiteral: String) : EstimateDescriptionComponent(stringLiteral) {
    /**
     * Parsing create("none") returns null rather than this object, so None is never produced by
     * create.
     */
    object None : EstimateOperationType("NONE,None,")

    object Align : EstimateOperationType("ALIGN,Align,Algn")

    object PDR : EstimateOperationType("PDR,PDR,PDR")

    object Refinish : EstimateOperationType("REFINISH,Refinish,Refn")

    object RefinishBlend : EstimateOperationType("REFINISHBLEND,Blend,Blnd")

    object Repair : EstimateOperationType("REPAIR,Repair,Rpr")

    object Replace : EstimateOperationType("REPLACE,Replace,Repl")

    object Sublet : EstimateOperationType("SUBLET,Sublet,Subl")

    /**
     * An empty Title and ShortTitle follow the ID here, so any display of this value is blank.
     */
    object GrpHeader : EstimateOperationType("GRPHEADER,,")

    object RI : EstimateOperationType("RI,R&I,R&I")

    /**
     * Three distinct IDs share the Title "Replace" and ShortTitle "Repl"; compare by object, not
     * by title, to tell them apart.
     */
    object RecoreReplace : EstimateOperationType("RECOREREPLACE,Replace,Repl")

    object Section : EstimateOperationType("SECTION,Section,Sect")

    object HeaderOp : EstimateOperationType("HEADEROPER,,")

    object Blank : EstimateOperationType("BLANK,Blank,")

    object BlankOper : EstimateOperationType("BLANKOPER,Blank,")

    /**
     * The ID spelling "BLANCKOVERHAULOPER" must match the "blanckoverhauloper" key in create, or
     * the lookup fails.
     */
    object Overhaul : EstimateOperationType("BLANCKOVERHAULOPER,Overhaul,")

    object RecondReplace : EstimateOperationType("RECONDREPLACE,Replace,Repl")

    companion object {
        /**
         * Create an instance of EstimateOperationType from a string value.
         * Matching is not case-sensitive. Null is returned if there is no matching value,
         * and also for "none", "blank" and "blankoper".
         */
        fun create(value: String?): EstimateOperationType? {
            return when (value?.lowercase(Locale.getDefault())) {
                "align" -> Align
                "refinishblend" -> RefinishBlend
                "repair" -> Repair
                "replace" -> Replace
                "sublet" -> Sublet
                "refinish" -> Refinish
                "pdr" -> PDR
                "recorereplace" -> RecoreReplace
                "recondreplace" -> RecondReplace
                "ri", "r&i" -> RI
                "grpheader" -> GrpHeader
                "section" -> Section
                "headeroper" -> HeaderOp
                "blanckoverhauloper" -> Overhaul
                "none", "blank", "blankoper" -> null
                else -> null
            }
        }
    }
}
