/*
 * Retrofit API for the news feed service: one suspend GET that sends the user id as a query
 * parameter.
 */
package com.belremex.cccone.services.beamer

import retrofit2.http.GET
import retrofit2.http.Query

interface BeamerAPI {
    /**
     * Returns the feed url for the user along with the user's unread count.
     */
    @GET("/v0/url")
    suspend fun getFeedUrl(@Query("userId") userId: String): BeamerFeedResponse
}
