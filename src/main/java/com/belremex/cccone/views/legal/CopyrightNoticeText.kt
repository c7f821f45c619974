/*
 * Exposes the three notice texts as companion values; the FCA US and MOTOR texts come from
 * file-level values that embed the current year.
 */
package com.belremex.cccone.views.legal

class CopyrightNoticeText {

    companion object {
        const val FordNotice = "This product contains copyrighted and other protected material owned by Ford Motor Company. Unauthorized use or reproduction, in whole or in part, is prohibited."
        val FcaUsNotice = fcaUsNotice
        val MotorNotice = motorNotice
    }
}
