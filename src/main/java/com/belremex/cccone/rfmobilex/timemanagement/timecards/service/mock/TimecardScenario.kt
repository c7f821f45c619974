/*
 * Declares eighteen constants naming timecard situations, including clocked-in, break-limit,
 * detail, past-timecard and error cases.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock

/**
 * Declaration order sets each constant's ordinal, so inserting one mid-list shifts the ordinals of
 * every later constant.
 */
enum class TimecardScenario {
    CLOCKED_OUT_ZERO,
    CLOCKED_IN_WORK,
    CLOCKED_IN_TEAM,
    CLOCKED_IN_MULTI_RO_OVER_12H,
    ON_BREAK_PAID,
    ON_BREAK_UNPAID,
    ON_BREAK_APPROACHING,
    ON_BREAK_AT_LIMIT,
    ON_BREAK_OVER_LIMIT,
    ACTIVE_CLOCKED_OUT_SUMMARY,
    DETAIL_FULL_DAY,
    DETAIL_ALERTS_AND_NOTES,
    DETAIL_INCONSISTENT,
    ERROR,
    PAST_TIMECARD_FORGOT_CLOCKOUT,
    PAST_TIMECARD_WITHIN_8H,
    CLOCKED_IN_SINGLE_RO,
    CLOCKED_IN_MULTI_RO
}
