/*
 * Continues past the intro and passes whether to hide it later.
 */
package com.belremex.cccone.views.myPay.web.checkIntro

interface ContinueCheckIntro {
    fun checkIntroAndContinue(dontShowAgain: Boolean)
}
