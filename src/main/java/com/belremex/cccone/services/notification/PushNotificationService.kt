/*
 * Singleton that stores the push token and republishes each received notification to collectors,
 * logging one analytics event for each known notification type. onNotificationReceived emits into
 * the state flow first and only then records the analytics event.
 */
package com.belremex.cccone.services.notification

import com.belremex.framework.core.common.analytics.IAnalyticsService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class PushNotificationService @Inject constructor(
        private val analyticsService: IAnalyticsService
) : IBackgroundPushNotificationService {

    private var _notificationToken: String? = null

    override val notificationToken: String?
        get() = _notificationToken

    /**
     * Keeps only the latest value and starts at null. Emitting an instance equal to the current
     * one is skipped, and a new collector receives the latest notification at once.
     */
    private val notificationFlow = MutableStateFlow<Notification?>(null)

    override val notifications: Flow<Notification?>
        get() = notificationFlow.asSharedFlow()

    override fun setNotificationToken(token: String) {
        _notificationToken = token
    }

    override suspend fun onNotificationReceived(notification: Notification) {
        notificationFlow.emit(notification)

        trackAnalytic(notification)
    }

    /**
     * Only task and invoice scan notifications are tracked; any other Notification subtype logs
     * nothing.
     */
    private fun trackAnalytic(notification: Notification) {
        if (notification is TaskNotification) {
            analyticsService.trackEvent("Notification", "not_click", "Task")
        } else if (notification is InvoiceScanNotification) {
            analyticsService.trackEvent("Notification", "not_click",
                "InvoiceScan")
        }
    }
}
