/*
 * Contract for fetching the news feed. BeamerFeedService implements it.
 */
package com.belremex.cccone.services.beamer

interface IBeamerFeedService {
    /**
     * Gets the signed-in user's unread count and news feed url.
     */
    suspend fun getNotificationsFeed(): BeamerFeedResponse
}
