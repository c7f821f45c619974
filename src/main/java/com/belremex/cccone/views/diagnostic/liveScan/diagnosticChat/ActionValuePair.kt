/*
 * Immutable pair of an action string and its value, compared field by field.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

data class ActionValuePair(val action: String, val value: String) {
}
