package com.belremex.cccone.services.beamer

/**
 * The user's unread post count and the url of the news feed page.
 */
data class BeamerFeedResponse(
    val count: Int,
    val url: String?
)
