/*
 * Route names for the pay screens' navigation destinations.
 */
package com.belremex.cccone.views.myPay.util

const val ContractorPayHistory = "ContractorPayHistory"

const val Intro = "Intro"

const val MyPayWeb = "MyPayWeb"
