/*
 * Lists the analytics events, each carrying the action string to log. CATEGORY supplies the one
 * category string shared by every event.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.analytics

enum class TLValuationAnalyticsEvent( val action: String ) {
    LAUNCH("tlv_launch"),
    LAUNCHED("tlv_launched"),
    ERROR_LAUNCH("tlv_error_launch"),
    ERROR_LAUNCH_LOCK("tlv_error_launch_lock"),
    INSURANCE("tlv_insurance"),
    DETAILS("tlv_details"),
    NO_DETAIL_IDS("tlv_details_noIDs"),
    CONDITIONS("tlv_conditions"),
    REFURBS("tlv_refurbs"),
    SUBMIT("tlv_submit"),
    ERROR_SUBMIT("tlv_error_submit");

    companion object {
        /**
         * The same category applies to all entries above.
         */
        const val CATEGORY = "Workfile"
    }
}
