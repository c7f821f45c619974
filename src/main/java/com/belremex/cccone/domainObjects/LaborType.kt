package com.belremex.cccone.domainobjects

/**
 * Provides identifiers for labor types.
 */
enum class LaborType(
    val value: Int,
    val code: String,
    val description: String
) {
    /**
     * Body labor.
     */
    Body(1, "LAB", "Body"),

    /** Diagnostic labor.  */
    Diagnostic(2, "LAD", "Diagnostic"),

    /** Electrical labor.  */
    Electrical(3, "LAE", "Electrical"),

    /** Refinish labor.  */
    Refinish(4, "LAR", "Paint"),

    /** Structural labor.  */
    Structural(5, "LAS", "Structural"),

    /** Frame labor.  */
    Frame(6, "LAF", "Frame"),

    /** Mechanical labor.  */
    Mechanical(7, "LAM", "Mechanical"),

    /** Glass labor.  */
    Glass(8, "LAG", "Glass"),

    /** User defined labor.  */
    UserDefined(9, "LAU", "User Defined"),

    /** Labor total.  */
    LaborTotal(10, "LAT", "Labor Total"),

    /** User defined labor type 1.  */
    UserDefined1(11, "LA1", "User defined Type 1"),

    /** User defined labor type 2.  */
    UserDefined2(12, "LA2", "User defined Type 2"),

    /** User defined labor type 3.  */
    UserDefined3(13, "LA3", "User defined Type 3"),

    /** User defined labor type 4.  */
    UserDefined4(14, "LA4", "User defined Type 4"),
}
