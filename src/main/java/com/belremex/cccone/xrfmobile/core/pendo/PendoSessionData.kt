/*
 * Holds a session id, an account id, and string maps of visitor and account data, as returned when
 * a session starts.
 */
package com.belremex.cccone.xrfmobile.core.pendo

data class PendoSessionData(val id: String, val accountId: String, val visitorData: Map<String, String>, val accountData: Map<String, String>)
