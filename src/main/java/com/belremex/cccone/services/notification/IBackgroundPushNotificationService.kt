/*
 * Contract for storing a push token and publishing received notifications as a flow whose values
 * may be null.
 */
package com.belremex.cccone.services.notification

import kotlinx.coroutines.flow.Flow

interface IBackgroundPushNotificationService {

    val notifications: Flow<Notification?>
    val notificationToken: String?

    fun setNotificationToken(token: String)

    suspend fun onNotificationReceived(notification: Notification)

}
