/*
 * Maps each pay change request type to four string forms: a lowercase raw value, a display name,
 * an API value and an analytics label. The companion functions turn strings back into types.
 * create matches raw values ignoring case and returns null when nothing matches.
 * getTypesFromDisplayName reverses displayName exactly and throws when nothing matches.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException

enum class PaychangeRequestType(val rawValue: String) {
    ADVANCE("advance"),
    BONUS_ADJUSTMENT("bonuspay"),
    COMMISSION_ADJUSTMENT("commission"),
    MISSING_LABOR("missinglabor"),
    PAY_ADJUSTMENT("payadjustment"),
    PTO("paidtimeoff"),
    STO("sickpay");

    val displayName: String
        get() = when (this) {
            ADVANCE -> "Advance"
            BONUS_ADJUSTMENT -> "Bonus Adjustment"
            COMMISSION_ADJUSTMENT -> "Commission Adjustment"
            MISSING_LABOR -> "Labor Request"
            PAY_ADJUSTMENT -> "Pay Adjustment"
            PTO -> "Paid Time Off (PTO)"
            STO -> "Sick Pay"
        }

    /**
     * Each apiValue equals its rawValue ignoring case, for example PTO gives "PaidTimeOff" against
     * "paidtimeoff", so create(apiValue) returns the same entry.
     */
    val apiValue: String
        get() = when (this) {
            ADVANCE -> "Advance"
            BONUS_ADJUSTMENT -> "BonusPay"
            COMMISSION_ADJUSTMENT -> "Commission"
            MISSING_LABOR -> "MissingLabor"
            PAY_ADJUSTMENT -> "PayAdjustment"
            PTO -> "PaidTimeOff"
            STO -> "SickPay"
        }

    /**
     * Label used for pay change analytics tracking.
     */
    val analyticLabel: String
        get() = when (this) {
            ADVANCE -> "advance"
            BONUS_ADJUSTMENT -> "bonus"
            COMMISSION_ADJUSTMENT -> "commission"
            MISSING_LABOR -> "missing_labor"
            PAY_ADJUSTMENT -> "labor_adj"
            PTO -> "pto"
            STO -> "sick"
        }

    /**
     * True only for PAY_ADJUSTMENT and MISSING_LABOR; every other entry gives false.
     */
    val isLaborType: Boolean
        get() = this == PAY_ADJUSTMENT || this == MISSING_LABOR

    companion object {
        /**
         * Matches rawValue ignoring case, so "SickPay" yields STO; a null or unknown input returns
         * null rather than throwing.
         */
        fun create(rawValue: String?): PaychangeRequestType? {
            return entries.find { it.rawValue.equals(rawValue, ignoreCase = true) }
        }

        /**
         * The match is exact and case-sensitive, so "sick pay" throws; these strings must stay in
         * step with displayName.
         */
        @Throws(CCCBusinessLogicException::class)
        fun getTypesFromDisplayName(display: String): PaychangeRequestType {
            return when (display) {
                "Commission Adjustment" -> COMMISSION_ADJUSTMENT
                "Sick Pay" -> STO
                "Paid Time Off (PTO)" -> PTO
                "Advance" -> ADVANCE
                "Pay Adjustment" -> PAY_ADJUSTMENT
                "Bonus Adjustment" -> BONUS_ADJUSTMENT
                "Labor Request" -> MISSING_LABOR
                else -> throw CCCBusinessLogicException("Couldn't get PaychangeRequestType based on display name")
            }
        }
    }
}
