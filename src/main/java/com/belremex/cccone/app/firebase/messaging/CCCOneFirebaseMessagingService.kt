/*
 * Receives Firebase Cloud Messaging callbacks and routes them to the app's analytics and push
 * notification services. onCreate resolves both services from the application component, and the
 * other callbacks depend on them. onMessageReceived turns a non-empty data payload into a
 * notification object through PushNotificationFactory. Task notifications are marked handled and
 * only tracked. Invoice scan notifications are tracked and then passed to the push notification
 * service on a main-thread coroutine. New tokens are forwarded as they arrive, and the coroutine
 * scope is cancelled when the service is destroyed.
 */
package com.belremex.cccone.app.firebase.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.belremex.cccone.R
import com.belremex.cccone.app.AppComponent
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService
import com.belremex.cccone.services.notification.InvoiceScanNotification
import com.belremex.cccone.services.notification.PushNotificationFactory
import com.belremex.cccone.services.notification.TaskNotification
import com.belremex.cccone.views.main.MainActivity
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CCCOneFirebaseMessagingService : FirebaseMessagingService() {
    private lateinit var analyticsService: IAnalyticsService
    private lateinit var pushNotificationService: IBackgroundPushNotificationService
    /**
     * This is the parent job of serviceScope, so cancelling it cancels every coroutine launched in
     * that scope.
     */
    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(serviceJob + Dispatchers.Main)

    /**
     * Called when this service is first launched; resolves the services used by this class.
     */
    override fun onCreate() {
        super.onCreate()
        // onCreate must run before onMessageReceived or onNewToken because both read the lateinit
        // fields set here. The cast assumes the application's component is an AppComponent.
        val appComponent = CCCOneApplication.getCCCOneApplication(this).appComponent as AppComponent

        analyticsService = appComponent.analyticsService
        pushNotificationService = appComponent.pushNotificationService
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Tracer.traceDebug("FCM message From: ${remoteMessage.from}")

        // A message without a data payload skips parsing and reaches only the notification-body
        // trace below.
        if (remoteMessage.data.isNotEmpty()) {
            Tracer.traceDebug("FCM Message data payload: ${remoteMessage.data}")

            // If the factory returns any type other than the two checked below, the message is
            // traced but nothing else is done with it.
            val notification = PushNotificationFactory.createInstance(remoteMessage.data)

            if (notification is TaskNotification) {
                // Task notifications are marked handled and tracked, but they are never passed to
                // pushNotificationService.
                notification.isHandled = true
                Tracer.traceDebug("Received a Task push notification while app was running in foreground.  TaskId = ${notification.taskId}")
                analyticsService.trackEvent("Notification", "not_inapp", "Task")
            }
            else if (notification is InvoiceScanNotification) {
                // Invoice scan notifications stay unhandled and are processed asynchronously, so
                // this method returns before onNotificationReceived finishes.
                notification.isHandled = false
                Tracer.traceDebug("Received a Task push notification while app was running in foreground.  TaskId = ${notification.invoiceExtractId}")
                analyticsService.trackEvent("Notification", "not_inapp", "InvoiceScan")

                serviceScope.launch {
                    pushNotificationService.onNotificationReceived(notification)
                }
            }
        }

        // The notification part is only traced here and is not displayed.
        remoteMessage.notification?.let {
            Tracer.traceDebug("FCM Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        Tracer.traceDebug("FCM Refreshed token: $token")
        // The service keeps the current registration token for later use.
        pushNotificationService.setNotificationToken(token)
    }

    /**
     * Build and show a notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageBody: String) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = applicationContext.getString(R.string.default_notification_channel_id)

        // If the user has disabled the app's notifications, nothing is built or shown.
        if(notificationManager.areNotificationsEnabled()) {
            val intent = Intent(this, MainActivity::class.java)
            // If a MainActivity is already running in the task, CLEAR_TOP closes the activities
            // above it instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent =
                PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle("FCM Message")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            // Because the ID is fixed at 0, each new notification replaces the previous one rather
            // than adding another.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Any invoice scan handling still running is cancelled along with the service.
        serviceJob.cancel()
    }
}
