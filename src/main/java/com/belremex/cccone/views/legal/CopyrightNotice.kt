package com.belremex.cccone.views.legal

enum class CopyrightNotice {
    Ford,
    FCA_US,
    MOTOR;

    /**
     * Title shown in lists; FCA_US needs a space that the constant name cannot hold.
     */
    fun displayTitle(): String {
        return when (this) {
            Ford -> "Ford"
            MOTOR -> "MOTOR"
            FCA_US -> "FCA US"
        }
    }

    /**
     * Only MOTOR text holds HTML markup; see LegalNotice.isHtmlText.
     */
    fun text(): String {
        return when (this) {
            Ford -> CopyrightNoticeText.FordNotice
            MOTOR -> CopyrightNoticeText.MotorNotice
            FCA_US -> CopyrightNoticeText.FcaUsNotice
        }
    }
}
