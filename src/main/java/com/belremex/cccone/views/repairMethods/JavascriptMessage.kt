/*
 * Pairs a JavaScript message's type string with its string payload.
 */
package com.belremex.cccone.views.repairMethods

class JavascriptMessage (
    val messageType: String,
    val payload: String
)
