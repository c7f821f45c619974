/*
 * Maps short report codes to enum entries that carry display names, and looks entries up by their
 * code.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

enum class ValuationReportType(val type: String, val displayName: String) {
    MarketValuationReport(type = "MVR", displayName = "Market valuation report"),
    MarketValuationSummary(type = "MVS", displayName = "Market valuation summary");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or an unknown code such as "mvr" returns
         * null instead of throwing.
         */
        fun fromType(type: String?): ValuationReportType? {
            return entries.firstOrNull { it.type == type }
        }
    }
}
