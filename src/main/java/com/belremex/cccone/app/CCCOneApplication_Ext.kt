package com.belremex.cccone.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.appDialog
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList.InvoiceNotificationReceivedEvent
import com.belremex.cccone.rfmobilex.parts.invoicing.notification.InvoiceScanNotificationError
import com.belremex.cccone.services.notification.InvoiceScanNotification
import com.belremex.cccone.services.notification.Notification
import com.belremex.cccone.services.notification.TaskNotification
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity
import com.belremex.cccone.views.home.HomeViewController
import com.belremex.cccone.views.main.MainActivity
import com.belremex.cccone.xrfmobile.core.messaging.EventBus
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Returns the FCM push registration token asynchronously. */
fun CCCOneApplication.fetchFCMRegistrationTokenAsync(
    context: Context,
    onSuccess: (token: String) -> Unit,
    onError: (error: Exception) -> Unit
) {

    /** Fetch the FCM Token asynchronously. */
    fun fetchFCMToken() {
        // The listener runs once the token task completes, possibly after this function has
        // returned.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            // Task failed, report the error
            if (!task.isSuccessful) {
                // There is no return here, so a failed task also falls through to reading the
                // result below.
                task.exception?.let(onError)
            }
            // Reading result on a failed task throws RuntimeExecutionException; catching it here
            // keeps a failure from reaching onSuccess.
            try {
                // Success, return the token to the caller
                onSuccess(task.result)
            } catch (e: RuntimeExecutionException) {
                Tracer.traceError(e, "Failed to get FCM token result from the onCompleteListener")
            }
        }
    }

    // check google play services (needed for push). Bail if this device is not supported.
    val googlePlayServices = GoogleApiAvailability.getInstance()
    val result = googlePlayServices.isGooglePlayServicesAvailable(context)
    // Any status other than SUCCESS, including an outdated or disabled Play Services install, ends
    // here with onError and no token request.
    if (result != ConnectionResult.SUCCESS) {
        onError(CCCException("Unable to get FCM Registration token as GooglePlayServices is not available on this device"))
        return
    }

    // check for network connectivity. Bail if this device is not connected.
    if (!networkConnectivityService.isDeviceOnline()) {
        // Offline devices get onError without ever calling Firebase, so exactly one callback fires
        // on each early exit.
        onError(DeviceOfflineException())
        return
    }

    fetchFCMToken()
}

/** Creates a notification channel and registers it for receiving notifications through FCM */
fun CCCOneApplication.createNotificationChannel() {

    // disable for devices where this is unsupported
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    // id used by FCM for added notifications
    val id = getString(R.string.default_notification_channel_id)

    // Creating a channel that already has this id does not add a second one, so calling this on
    // every start is harmless.
    val channel = NotificationChannel(id, "Status Updates", NotificationManager.IMPORTANCE_DEFAULT)
    channel.description = "CCC ONE notification channel for updates to Tasks"

    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)
}

/** Listens for notifications coming through the push notification service. */
fun CCCOneApplication.listenForNotifications(eventBus: EventBus) {
    // Listen for notifications on the default thread.
    CoroutineApplicationScope.defaultThreadScope.launch {
        // The collect call suspends for as long as the flow emits; notifications that are neither
        // task nor invoice scan are silently ignored.
        pushNotificationService.notifications.collect { notification ->
            if (notification is TaskNotification) {
                // this was a task notification
                Tracer.traceDebug("New Task Notification received: TaskId = ${notification.taskId}")
                // Handlers run one after another inside collect, so a slow handler holds up the
                // next notification.
                onTaskNotificationReceived(notification)
            } else if (notification is InvoiceScanNotification) {
                // Invoice processed notification
                Tracer.traceDebug("New InvoiceScan Notification received: InvoiceExtractId = ${notification.invoiceExtractId}")
                // This suspends for about five seconds on success, which delays processing of any
                // later notifications.
                onInvoiceScanNotificationReceived(eventBus, notification)
            }
        }
    }
}

/**
 * Runs on the main thread because it touches the foreground activity and shows UI; without a
 * foreground activity or dialog nothing is shown and no event is published.
 */
private suspend fun onInvoiceScanNotificationReceived(eventBus: EventBus, notification: InvoiceScanNotification) {
    withContext(Dispatchers.Main) {
        val currentActivity = CCCOneApplication.instance.foregroundActivity ?: return@withContext

        // Attempt to get the app dialog
        val appDialog = currentActivity.appDialog() ?: return@withContext

        // Failed scans show an error dialog, with "<empty>" standing in for a missing message, and
        // publish the event at once.
        if (!notification.isSuccess()) {
            appDialog.displayError(
                    InvoiceScanNotificationError(
                            invoiceExtractId = notification.invoiceExtractId,
                            errorMessage = notification.errorMessage ?: "<empty>"
                    ),
                    "An error occurred processing invoice"
            )

            eventBus.publish(InvoiceNotificationReceivedEvent(notification.invoiceExtractId, notification.isSuccess()))
            return@withContext

        } else {

            // The final false argument is passed unchanged to the factory; the dialog stays up
            // until hidden below.
            val alertViewController = LoadingViewController.Factory.create(
                    currentActivity,
                    "Invoice Ready",
                    "Completed processing for one or more invoices.",
                    false
            )

            alertViewController.show()

            // Show the completed indicator for 5 seconds
            delay(5000)

            alertViewController.hide()

            // On success the event is published only after the indicator hides, about five seconds
            // after arrival.
            eventBus.publish(InvoiceNotificationReceivedEvent(notification.invoiceExtractId, notification.isSuccess()))

        }
    }
}

/**
 * With no foreground activity, or with MainActivity showing HomeViewController, the notification
 * is left unhandled and no analytic is sent.
 */
fun CCCOneApplication.onTaskNotificationReceived(task: Notification) {

    fun trackAnalytic() {
        Tracer.traceInfo("Task notification recieved but not on home VC")
        analyticsService.trackEvent("Notification", "not_click_noaction", "Task")
    }

    // check the activity currently in the foreground
    val activity = foregroundActivity
    if (activity != null) {

        if (activity is MainActivity) {

            val existingViewController = activity.mainLayoutViewController.requireTopViewController()
            // make sure VC is of type home
            if (existingViewController !is HomeViewController) {
                // mark notification as handled and leave
                task.isHandled = true
                // Any other top view controller marks the notification handled, so it is not acted
                // on later.
                trackAnalytic()
                return
            }
        } else if (activity is PinLoginActivity) {
            // Ignore, send analytic and leave

            trackAnalytic()

            // A PIN login screen does not mark it handled, so it stays pending until after login.
            return
        } else {
            // unsupported activity, mark notification as handled and leave

            task.isHandled = true
            trackAnalytic()

        }
    }
}
