/*
 * Carries a Jumpstart validation failure's title and styled message body.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

data class JumpStartValidationMessage(val title: String, val message: CharSequence)
