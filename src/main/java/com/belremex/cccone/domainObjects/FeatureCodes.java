/*
 * Holds feature code strings as public constants; some field names differ from their values, such
 * as COMP_EST, whose value is "CMPST", so matching must use the value.
 */
package com.belremex.cccone.domainobjects;

/**
 * Final, so it cannot be subclassed; all its members are static constants.
 */
public final class FeatureCodes {

    /**
     * CCWLB
     */
    public static final String CCWLB = "CCWLB";

    /**
     * CCWPT
     */
    public static final String CCWPT = "CCWPT";

    /**
     * CCWRP
     */
    public static final String CCWRP = "CCWRP";

    public static final String CCWRO = "CCWRO";

    /**
     * CMPST
     */
    public static final String COMP_EST = "CMPST";

    /**
     * BLDSH
     */
    public static final String BUILD_SHEETS = "BLDSH";

    /**
     * PAYWF
     */
    public static final String PAYWF = "PAYWF";

    /**
     * HRPAY
     */
    public static final String HR_PAY = "HRPAY";

    /**
     * UPRMS
     */
    public static final String UPDATE_PLUS = "UPRMS";

    public static final String Checklist = "CCCHK";

    public static final String KPI = "CCKPI";

    /**
     * VSCOP
     */
    public static final String VSCOP = "VSCOP";
}
