/*
 * Turns a push payload, from an Android Bundle or a string map, into a TaskNotification when a
 * workerTaskId key is present, and returns null otherwise.
 */
package com.belremex.cccone.app.pushNotification

import android.os.Bundle
import com.belremex.cccone.services.notification.Notification
import com.belremex.cccone.services.notification.TaskNotification

class PushNotificationFactory {
    companion object {
        fun createInstance(bundle: Bundle?): Notification? {
            val workerTaskId: String? = bundle?.getString("workerTaskId")
            // A missing key yields null, but a present non-numeric value makes toLong throw
            // NumberFormatException instead.
            return workerTaskId?.let { TaskNotification(workerTaskId.toLong()) }
        }

        fun createInstance(data: Map<String, String>): Notification? {
            val workerTaskId: String? = data["workerTaskId"]
            return workerTaskId?.let { TaskNotification(workerTaskId.toLong()) }
        }
    }
}
