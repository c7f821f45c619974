/*
 * A marker object with no data that requests navigation to the account screen.
 */
package com.belremex.cccone.views.myPay.web

object NavigateToMyAccountEvent
