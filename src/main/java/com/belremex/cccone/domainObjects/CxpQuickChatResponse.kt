/*
 * Holds response code, message, trackId and applicationLink, all nullable.
 */
package com.belremex.cccone.domainobjects

data class CxpQuickChatResponse(
    var code: String? = null,
    var message: String? = null,
    var trackId: String? = null,
    var applicationLink: String? = null
)
